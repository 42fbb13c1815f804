/*
 * Builds in-game telemetry events whose JSON is the base event's JSON plus a set of extra fields.
 * Non-Custom events get their fields by reflectively calling the event class's own getters. Custom
 * events supply a JSON string that is parsed, and an error object is used in its place if parsing
 * fails. Both paths reject data larger than MAX_EVENT_DATA_BYTES and tag the result with a context
 * type through withContext. All values are written through addValue, which picks an ExtCLUtils
 * helper by runtime type and recurses into maps.
 */
package com.netflix.nfgsdk.internal.j

import android.graphics.Color
import android.os.SystemClock
import android.view.ViewConfiguration
import com.b.d.Request.ResourceLocationType
import com.netflix.cl.model.event.discrete.game.inGame.InGameEventBase
import com.netflix.cl.util.ExtCLUtils
import com.netflix.games.events.Custom
import com.netflix.games.events.InGameEvent
import com.netflix.mediaclient.Log
import java.util.HashMap
import java.util.Locale
import kotlin.jvm.JvmStatic
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ParseError(
    name: String,
    private val fields: JSONObject,
    gpSessionId: String?
) : InGameEventBase(null, gpSessionId, null, null, null) {

    /**
     * Starts from the base class JSON and copies each top-level entry of fields into it through
     * addValue, so nested values get the same type dispatch used when the fields were collected.
     */
    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val uiObject = super.toJSONObject()
        fields.keys().forEach { eventJsonKey ->
            val eventJsonValue = fields.get(eventJsonKey)
            addValue(uiObject, eventJsonKey, eventJsonValue)
        }
        return uiObject
    }

    companion object {
        private const val TAG = "nf_GenericInGameEvent"
        /**
         * Compared against the UTF-8 byte length, not the character count: 4000 two-byte
         * characters (8000 bytes) still pass, and one more character fails.
         */
        private const val MAX_EVENT_DATA_BYTES = 8000
        private const val DECODE_OFFSET = 21

        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun fromEvent(inGameEvent: InGameEvent, gameplaySessionId: String?): ParseError {
            // Custom events already carry their data as a JSON string, so they skip reflection and
            // go through create, which does its own size check and parsing.
            if (inGameEvent !is Custom) {
                val fields = collectGetters(inGameEvent)
                // Measured on the serialized JSON after every getter has run, so quotes, braces
                // and key names count toward the limit.
                if (fields.toString().toByteArray().size > MAX_EVENT_DATA_BYTES) {
                    val errorMsg = "The event data for event ${inGameEvent.name} provided exceeds the maximum byte limit of $MAX_EVENT_DATA_BYTES"
                    throw IllegalArgumentException(errorMsg)
                }
                return ParseError(inGameEvent.name, fields, gameplaySessionId).withContext(inGameEvent.name)
            } else {
                return create(inGameEvent.name, inGameEvent.data, gameplaySessionId)
            }
        }

        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun create(clTypeName: String, eventDataJson: String, gameplaySessionId: String?): ParseError {
            // Checked before parsing, so an oversized string throws even when it is not valid
            // JSON.
            if (eventDataJson.toByteArray().size > MAX_EVENT_DATA_BYTES) {
                val errorMsg = "The event data for event $clTypeName provided exceeds the maximum byte limit of $MAX_EVENT_DATA_BYTES"
                throw IllegalArgumentException(errorMsg)
            }
            val (newJsonFields, validEventDataJson) = parseJson(clTypeName, eventDataJson)
            val event = ParseError(clTypeName, newJsonFields, gameplaySessionId)
            // Invalid JSON does not throw here; the event is still built from the error object
            // that parseJson returns, but it is tagged ExceptionOccurred instead of the type name.
            return if (validEventDataJson) {
                event.withContext(clTypeName)
            } else {
                event.withContext("ExceptionOccurred")
            }
        }

        /**
         * Calls addContextType on the receiver and returns the same instance, so the factories can
         * tag and return in one expression.
         */
        private fun ParseError.withContext(name: String): ParseError {
            addContextType(name)
            return this
        }

        /**
         * Returns the parsed object paired with true. On JSONException it returns a one-entry
         * object holding the message plus the exception's message, paired with false, and create
         * uses that flag to pick the context type.
         */
        private fun parseJson(clTypeName: String, eventDataJson: String): Pair<JSONObject, Boolean> {
            return try {
                Pair(JSONObject(eventDataJson), true)
            } catch (e: JSONException) {
                val errMsg = "Error parsing event json for type $clTypeName"
                Log.ParseError(TAG, errMsg, e)
                val catchErrorObj = HashMap<String, Any>()
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                // The key of the error entry comes from decodeString, with arguments computed at
                // run time; the sign of elapsedRealtimeNanos contributes -1, 0 or 1 to the shift,
                // and intern returns the canonical instance.
                val errorKey = decodeString(
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5,
                    "\u0004\u0001\u0004\u0004\ufff7",
                    true,
                    (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 130,
                    5 - Color.alpha(0)
                ).intern()
                catchErrorObj.put(errorKey, "$errMsg${e.message}")
                Pair(JSONObject(catchErrorObj), false)
            }
        }

        /**
         * getMethods lists public methods, including inherited ones; the declaringClass filter
         * keeps only those declared on the concrete event class.
         */
        private fun collectGetters(inGameEvent: InGameEvent): JSONObject {
            val targetSchema = inGameEvent::class.java
            val uiObject = JSONObject()
            targetSchema.methods
                .asSequence()
                .filter { method -> method.name.startsWith("get") && method.declaringClass == inGameEvent::class.java }
                .forEach { methodSignature ->
                    try {
                        // Called with no arguments. A getter that needs parameters or throws is
                        // caught, logged and skipped, so the remaining getters are still
                        // collected.
                        val methodResult = methodSignature.invoke(inGameEvent)
                        // Null results are left out rather than written as JSON null.
                        if (methodResult != null) {
                            // A method named just get makes substring throw, and the catch below
                            // absorbs it.
                            val methodName = methodSignature.name
                            // "getFooBar" becomes "fooBar"
                            val json_uiObjKey = methodName.substring(3, 4).lowercase(Locale.ROOT) + methodName.substring(4)
                            addValue(uiObject, json_uiObjKey, methodResult)
                        }
                    } catch (e: Exception) {
                        Log.JSONException(TAG, "Failed to retrieve event variable from class ${targetSchema.name}, method ${methodSignature.name}")
                    }
                }
            return uiObject
        }

        /**
         * JSON values are nested as they are, lists go to typed array helpers, maps recurse
         * through addMap, and anything else goes to addObjectToJson.
         */
        private fun addValue(uiObject: JSONObject, json_uiObjKey: String, result: Any) {
            when (result) {
                is JSONObject -> ExtCLUtils.addJsonToJson(uiObject, json_uiObjKey, result)
                is JSONArray -> ExtCLUtils.addJsonArrayToJson(uiObject, json_uiObjKey, result)
                is List<*> -> {
                    // Empty lists are skipped, so the key is absent rather than holding an empty
                    // array.
                    if (result.isEmpty()) {
                        return
                    }
                    // The element type is judged from the first element alone, so lists must be
                    // homogeneous; listOf(1, "a") takes the Int branch and fails in toIntArray.
                    when (result[0]) {
                        is Int -> ExtCLUtils.addIntArrayToJson(uiObject, json_uiObjKey, (result as List<Int>).toIntArray())
                        is String -> ExtCLUtils.addStringArrayToJson(uiObject, json_uiObjKey, result.map { it.toString() }.toTypedArray())
                        is Enum<*> -> ExtCLUtils.addEnumArrayToJson(uiObject, json_uiObjKey, result.map { it as Enum<*> }.toTypedArray())
                        is Boolean -> ExtCLUtils.addBooleanArrayToJson(uiObject, json_uiObjKey, (result as List<Boolean>).toBooleanArray())
                        is Double -> ExtCLUtils.addJsonArrayToJson(uiObject, json_uiObjKey, JSONArray((result as List<Double>).toDoubleArray()))
                        is Long -> ExtCLUtils.addLongArrayToJson(uiObject, json_uiObjKey, (result as List<Long>).toLongArray())
                        else -> ExtCLUtils.addJsonArrayToJson(uiObject, json_uiObjKey, JSONArray(result))
                    }
                }
                is Map<*, *> -> addMap(uiObject, json_uiObjKey, result as MutableMap<String, Any>)
                else -> ExtCLUtils.addObjectToJson(uiObject, json_uiObjKey, result)
            }
        }

        /**
         * Builds a nested object from the map entries and skips entries whose addValue throws
         * JSONException. A key mapped to null makes the !! throw NullPointerException, which that
         * catch does not handle.
         */
        private fun addMap(uiObject: JSONObject, json_uiObjKey: String, mapFields: Map<String, Any>) {
            val mapObj = JSONObject()
            mapFields.keys.forEach { objKey ->
                val objVal = mapFields[objKey]!!
                try {
                    addValue(mapObj, objKey, objVal)
                } catch (e: JSONException) {
                    Log.JSONException(TAG, "Failed to add map entry $objKey - $objVal")
                }
            }
            // Tests the input map rather than mapObj, so a map whose entries all failed still adds
            // an empty object.
            if (mapFields.isNotEmpty()) {
                try {
                    addValue(uiObject, json_uiObjKey, mapObj)
                } catch (e: JSONException) {
                    Log.JSONException(TAG, "Failed to add fields object: $mapObj")
                }
            }
        }

        // Decodes an obfuscated string constant by shifting, rotating and optionally reversing its characters
        private fun decodeString(rotation: Int, encoded: String, reverse: Boolean, shift: Int, length: Int): String {
            // Reads the first length characters and adds shift minus DECODE_OFFSET to each one. It
            // then rotates the array left by rotation places and optionally reverses it. For
            // example, with length 4 and rotation 1, abcd becomes bcda, and reversed it becomes
            // adcb. length must not exceed the encoded length, and rotation must not exceed
            // length.
            val source = encoded.toCharArray()
            // The loop index and scratch values are static fields of ResourceLocationType, so
            // concurrent calls are serialized on ResourceLocationType.AuthFailureError while they
            // use them.
            return synchronized(ResourceLocationType.AuthFailureError) {
                var decoded = CharArray(length)
                ResourceLocationType.NetworkError = 0
                while (ResourceLocationType.NetworkError < length) {
                    ResourceLocationType.JSONException = source[ResourceLocationType.NetworkError]
                    decoded[ResourceLocationType.NetworkError] = (ResourceLocationType.JSONException.code + shift).toChar()
                    decoded[ResourceLocationType.NetworkError] = (decoded[ResourceLocationType.NetworkError].code - DECODE_OFFSET).toChar()
                    ResourceLocationType.NetworkError++
                }
                if (rotation > 0) {
                    ResourceLocationType.NoConnectionError = rotation
                    val copy = CharArray(length)
                    System.arraycopy(decoded, 0, copy, 0, length)
                    System.arraycopy(copy, 0, decoded, length - ResourceLocationType.NoConnectionError, ResourceLocationType.NoConnectionError)
                    System.arraycopy(copy, ResourceLocationType.NoConnectionError, decoded, 0, length - ResourceLocationType.NoConnectionError)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    ResourceLocationType.NetworkError = 0
                    while (ResourceLocationType.NetworkError < length) {
                        reversed[ResourceLocationType.NetworkError] = decoded[length - ResourceLocationType.NetworkError - 1]
                        ResourceLocationType.NetworkError++
                    }
                    decoded = reversed
                }
                String(decoded)
            }
        }
    }
}
