/*
 * Helpers for a cloud-save layer. They sort exceptions into status categories and decide whether
 * to retry. They build Slot rows in the remote, conflict and in-flight states, and read local and
 * remote slots and snapshot tokens through DatabaseManager in a fixed order: conflict first, then
 * other local states, then remote. A local/remote pair can be turned into a Conflict of two
 * Base64BlobContainer values. Missing versions become the current TimeProvider timestamp, and
 * numeric versions are formatted by TimestampUtils.
 */
package com.netflix.nfgsdk.internal.cloudsave.util

import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteFullException
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.Error
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.internal.TimeProvider
import com.netflix.games.storage.blobs.Base64BlobContainer
import com.netflix.games.storage.blobs.BlobContainer
import com.netflix.games.storage.blobs.Conflict
import com.netflix.mediaclient.util.TimestampUtils
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.DatabaseException
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.DatabaseManager
import com.netflix.nfgsdk.internal.cloudsave.db.SlotTuple as SlotPair
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.model.SlotRecord
import java.time.Instant
import java.time.format.DateTimeParseException
import java.util.Base64
import java.util.UUID
import java.util.zip.CRC32
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

public class CloudSaveUtils {
    public companion object {
        // Runs the block on the main dispatcher without being cancelled by the caller.
        public suspend fun withNonCancellable(block: suspend () -> Unit) {
            withContext(NonCancellable) {
                withContext(Dispatchers.Main) {
                    block()
                }
            }
        }

        public fun errorMetric(t: Throwable): CloudSaveStatus {
            // Database failures are checked before Apollo ones. Anything that is neither, such as
            // an IllegalStateException, ends up as INTERNAL.
            if (t is SQLiteFullException || t is SQLiteException || t is DatabaseException) {
                return CloudSaveStatus.DISK_ACCESS
            }
            return if (t is ApolloNetworkException || t is ApolloException) {
                CloudSaveStatus.NETWORK
            } else {
                CloudSaveStatus.INTERNAL
            }
        }

        /**
         * Only NETWORK and INTERNAL return true, so DISK_ACCESS and every other status is treated
         * as final.
         */
        public fun isRetryable(metric: CloudSaveStatus): Boolean =
            metric == CloudSaveStatus.NETWORK || metric == CloudSaveStatus.INTERNAL

        /**
         * The checksum covers the UTF-8 bytes, and crc.value is an unsigned 32-bit result held in
         * a Long. The string is therefore a non-negative decimal of at most ten digits.
         */
        public fun crc32Of(value: String): String {
            val crc = CRC32()
            val bytes = value.toByteArray(Charsets.UTF_8)
            crc.update(bytes)
            return crc.value.toString()
        }

        /**
         * A null array becomes an empty string rather than null. Decoding that string later gives
         * an empty array, not null.
         */
        public fun encodeBase64(bytes: ByteArray?): String =
            bytes?.let { Base64.getEncoder().encodeToString(it) } ?: ""

        /**
         * Null passes through as null. Text that is not valid Base64 makes the JDK decoder throw
         * IllegalArgumentException.
         */
        public fun decodeBase64(value: String?): ByteArray? =
            value?.let { Base64.getDecoder().decode(it) }

        public fun newRandomId(): String = UUID.randomUUID().toString()

        /**
         * The result is always in the REMOTE state with null in the sixth position. A record
         * without a version is stamped with the current time.
         */
        public fun slotFromRecord(playerId: String, record: SlotRecord): Slot {
            val state = SlotState.REMOTE.ordinal
            return Slot(
                playerId,
                record.blob,
                record.data,
                state,
                record.token,
                null,
                record.version ?: TimeProvider.currentTimestamp(),
            )
        }

        /**
         * The slot is copied into the CONFLICT state, its sixth position is reset to null, and its
         * remote timestamp is kept, or replaced by now when missing.
         */
        public fun conflictSlot(playerId: String, slot: Slot): Slot {
            val state = SlotState.CONFLICT.ordinal
            return Slot(
                playerId,
                slot.slotId,
                slot.content,
                state,
                slot.lastSnapshotId,
                null,
                slot.remoteTimestamp ?: TimeProvider.currentTimestamp(),
            )
        }

        public suspend fun saveIfNotNull(value: String?, dao: DatabaseManager) {
            // When value is null, the DAO is not called at all.
            value?.let { dao.printDb(it) }
        }

        @Throws(DatabaseException::class)
        public suspend fun saveAndRegister(value: String?, dao: DatabaseManager) {
            // Unlike saveIfNotNull, logToCl runs even when value is null. It always runs after the
            // printDb step.
            saveIfNotNull(value, dao)
            dao.logToCl(value)
        }

        // Pairs the local slot (a conflict, else any unresolved one) with the remote slot.
        @Throws(DatabaseException::class)
        public suspend fun findSlotPair(
            playerId: String,
            blob: String,
            dao: DatabaseManager,
        ): SlotPair {
            val r0 = dao.getSlot(playerId, blob, SlotState.CONFLICT.ordinal)
            val local = if (r0 == null) {
                dao.getSlot(playerId, blob, SlotState.inFlightAndWaitingOrdinals())
            } else {
                r0
            }
            val remote = dao.getSlot(playerId, blob, SlotState.REMOTE.ordinal)
            // Only the local side is normalized. The remote slot is returned exactly as stored,
            // and either side may be null.
            val normLocal = local?.let { normalizeSlot(it) }
            return SlotPair(normLocal, remote)
        }

        // Token lookup order: conflict slot, then pending offline upload, then remote.
        @Throws(DatabaseException::class)
        public suspend fun findVersion(
            playerId: String,
            blob: String,
            dao: DatabaseManager,
        ): String? {
            val r0 = dao.getSlot(playerId, blob, SlotState.CONFLICT.ordinal)
            if (r0 != null) {
                // When a conflict row exists, its token is returned even if it is null. No
                // fallback to the other states happens in that case.
                return r0.lastSnapshotId
            } else {
                val r1 = dao.getSnapshotId(
                    playerId,
                    blob,
                    SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal,
                )
                // A blank token counts as absent. An empty or whitespace-only offline token
                // therefore falls through to the REMOTE lookup.
                return if (r1.isNullOrBlank()) {
                    dao.getSnapshotId(playerId, blob, SlotState.REMOTE.ordinal)
                } else {
                    r1
                }
            }
        }

        public fun toConflict(pair: SlotPair): Conflict {
            // Both sides of the pair must be non-null, otherwise !! throws NullPointerException.
            // Each container takes its slot's remoteTimestamp as its version.
            val local = pair.local!!
            val localBlob: BlobContainer = Base64BlobContainer(local.remoteTimestamp, local.content)
            val remoteVersion = pair.remote?.remoteTimestamp
            val remote = pair.remote!!
            val remoteBlob: BlobContainer = Base64BlobContainer(remoteVersion, remote.content)
            return Conflict(localBlob, remoteBlob)
        }

        public fun resolveMetric(
            metric: CloudSaveStatus,
            blobName: String?,
            playerId: String,
            currentPlayerId: String?,
        ): CloudSaveStatus =
            if (playerId != currentPlayerId) {
                CloudSaveStatus.INTERRUPTED_BY_PLAYER_SWITCH
            } else if (blobName == null) {
                CloudSaveStatus.BLOB_NAME_INVALID
            } else {
                metric
            }

        /**
         * The positions not filled from the parameters are left null.
         */
        public fun recordOf(
            name: String,
            blob: String,
            state: CloudSaveStatus,
            data: String?,
            metric: String?,
            version: String?,
        ): SlotRecord =
            SlotRecord(
                state,
                name,
                null,
                null,
                metric,
                blob,
                data,
                null,
                version,
            )

        public fun createInFlightSlot(
            playerId: String,
            blob: String,
            uploadId: String,
            timestamp: Long? = null,
            data: String? = null,
            token: String? = null,
        ): Slot {
            val state = SlotState.LOCAL_IN_FLIGHT.ordinal
            // A supplied millisecond value is formatted by TimestampUtils. Without one, the slot
            // is stamped with the current time.
            val version =
                timestamp?.let { TimestampUtils.toTimestampString(it) } ?: TimeProvider.currentTimestamp()
            return Slot(playerId, blob, data, state, token, uploadId, version)
        }

        /**
         * A null error reads as code "0" here and as name "OK" in errorName, so success is
         * reported by these defaults.
         */
        public fun errorCode(metric: Error?): String =
            metric?.code?.toString() ?: "0"

        public fun errorName(metric: Error?): String =
            metric?.let { ErrorCodes.getErrorString(it.code) } ?: "OK"

        /**
         * Only remoteTimestamp changes. The copy keeps every other field of the slot.
         */
        private fun normalizeSlot(slot: Slot): Slot =
            slot.copy(remoteTimestamp = normalizeVersion(slot.remoteTimestamp))

        // Accepts an ISO instant as is, converts a numeric timestamp, else falls back to the current time.
        private fun normalizeVersion(version: String?): String {
            if (version == null) return TimeProvider.currentTimestamp()
            return try {
                // The parse result is discarded and only serves as a format check, so a valid
                // instant string is returned unchanged.
                Instant.parse(version)
                version
            } catch (e: DateTimeParseException) {
                // For example, "12345" is formatted from 12345 ms, while a non-numeric value such
                // as "abc" gets the current time.
                val ms = version.toLongOrNull()
                val formatted = if (ms != null) TimestampUtils.toTimestampString(ms) else TimeProvider.currentTimestamp()
                formatted!!
            }
        }
    }
}
