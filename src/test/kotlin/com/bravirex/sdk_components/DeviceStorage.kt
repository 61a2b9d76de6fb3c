package com.bravirex.sdk_components

import android.os.storage.StorageManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File
import java.util.UUID

/**
 * The device's storage for Robolectric, which models no storage volume: every path lies on the
 * internal volume, whose allocatable bytes are the free space of the host's disk under it.
 */
@Implements(StorageManager::class)
class DeviceStorage {

    @Implementation
    fun getUuidForPath(path: File): UUID = StorageManager.UUID_DEFAULT

    @Implementation
    fun getAllocatableBytes(storageUuid: UUID): Long = File(System.getProperty("java.io.tmpdir")!!).usableSpace
}
