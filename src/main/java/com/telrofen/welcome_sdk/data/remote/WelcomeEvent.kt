package com.telrofen.welcome_sdk.data.remote

/** Upload progress of a request, in percent. */
class WelcomeEvent(val requestId: Int, val progress: Int)
