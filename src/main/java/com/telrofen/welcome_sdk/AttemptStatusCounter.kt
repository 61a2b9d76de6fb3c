/*
 * Counts loaded face login attempts by sync status, so a Single of attempts can be mapped straight
 * into success, retryable and permanent totals.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.AttemptStatus
import com.telrofen.welcome_sdk.data.local.FaceLoginAttemptEntity

internal object AttemptStatusCounter : (List<FaceLoginAttemptEntity>) -> Triple<Int, Int, Int> {
    override fun invoke(attempts: List<FaceLoginAttemptEntity>): Triple<Int, Int, Int> {
        val success = attempts.filter { it.syncStatus == AttemptStatus.SUCCESS }.size
        val temporary = attempts.filter { it.syncStatus == AttemptStatus.TEMPORARY_ERROR }.size
        val permanent = attempts.filter { it.syncStatus == AttemptStatus.PERMANENT_ERROR }.size
        val pending = attempts.filter { it.syncStatus == AttemptStatus.PENDING }.size
        // PENDING joins TEMPORARY_ERROR in the second slot, so 2 SUCCESS, 1 PENDING and 1
        // TEMPORARY_ERROR give (2, 2, 0).
        return Triple(success, temporary + pending, permanent)
    }
}
