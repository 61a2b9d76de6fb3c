package com.telrofen.welcome_sdk.data.remote.beans

import kotlinx.serialization.Serializable

/** Body of the onboarding face authentication call. */
@Serializable
class FaceAuthenticationRequest
