/*
 * Defines the integer result codes for ID capture in one companion object: negative values for
 * cancellation and unknown errors, zero for success, and positive values for specific failures or
 * outcomes.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class IdResults {
    @Keep
    companion object {
        /**
         * The codes run from -2 to 14 with no value repeated.
         */
        const val RESULT_USER_CANCELLED = -2
        const val RESULT_ERROR_UNKNOWN = -1
        const val RESULT_OK = 0
        const val RESULT_ERROR_CLASSIFICATION = 1
        const val FRONT_ID_RESULT_ERROR_NO_FACES_FOUND = 2
        const val RESULT_ERROR_GLARE = 3
        const val RESULT_ERROR_SHARPNESS = 4
        const val RESULT_ERROR_SHADOW = 5
        const val PASSPORT_RESULT_ERROR_CLASSIFICATION = 6
        const val RESULT_ERROR_ADDRESS_STATEMENT = 7
        const val RESULT_ERROR_READABILITY = 8
        const val RESULT_EMULATOR_DETECTED = 9
        const val RESULT_SKIPPED = 10
        const val RESULT_ERROR_ID_TYPE_UNACCEPTABLE = 11
        const val RESULT_ERROR_PERMISSION_DENIED = 12
        const val RESULT_ERROR_WRONG_ID_SIDE = 13
        const val RESULT_ERROR_NOT_DIGITAL_ID = 14
    }
}
