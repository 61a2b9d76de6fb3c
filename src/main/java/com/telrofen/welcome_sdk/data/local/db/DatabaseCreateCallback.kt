/*
 * Seeds the module-type table when Room first creates the delayed onboarding database. onCreate
 * calls enqueueSyncItems, which builds one ModuleTypeEntity for each of six onboarding steps and
 * inserts them through the repository on the IncodeWelcome singleton, not through the db handle it
 * is given.
 */
package com.telrofen.welcome_sdk.data.local.db

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.OnboardingStep

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Purpose: Callback for the delayed onboarding database creation. This is used to populate the Delayed Onboarding database
 */
internal class DatabaseCreateCallback : RoomDatabase.Callback() {
    /**
     * Room calls this only when the database file is created, not on later opens or version
     * migrations, so the seed rows are written once per new file.
     */
    override fun onCreate(db: SupportSQLiteDatabase) {
        super.onCreate(db)
        enqueueSyncItems()
    }

    companion object {
        private fun submitSyncItems(items: Array<ModuleTypeEntity>) {
            IncodeWelcome.getInstance().delayedOnboardingRepositoryComponent.moduleTypeRepository().insertModuleTypes(items)
        }

        private fun enqueueSyncItems() {
            val items = arrayOf(
                ModuleTypeEntity(OnboardingStep.ID_SCAN.tableName()),
                ModuleTypeEntity(OnboardingStep.PROCESS_ID.tableName()),
                ModuleTypeEntity(OnboardingStep.SELFIE_SCAN.tableName()),
                ModuleTypeEntity(OnboardingStep.DOCUMENT_SCAN.tableName()),
                ModuleTypeEntity(OnboardingStep.FACE_MATCH.tableName()),
                ModuleTypeEntity(OnboardingStep.COMBINED_CONSENT.tableName()),
            )
            // The insert runs on the io scheduler, so onCreate returns before the rows exist and
            // an early reader may find the table empty.
            Completable
                .fromAction { submitSyncItems(items) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }
}
