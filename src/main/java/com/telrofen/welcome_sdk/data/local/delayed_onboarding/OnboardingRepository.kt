/*
 * Stores delayed onboarding data in a Room database and manages files in a private subdirectory of
 * the app's files directory. saveFlow inserts a session and a flow config, then links their
 * returned ids in a new onboarding entry, while the read methods hand back DAO queries as RxJava
 * types. syncAll removes the files referenced by recordings, captures and documents, each just
 * before its row, running the three groups one after another. clearAllTables empties the listed
 * tables in order and then wipes and recreates the storage directory. The directory name comes
 * from decryptName and is worked out once, through a lazy property.
 */
package com.telrofen.welcome_sdk.data.local.delayed_onboarding

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.room.Transaction
import com.cipher.runtime.CipherState
import com.cipher.runtime.reflect.MethodCache
import com.telrofen.welcome_sdk.FlowConfig
import com.telrofen.welcome_sdk.SessionConfig
import com.telrofen.welcome_sdk.commons.utils.FileUtils
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModuleEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.OnboardingItemEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.capture.CaptureEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document.DocumentEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.recording.RecordingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relation.FlowConfigDetails
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relation.SessionDetails
import com.telrofen.welcome_sdk.ui.aes.`AESViewModel$4$1`
import com.telrofen.welcome_sdk.ui.camera.`CameraXActivity$1$2`
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import java.lang.reflect.Method
import javax.inject.Inject

class OnboardingRepository @Inject constructor(
    private val database: DelayedOnboardingDatabase,
    private val application: Application,
) {

    // --- Core ---
    private fun getStorageDir(): File {
        // The cast to Context gives access to filesDir, the app's internal files directory, which
        // becomes the parent of the storage directory.
        val filesDir = (application as Context).filesDir
        // The sign of the uptime is subtracted from 119 to form the key. Uptime is positive after
        // boot, so the key is 118.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // complexToFraction with all-zero input gives 0.0, so the length argument below works out
        // as 23 plus 0, which is 23.
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val name = decryptName(
            (119 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toByte(),
            "",
            23 + (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
        ).intern()
        // mkdirs runs only when the directory is missing. Its result is not checked, so the File
        // is returned even if creation fails.
        return File(filesDir, name).apply {
            if (!exists()) mkdirs()
        }
    }

    /**
     * The lazy delegate runs getStorageDir, including the name decoding and mkdirs, at most once,
     * on first access. Later reads reuse the same File.
     */
    private val storageDirLazy: Lazy<File> = lazy { getStorageDir() }
    /**
     * The same cached File is handed out even after clearStorage deletes the directory. The mkdirs
     * call in clearStorage is what makes this path exist again.
     */
    private val storageDir: File get() = storageDirLazy.value

    // --- File cleanup ---
    private fun processBatchEntries(entries: List<RecordingEntity>): Completable {
        // Each recording is turned into a Completable that deletes its file and then its row.
        // flatMapCompletable merges these, and the first error fails the whole result.
        return Observable
            .fromIterable(entries)
            .flatMapCompletable { entry ->
                Single
                    .fromCallable {
                        // The file goes before the row. deleteFile ignores failed deletes, so the
                        // row is removed even when the file stays behind.
                        deleteFile(entry.filePath)
                        // The same entity is passed on, so the DAO deletes the row that was read.
                        entry
                    }
                    .flatMapCompletable { recording -> database.recordingDao().delete(recording) }
            }
    }

    /**
     * Follows the processBatchEntries pattern, except each capture owns two files. A null or empty
     * path is skipped by deleteFile.
     */
    private fun List<CaptureEntity>.processItems(): Completable =
        Observable.fromIterable(this)
            .flatMapCompletable { item ->
                Single.fromCallable {
                    deleteFile(item.firstFilePath)
                    deleteFile(item.secondFilePath)
                    item
                }
                    .flatMapCompletable { capture -> database.captureDao().delete(capture) }
            }

    /**
     * Follows the same per-entry pattern for documents. The file path is not read from a property
     * but comes back from DocumentEntity.dispatch, with the entity as the only array element.
     */
    private fun processFlows(flows: List<DocumentEntity>): Completable =
        Observable.fromIterable(flows)
            .flatMapCompletable { flow ->
                Single.fromCallable {
                    // These three seeds and a fourth, fetched inline, are passed to dispatch in a
                    // different order from the one they were fetched in. The fetch order is kept
                    // as written.
                    val seedA = `CameraXActivity$1$2`.dispatchSeed()
                    val seedB = `CameraXActivity$1$2`.dispatchSeed()
                    val seedC = `CameraXActivity$1$2`.dispatchSeed()
                    // Static member dispatch on the entity; yields the stored file path.
                    deleteFile(
                        DocumentEntity.dispatch(
                            888328939 * 1042404232,
                            `CameraXActivity$1$2`.dispatchSeed(),
                            -888328939 * 1042404232,
                            seedB,
                            arrayOf<Any?>(flow),
                            seedC,
                            seedA
                        ) as String?
                    )
                    // The cast result may be null, and deleteFile then does nothing, but the row
                    // is still deleted.
                    flow
                }
                    .flatMapCompletable { document -> database.documentDao().delete(document) }
            }

    // --- Save One ---
    fun updateEntity(entity: DelayedOnboardingEntity): Completable {
        // The DAO is taken before the entity is changed. The update runs only when the returned
        // Completable is subscribed.
        val dao = database.delayedOnboardingDao()
        val seedA = `AESViewModel$4$1`.dispatchSeed()
        val seedB = `AESViewModel$4$1`.dispatchSeed()
        // Static member dispatch on the entity; the result is not used.
        DelayedOnboardingEntity.dispatch(
            576295709 * -526827386,
            `AESViewModel$4$1`.dispatchSeed(),
            seedB,
            `AESViewModel$4$1`.dispatchSeed(),
            arrayOf<Any?>(entity),
            seedA,
            -576295709 * -1033143983
        )
        // The caller's entity is changed at call time, before and whether or not the update
        // Completable is ever subscribed.
        entity.status = "SUCCESS"
        return dao.update(entity)
    }

    /**
     * fromCallable defers the directory wipe until subscription. Inside clearAllTables it
     * therefore runs only after every table deletion before it has completed.
     */
    private fun clearStorage(): Completable =
        Completable.fromCallable {
            FileUtils.deleteDirectory(storageDir)
            // The directory is recreated so that paths from newTempFile and the cached storageDir
            // point to an existing folder again.
            storageDir.mkdirs()
            // fromCallable needs a value, and Unit is returned and discarded.
            Unit
        }

    // --- Read ---
    fun getAllSteps(): Single<List<DelayedOnboardingEntity>> {
        return database.delayedOnboardingDao().getAll()
    }

    fun findItemsByFlowId(flowId: Long): Maybe<List<FlowModuleEntity>> {
        return database.flowModuleDao().getByFlowId(flowId)
    }

    /**
     * zip emits only if both lookups emit. If either completes empty, the result is empty, and an
     * error from either fails it.
     */
    fun findStepPair(flowId: Long, sessionId: Long): Maybe<Pair<FlowConfigDetails, SessionDetails>> =
        Maybe.zip(
            database.flowConfigDao().getById(flowId),
            database.sessionDao().getById(sessionId)
        ) { flow, session -> Pair(flow, session) }

    // --- Update ---
    fun deleteItems(vararg entities: OnboardingItemEntity) {
        // The array is spread so the DAO receives each entity as its own vararg element.
        database.itemDao().delete(*entities)
    }

    /**
     * The row is loaded first and deleted only once getById emits it.
     */
    fun removeStepById(stepId: Long): Completable =
        database.delayedOnboardingDao().getById(stepId)
            .flatMapCompletable { entity ->
                val dao = database.delayedOnboardingDao()
                entity.status
                dao.delete(entity)
            }

    /**
     * The tag is written onto the caller's entity immediately, before the update is subscribed.
     */
    fun saveItemWithTag(tag: String, entity: SessionEntity): Completable {
        val dao = database.sessionDao()
        entity.tag = tag
        return dao.update(entity)
    }

    // --- Sync ---
    fun syncAll(): Completable {
        // Building these Completables runs no query yet. The work starts only when the returned
        // chain is subscribed.
        val sync1 = database.recordingDao().getAll()
            .flatMapCompletable { recordings -> processBatchEntries(recordings) }

        val sync2 = database.captureDao().getAll()
            .flatMapCompletable { items -> items.processItems() }

        val sync3 = database.documentDao().getAll()
            .flatMapCompletable { flows -> processFlows(flows) }

        // andThen handles recordings, then captures, then documents, each only after the previous
        // group completes. An error stops the remaining groups.
        return sync1.andThen(sync2).andThen(sync3)
    }

    // --- Database transitions ---
    @Transaction
    fun saveFlow(flow: FlowConfig, session: SessionConfig): Single<Long> {
        // Ids start as 0L here. The ids returned by the inserts, not these fields, are what the
        // onboarding entry stores.
        val flowEntity = FlowConfigEntity(0L, flow.flowTag)
        // inserts the session and the flow config, then the onboarding entry linking both
        val sessionEntity = SessionEntity(
            0L,
            session.interviewId,
            session.configurationId,
            session.validationModuleList,
            null,
            session.queueName,
            session.externalId,
            session.externalCustomerId,
            session.externalToken,
            ""
        )

        // Both inserts are subscribed together, and their returned ids are paired. For example,
        // session id 5 and flow id 3 give DelayedOnboardingEntity(0, 5, 3), whose inserted id is
        // the Single's value.
        return Single.zip(
            database.sessionDao().insert(sessionEntity),
            database.flowConfigDao().insert(flowEntity)
        ) { sessionId, flowId -> Pair(sessionId, flowId) }
            .map { (sessionId, flowId) -> DelayedOnboardingEntity(0L, sessionId, flowId) }
            .flatMap(database.delayedOnboardingDao()::insert)
    }

    // --- Delete ---
    fun clearAllTables(): Completable =
        Completable.concatArray(
            database.delayedOnboardingDao().deleteAll(),
            database.sessionDao().deleteAll(),
            database.flowConfigDao().deleteAll(),
            database.flowModuleDao().deleteAll(),
            database.captureDao().deleteAll(),
            database.attachmentDao().deleteAll(),
            database.resultDao().deleteAll(),
            database.metadataDao().deleteAll(),
            database.recordingDao().deleteAll(),
            database.signatureDao().deleteAll(),
            database.consentDao().deleteAll(),
            database.locationDao().deleteAll(),
            database.deviceDao().deleteAll(),
            database.eventDao().deleteAll(),
            clearStorage()
        )

    // --- Extensions ---
    fun newTempFile(prefix: String): File =
        File(storageDir, "$prefix-${System.currentTimeMillis()}")

    /**
     * Holds the file helper and the name decoding, with the constants they read.
     */
    companion object {
        // The table's length fixes the size of the substitution table built in decryptName.
        // CIPHER_KEY gives the grid width once it is mapped through the reflected method.
        private val CIPHER_TABLE = charArrayOf()
        private const val CIPHER_KEY = '\u9dd7'
        private val NAME_BYTES = byteArrayOf()

        // A null or empty path is ignored, and the Boolean from delete is dropped, so a missing
        // file or a failed delete passes silently.
        private fun deleteFile(path: String?) {
            if (!path.isNullOrEmpty()) {
                File(path).delete()
            }
        }

        // Pair-substitution cipher over a character table mapped through runtime-resolved methods.
        private fun decryptName(key: Byte, encoded: String, length: Int): String {
            // The output length comes from the length argument, not from the encoded string. Every
            // read of input assumes it holds at least length characters.
            val input = encoded.toCharArray()
            // The state object carries the current pair index, both characters, and the rows and
            // columns that the reflected helpers are given and the branches below read.
            val state = CipherState()
            val table = CharArray(CIPHER_TABLE.size)
            // Each table character is mapped through a reflected static method that takes an int.
            // MethodCache.lookup is tried first, and resolve runs only on a miss.
            for (index in CIPHER_TABLE.indices) {
                table[index] = try {
                    var method = MethodCache.lookup(-208889428)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = MethodCache.resolve(
                            19 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                            983 - KeyEvent.keyCodeFromString(""),
                            (64184 + Color.alpha(0)).toChar(),
                            -1740133261,
                            false,
                            decodeMethodName(0, 0, 0),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, CIPHER_TABLE[index].code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the target's exceptions, so the cause is rethrown when
                    // present, so that the underlying error surfaces.
                    throw e.cause ?: e
                }
            }

            // The width of the substitution grid is found by mapping CIPHER_KEY through the same
            // cached method. Its code is the row length in every index calculation below.
            val dimension = try {
                var method = MethodCache.lookup(-208889428)
                if (method == null) {
                    method = MethodCache.resolve(
                        20 + (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        983 - View.combineMeasuredStates(0, 0),
                        (64184 + (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                        -1740133261,
                        false,
                        decodeMethodName(0, 0, 0),
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                    )
                }
                (method as Method).invoke(null, CIPHER_KEY.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // With an odd length, the last character is decoded alone by subtracting the key, and
            // only the even prefix is handled in pairs. For example, length 5 decodes index 4
            // alone, then the pairs (0,1) and (2,3).
            var size = length
            val output = CharArray(size)
            if (size % 2 != 0) {
                size--
                output[size] = input[size] - key.toInt()
            }
            // A length below 2 skips pair decoding entirely.
            if (size > 1) {
                state.index = 0
                while (state.index < size) {
                    state.firstChar = input[state.index]
                    state.secondChar = input[state.index + 1]
                    // A pair of identical characters is not looked up in the grid. Each one is
                    // simply shifted down by the key.
                    if (state.firstChar == state.secondChar) {
                        output[state.index] = state.firstChar - key.toInt()
                        output[state.index + 1] = state.secondChar - key.toInt()
                    } else {
                        // The state object and the grid width are passed four times, plus state
                        // once more. The int that comes back is compared with state.secondCol to
                        // choose the case.
                        val column = try {
                            var method = MethodCache.lookup(-16613390)
                            if (method == null) {
                                method = MethodCache.resolve(
                                    18 + (ViewConfiguration.getEdgeSlop() shr 16),
                                    314 + (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                    (56939 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                                    -1798747603,
                                    false,
                                    decodeMethodName(0, 0, 1),
                                    arrayOf<Class<*>?>(
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(
                                null,
                                state, state, dimension.code,
                                state, state, dimension.code,
                                state, state, dimension.code,
                                state, state, dimension.code,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the columns match, the first index comes from a second reflected
                        // helper, and the second index is computed directly.
                        if (column == state.secondCol) {
                            val firstIndex = try {
                                var method = MethodCache.lookup(-1287084376)
                                if (method == null) {
                                    method = MethodCache.resolve(
                                        19 - (ViewConfiguration.getEdgeSlop() shr 16),
                                        16778338 + Color.rgb(0, 0, 0),
                                        (43036 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                        -662465673,
                                        false,
                                        decodeMethodName(0, 0, NAME_BYTES.size.toByte()),
                                        arrayOf<Class<*>?>(
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, dimension.code, dimension.code,
                                    state, state, dimension.code, dimension.code,
                                    state, dimension.code, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The flat index is row times width plus column. With width 5, row 2
                            // and column 3 give 13.
                            val secondIndex = state.secondRow * dimension.code + state.secondCol
                            output[state.index] = table[firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // In the same row, both columns move one place left with wrap-around.
                            // With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4, and column 3
                            // becomes 2.
                            state.firstCol = (state.firstCol + dimension.code - 1) % dimension.code
                            state.secondCol = (state.secondCol + dimension.code - 1) % dimension.code
                            output[state.index] = table[state.firstRow * dimension.code + state.firstCol]
                            output[state.index + 1] = table[state.secondRow * dimension.code + state.secondCol]
                        } else {
                            // Otherwise the pair forms a rectangle: each character takes the
                            // other's column in its own row.
                            output[state.index] = table[state.firstRow * dimension.code + state.secondCol]
                            output[state.index + 1] = table[state.secondRow * dimension.code + state.firstCol]
                        }
                    }
                    // The index advances by two, so the loop reads index and index+1 and stops
                    // before the odd tail handled earlier.
                    state.index += 2
                }
            }
            for (index in output.indices) {
                // A final XOR mask is applied to every output character, including the odd tail
                // decoded before the loop.
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            return String(output)
        }

        // Builds a method name from NAME_BYTES as running sums starting at seed + 111.
        private fun decodeMethodName(offset: Int, count: Short, seed: Byte): String {
            // The first character is seed plus 111. Each later one adds the next NAME_BYTES entry
            // to a running sum, starting at position 4 minus 3 times offset.
            var value = seed + 111
            // count sets the length to 2*count+1. With count 0 the length is 1, and the loop
            // returns after its first write without reading NAME_BYTES.
            val size = 2 * count + 1
            var index = 3 - 3 * offset
            val out = ByteArray(size)
            var written = 0
            while (true) {
                out[written++] = value.toByte()
                if (written == size) {
                    // Each byte is masked with 0xFF so that negative bytes become chars from 128
                    // to 255 rather than wrapping to large values.
                    return String(CharArray(size) { (out[it].toInt() and 0xFF).toChar() })
                }
                index++
                value += NAME_BYTES[index]
            }
        }
    }
}
