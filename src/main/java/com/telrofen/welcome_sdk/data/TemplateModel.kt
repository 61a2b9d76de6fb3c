package com.telrofen.welcome_sdk.data

import androidx.annotation.Keep

/** The face template of a face-authentication start (written from `ResponseInitFaceAuth`, which only holds it). */
@Keep
class TemplateModel
