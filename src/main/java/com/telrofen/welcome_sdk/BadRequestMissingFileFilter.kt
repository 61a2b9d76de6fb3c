/*
 * Predicate that returns true for throwables where isBadRequestError() holds or that are a
 * MissingFileException.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.commons.exceptions.MissingFileException
import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError

internal object BadRequestMissingFileFilter : (Throwable) -> Boolean {

    override fun invoke(error: Throwable): Boolean {
        return error.isBadRequestError() || error is MissingFileException
    }

}
