/*
 * Declares the Room database for delayed onboarding. It holds tables for onboarding records,
 * session and flow configuration, flow modules and the module-type catalogue, plus an entity and a
 * result entity for each of six steps: ID scan, process ID, document scan, selfie scan, face match
 * and combined consent. Room generates the concrete class at build time and implements each
 * abstract accessor to return a DAO bound to this database. Fields of custom types are stored
 * through the converters listed on the class, and the schema has reached version 3 through two
 * automatic migrations.
 */
package com.telrofen.welcome_sdk.data.local.db

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.telrofen.welcome_sdk.data.local.db.delayed_onboarding.dao.CombinedConsentDao
import com.telrofen.welcome_sdk.data.local.db.delayed_onboarding.dao.CombinedConsentResultDao
import com.telrofen.welcome_sdk.data.local.db.delayed_onboarding.dao.DelayedOnboardingDao
import com.telrofen.welcome_sdk.data.local.db.delayed_onboarding.dao.DocumentScanDao
import com.telrofen.welcome_sdk.data.local.db.delayed_onboarding.dao.DocumentScanResultDao
import com.telrofen.welcome_sdk.data.local.db.delayed_onboarding.dao.FaceMatchDao
import com.telrofen.welcome_sdk.data.local.db.delayed_onboarding.dao.FaceMatchResultDao
import com.telrofen.welcome_sdk.data.local.db.delayed_onboarding.dao.FlowConfigDao
import com.telrofen.welcome_sdk.data.local.db.delayed_onboarding.dao.FlowModuleDao
import com.telrofen.welcome_sdk.data.local.db.delayed_onboarding.dao.IdScanDao
import com.telrofen.welcome_sdk.data.local.db.delayed_onboarding.dao.IdScanResultDao
import com.telrofen.welcome_sdk.data.local.db.delayed_onboarding.dao.ModuleTypeDao
import com.telrofen.welcome_sdk.data.local.db.delayed_onboarding.dao.ProcessIdDao
import com.telrofen.welcome_sdk.data.local.db.delayed_onboarding.dao.ProcessIdResultDao
import com.telrofen.welcome_sdk.data.local.db.delayed_onboarding.dao.SelfieScanDao
import com.telrofen.welcome_sdk.data.local.db.delayed_onboarding.dao.SelfieScanResultDao
import com.telrofen.welcome_sdk.data.local.db.delayed_onboarding.dao.SessionConfigDao
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModuleEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.BooleanMapConverter
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FloatMapConverter
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.StatusConverters
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.StringMapConverter
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ValidationModuleConverters
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanResultEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.processid.ProcessIdEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.processid.ProcessIdResultEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.upload.DocumentScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.upload.DocumentScanResultEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_upload.SelfieScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_upload.SelfieScanResultEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchResultEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.combined_consent_result.CombinedConsentEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.combined_consent_result.CombinedConsentResultEntity

/**
 * Each class listed in entities becomes a table, and ModuleTypeEntity is the table that
 * DatabaseCreateCallback fills with the six step names. Any change to this list or to an entity's
 * fields changes the schema, so version must be raised along with a matching migration; otherwise
 * Room refuses to open an existing file whose stored schema no longer matches. A file at version 1
 * is upgraded by running the 1-to-2 step and then the 2-to-3 step, and auto-migrations need the
 * exported schema JSON of both versions at build time.
 */
@Database(
    entities = [
        DelayedOnboardingEntity::class,
        SessionConfigEntity::class,
        FlowConfigEntity::class,
        ModuleTypeEntity::class,
        FlowModuleEntity::class,

        // Id Scan
        IdScanEntity::class,
        IdScanResultEntity::class,

        // Process Id
        ProcessIdEntity::class,
        ProcessIdResultEntity::class,

        // Document Scan
        DocumentScanEntity::class,
        DocumentScanResultEntity::class,

        // Selfie Scan
        SelfieScanEntity::class,
        SelfieScanResultEntity::class,

        // Face Match
        FaceMatchEntity::class,
        FaceMatchResultEntity::class,

        // Consent
        CombinedConsentEntity::class,
        CombinedConsentResultEntity::class
    ],
    version = 3,
    autoMigrations = [
        AutoMigration(from = 1, to = 2),
        AutoMigration(from = 2, to = 3)
    ]
)
/**
 * Converters declared at database level apply to every entity and DAO here, so a field type they
 * handle can appear in any table without its own annotation. Removing one makes code generation
 * fail for each column that depends on it.
 */
@TypeConverters(
    value = [
        FloatMapConverter::class,
        StringMapConverter::class,
        BooleanMapConverter::class,
        StatusConverters::class,
        ValidationModuleConverters::class
    ]
)
/**
 * The class is abstract because Room generates the subclass, so obtain instances only through
 * Room's builder. To add a DAO, declare another abstract no-argument accessor here whose return
 * type is a DAO interface or abstract class.
 */
abstract class DelayedOnboardingDatabase : RoomDatabase() {
    abstract fun sessionConfigDao(): SessionConfigDao
    abstract fun flowModuleDao(): FlowModuleDao
    abstract fun delayedOnboardingDao(): DelayedOnboardingDao
    abstract fun flowConfigDao(): FlowConfigDao
    abstract fun moduleTypeDao(): ModuleTypeDao
    abstract fun documentScanDao(): DocumentScanDao
    abstract fun idScanDao(): IdScanDao
    abstract fun processIdResultDao(): ProcessIdResultDao
    abstract fun processIdDao(): ProcessIdDao
    abstract fun idScanResultDao(): IdScanResultDao
    abstract fun selfieScanDao(): SelfieScanDao
    abstract fun selfieScanResultDao(): SelfieScanResultDao
    abstract fun faceMatchResultDao(): FaceMatchResultDao
    abstract fun combinedConsentResultDao(): CombinedConsentResultDao
    abstract fun documentScanResultDao(): DocumentScanResultDao
    abstract fun faceMatchDao(): FaceMatchDao
    abstract fun combinedConsentDao(): CombinedConsentDao
}
