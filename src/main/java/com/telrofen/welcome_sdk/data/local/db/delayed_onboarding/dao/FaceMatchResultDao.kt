package com.telrofen.welcome_sdk.data.local.db.delayed_onboarding.dao

import androidx.room.Dao

/** Room DAO of DelayedOnboardingDatabase; Room generates its implementation. */
@Dao
interface FaceMatchResultDao
