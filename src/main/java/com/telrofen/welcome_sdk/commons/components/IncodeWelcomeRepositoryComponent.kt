package com.telrofen.welcome_sdk.commons.components

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository

class IncodeWelcomeRepositoryComponent(val incodeRepository: IncodeWelcomeRepository)
