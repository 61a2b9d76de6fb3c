package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.data.FlowType

/** The server's configuration of an onboarding (written from `OcrLoadFunction`): its flow type. */
class ServerConfiguration(val flowType: FlowType)
