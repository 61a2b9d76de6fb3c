package com.telrofen.welcome_sdk.commons.statsig

/**
 * The product events the ID capture reports.
 */
enum class StatsigEvent {
    ID_CAPTURE_MODULE_FINISHED,
    ID_CAPTURE_VALIDATION_SCORE_OK,
    ID_CAPTURE_VALIDATION_SCORE_FAILED,
    FRONT_ID_UPLOAD_SUCCESS,
    BACK_ID_UPLOAD_SUCCESS
}
