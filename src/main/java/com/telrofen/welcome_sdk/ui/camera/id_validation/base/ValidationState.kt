package com.telrofen.welcome_sdk.ui.camera.id_validation.base

/**
 * The state of a document validation that a captured frame carries (written from its callers,
 * which only pass it on).
 */
class ValidationState
