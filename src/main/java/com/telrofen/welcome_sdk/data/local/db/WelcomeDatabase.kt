package com.telrofen.welcome_sdk.data.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.telrofen.welcome_sdk.data.local.FaceAuthModeConverter
import com.telrofen.welcome_sdk.data.local.FaceLoginAttemptEntity
import com.telrofen.welcome_sdk.data.local.SyncResultConverter
import com.telrofen.welcome_sdk.data.local.SyncStatusConverter
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FloatMapConverter

/**
 * The SDK's face-login database (written from its callers: the Dagger graph provides it through
 * `DatabaseFactory`; its one table is `face_login_attempt`). Room generates its implementation.
 * The entity's converters are named here too: on its constructor properties Room does not see them.
 */
@Database(entities = [FaceLoginAttemptEntity::class], version = 1, exportSchema = false)
@TypeConverters(FloatMapConverter::class, FaceAuthModeConverter::class, SyncStatusConverter::class, SyncResultConverter::class)
abstract class WelcomeDatabase : RoomDatabase()
