package com.telrofen.welcome_sdk.data.local

/** A stored record a `DataException` carries (written from it). */
interface LocalEntity
