package com.telrofen.welcome_sdk.data.remote.beans

/** One module entry of a server-driven flow (written from the handlers that pass it on). */
class ConfigResult
