package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep

/** A flow of the server (written from `FetchFlowHandler`, which only hands it on). */
@Keep
class Flow
