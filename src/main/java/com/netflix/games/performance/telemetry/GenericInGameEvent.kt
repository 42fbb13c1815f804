/*
 * Wraps a game event so the in-game event base class can send it, with the event's own JSON fields
 * merged into the base output. The factory's fromEvent passes Custom events' raw data straight to
 * create, and serializes all other events with Gson before calling create. create rejects payloads
 * over 8000 bytes, parses the text into a JSONObject and tags the event with a context type. When
 * parsing fails, the payload becomes a one-entry object holding the error text, and the context
 * type is "ExceptionOccurred".
 */
package com.netflix.games.performance.telemetry

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.decoder.runtime.DecoderState
import com.netflix.cl.model.event.discrete.game.inGame.InGameEventBase
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.reflect.MethodCache
import com.netflix.mediaclient.util.GsonProvider

import java.lang.reflect.Method
import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

/**
 * Used as a wrapper to enable tracking of events via [InGameEventBase]. This allows each passed
 * event type to be tracked individually.
 */
class GenericInGameEvent(
    val eventName: String,
    val eventData: JSONObject,
    private val defaultSessionId: String,
) : InGameEventBase(null, defaultSessionId, null, null, null) {

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val jsonData = super.toJSONObject()
        // JSONObject.put replaces existing keys, so a payload key with the same name as one
        // written by the base class overrides the base value.
        eventData.keys().forEach {
            jsonData.put(it, eventData.get(it))
        }
        return jsonData
    }

    // Adds the given context type and returns this event for chaining.
    private fun withContextType(contextType: String): GenericInGameEvent {
        // Returns the same instance, which lets create and fromEvent add a context type in one
        // expression.
        addContextType(contextType)
        return this
    }

    /**
     * Used as a factory for creating [GenericInGameEvent] instances.
     */
    companion object Factory {

        /**
         * These three constants are read only inside decodeString, as XOR terms in its
         * per-character result.
         */
        private const val DECODE_KEY_LONG = -8630790610472516622L
        private const val DECODE_KEY_INT = -335395854
        private const val DECODE_KEY_CHAR = '\u977e'

        /**
         * Creates a [GenericInGameEvent] for the given [event].
         *
         * @param  event
         * @param  defaultSessionId
         * @return [GenericInGameEvent]
         * @throws IllegalArgumentException if the data for the provided [event] exceeds the
         * maximum byte limit of 8000
         */
        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun fromEvent(event: InGameEvent, defaultSessionId: String): GenericInGameEvent =
            if (event is Custom) {
                create(event.name, event.data, defaultSessionId)
            } else {
                // The Gson text goes through the same size check and parsing as Custom data. For
                // these events, fromEvent adds event.name as a context type after create has
                // already added one.
                val jsonData = GsonProvider.gson().toJson(event)
                create(
                    event.name,
                    jsonData,
                    defaultSessionId
                ).withContextType(event.name)
            }

        /**
         * Creates a [GenericInGameEvent] from the given event name and JSON data.
         *
         * @param  eventName
         * @param  data
         * @param  defaultSessionId
         * @return [GenericInGameEvent]
         * @throws IllegalArgumentException if the provided [data] exceeds the maximum byte
         * limit of 8000
         */
        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun create(
            eventName: String,
            data: String,
            defaultSessionId: String,
        ): GenericInGameEvent =
            if (data.toByteArray().size > 8000) {
                // Kotlin's toByteArray encodes as UTF-8, so the limit counts bytes, not
                // characters. For example, 3000 three-byte characters make 9000 bytes and are
                // rejected. A payload of exactly 8000 bytes passes because the test is strictly
                // greater.
                throw IllegalArgumentException(
                    "The event data for event " +
                        "$eventName provided exceeds the maximum byte limit of 8000"
                )
            } else {
                // The Boolean is false only when parsing fell back to the error object, and it
                // decides the context type below.
                val (jsonData, validJson) = parseEventData(
                    eventName, data
                )
                GenericInGameEvent(eventName, jsonData, defaultSessionId)
                    .withContextType(
                        if (validJson) eventName
                        else "ExceptionOccurred"
                    )
            }

        private fun parseEventData(
            eventName: String,
            data: String,
        ): Pair<JSONObject, Boolean> {
            return try {
                // JSONObject(String) requires a JSON object. A top-level array such as "[1,2]", an
                // empty string, or malformed text throws JSONException and takes the fallback
                // path.
                Pair(JSONObject(data), true)
            } catch (e: JSONException) {
                Log.error(
                    "nf_GenericInGameEvent",
                    "Error parsing event json for type $eventName", e
                )
                val invalidJson = HashMap<String, String>()
                // A single-slot array serves as decodeString's output parameter, and the cast
                // below depends on it having filled slot 0 with a String.
                val decoded = arrayOfNulls<Any>(1)
                decodeString(
                    ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 45503).toChar(),
                    2087084603 - TextUtils.lastIndexOf("", '0'),
                    "\u3c33\u6662\ubf7c\u36b1",
                    "\u0000\u0000\u0000\u0000",
                    "\ud766\u9bb9\u94f5\ud615\u5fb1",
                    decoded
                )
                invalidJson[(decoded[0] as String).intern()] =
                    "Error parsing event json for type $eventName${e.message}"
                // The fallback object replaces the original payload entirely, so none of the
                // caller's fields survive a parse failure.
                Pair(JSONObject(invalidJson), false)
            }
        }

        // Decodes an encoded string literal and stores the result in out[0].
        private fun decodeString(
            key: Char,
            offset: Int,
            seed: String,
            state: String,
            data: String,
            out: Array<Any?>,
        ) {
            val dataChars = data.toCharArray()
            val stateChars = state.toCharArray()
            // The seed and state arrays are updated during decoding, so working copies are made
            // and a fixed character is adjusted in each before the loop. The seed's first
            // character is XORed with key, and the state's third character is shifted by offset.
            val seedChars = seed.toCharArray()
            val decoder = DecoderState()
            val seedCopy = CharArray(seedChars.size)
            val stateCopy = CharArray(stateChars.size)
            System.arraycopy(seedChars, 0, seedCopy, 0, seedChars.size)
            System.arraycopy(stateChars, 0, stateCopy, 0, stateChars.size)
            seedCopy[0] = (seedCopy[0].code xor key.code).toChar()
            stateCopy[2] = (stateCopy[2].code + offset).toChar()
            val result = CharArray(dataChars.size)
            decoder.index = 0
            // Each pass fills one result character, so the result array has the same length as
            // data. The loop ends once decoder.index, advanced at the bottom, reaches that length.
            while (decoder.index < dataChars.size) {
                try {
                    // Every reflective method is first looked up in MethodCache by an id. Only on
                    // a miss is it resolved from the other arguments. Each returned Method is
                    // invoked as a static call, with the null receiver.
                    val first = ((MethodCache.lookup(162806056) ?: MethodCache.resolve(
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 121,
                        (27817 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                        (ViewConfiguration.getTouchSlop() shr 8) + 46, 1919270310, false, "m",
                        arrayOf<Class<*>>(Any::class.java)
                    )) as Method).invoke(null, decoder) as Int
                    val second = ((MethodCache.lookup(-48544857) ?: MethodCache.resolve(
                        -16777095 - Color.rgb(0, 0, 0),
                        (27816 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                        45 - ImageFormat.getBitsPerPixel(0), -2033531095, false, "l",
                        arrayOf<Class<*>>(Any::class.java)
                    )) as Method).invoke(null, decoder) as Int
                    // seedCopy and stateCopy have four characters here, so indexing by index % 4
                    // stays in range. The indices first and second must also fall within 0..3, or
                    // the array access throws.
                    val mixA = seedCopy[decoder.index % 4].code * 32718
                    val stateCharA = stateCopy[first]
                    ((MethodCache.lookup(119787146) ?: run {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val length = PointF.length(0.0f, 0.0f)
                        MethodCache.resolve(
                            (if (packedPositionForGroup < 0L) -1
                            else if (packedPositionForGroup == 0L) 0 else 1) + 121,
                            (27817 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar(),
                            46 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), 2096253444, false,
                            "o", arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }) as Method).invoke(null, decoder, mixA, stateCharA.code)
                    // This call's Char result is written back into the state at position second,
                    // so later passes see the updated state.
                    val mixB = seedCopy[second].code * 32718
                    val stateCharB = stateCopy[first]
                    val next = ((MethodCache.lookup(1119239198) ?: run {
                        val group = ExpandableListView.getPackedPositionGroup(0L) + 121
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout()
                        MethodCache.resolve(
                            group,
                            (27818 - (if (zoomControlsTimeout < 0L) -1
                            else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                            (if (zoomControlsTimeout1 < 0L) -1
                            else if (zoomControlsTimeout1 == 0L) 0 else 1) + 45,
                            963098768, false, "s", arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }) as Method).invoke(null, mixB, stateCharB.code) as Char
                    stateCopy[second] = next
                    // decoder.value is read only after the invoked methods have run on decoder in
                    // this pass.
                    seedCopy[second] = decoder.value
                    // The output character is the data character XORed with the just-updated seed
                    // entry and with the three constant-derived terms, then truncated to a Char.
                    result[decoder.index] = (dataChars[decoder.index].code.toLong()
                        xor seedCopy[second].code.toLong()
                        xor (DECODE_KEY_LONG xor 0x883945aaec0243f2uL.toLong())
                        xor (DECODE_KEY_INT.toLong() xor 0x883945aaec0243f2uL.toLong()).toInt().toLong()
                        xor (DECODE_KEY_CHAR.code.toLong() xor 0x883945aaec0243f2uL.toLong())
                            .toInt().toChar().code.toLong()).toInt().toChar()
                    decoder.index++
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause lets the original exception
                    // reach the caller instead of the wrapper.
                    throw e.cause ?: e
                }
            }
            // The result is written only after every character decodes, so a failure leaves out[0]
            // null and the cast in parseEventData then fails.
            out[0] = String(result)
        }
    }
}
