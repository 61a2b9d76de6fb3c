package com.telrofen.welcome_sdk.data.remote.beans

/** The onboarding's configuration as the server sends it (written from its handlers, which only pass it on). */
class ServerConfigResponse
