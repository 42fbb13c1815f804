/*
 * Turns queued entries into a serialisable Document. Each entry's item must carry a JsonPayload,
 * whose top-level string, boolean and number fields are copied into a JsonObject under the item's
 * name, together with the entry's timestamp. Other field types are logged, reported to
 * ErrorReporter and left out. A value that is not a JsonPayload aborts the whole batch with
 * IllegalArgumentException.
 */
package app.serial

import app.events.JsonPayload
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import errors.ErrorReporter
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import logging.ErrorReporterBase
import com.netflix.mediaclient.android.app.NetflixStatus as StatusError

internal object CommandPayloads : ErrorReporterBase("".decodeString()) {
    fun buildPayload(id: String, entries: List<Entry>): Document {
        val payloads = ArrayList<Payload>()
        for (entry in entries) {
            val item = entry.key
            val name = item.name
            val value = item.value
            // One item of the wrong type fails the entire call, not just its own payload.
            if (value !is JsonPayload) {
                throw IllegalArgumentException("".decodeString() + value.javaClass.name)
            }
            val json = value.json
            // LinkedHashMap keeps the fields in the order the keys were read.
            val fields: MutableMap<String, JsonPrimitive> = LinkedHashMap()
            val keys = json.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val fieldValue = json.get(key)
                // Any other value, such as a nested object or array, takes the else branch. For
                // example, fields a=1 and b={} produce a payload with only a.
                val primitive = when (fieldValue) {
                    is String -> JsonPrimitive(fieldValue)
                    is Boolean -> JsonPrimitive(fieldValue)
                    is Number -> JsonPrimitive(fieldValue)
                    else -> {
                        // Unsupported value types are reported and skipped
                        val reporter = ErrorReporter.instance
                        Log.warn(reporter.logTag, "".decodeString() + fieldValue + "".decodeString() + key)
                        ErrorReporter.sender.enqueue(
                            ErrorType.internalServer,
                            "".decodeString() + fieldValue + "".decodeString() + key,
                            StatusError(StatusCode.INTERNAL_ERROR),
                            false
                        )
                        continue
                    }
                }
                fields[key] = primitive
            }
            payloads.add(Payload(name, JsonObject(fields), entry.timestamp))
        }
        return Document(CommandBatch(id, payloads), "".decodeString(), "".decodeString())
    }
}
