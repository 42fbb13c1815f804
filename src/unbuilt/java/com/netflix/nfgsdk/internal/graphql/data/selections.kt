/*
 * Builds the compiled selection tree for the ngpPlayer_suggestHandle field, which takes a prefetch
 * variable and selects __typename plus one fragment for a suggested handle and one for each of two
 * error types. The init block first sets decoderKey, then builds the leaf field lists, then the
 * fragments, then the root field, since each list is passed into the next builder. Two error field
 * names are not literals: decode produces them at init and writes each string into a one-element
 * array. The counters change on each suggestHandle and decode call but feed no selection.
 */
package com.netflix.nfgsdk.internal.graphql.data

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.decoder.runtime.DecoderState
import com.netflix.mediaclient.reflection.MethodCache
import com.netflix.nfgsdk.internal.graphql.data.type.LongScalar
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes
import com.netflix.nfgsdk.internal.graphql.data.type.StringScalar
import com.netflix.nfgsdk.internal.graphql.data.type.SuggestHandleResult
import java.lang.reflect.Method

object selections {
    // Opaque-predicate counters; they never change the produced values.
    private var decodeMirror = 0
    private var decodeSeed = 1
    private var accessMirror = 0
    private var initSeed = 1
    private var accessSeed = 1
    private var decoderKey = 0
    private var initMirror = 0

    /**
     * Non-null handle string and nextAvailableAfterMillis long, selected under the
     * NGPPlayer_SuggestedHandle fragment.
     */
    private val handleFields: List<CompiledSelection>

    /**
     * A single non-null string field whose name comes from the first decode call in init.
     */
    private val poolExhaustedFields: List<CompiledSelection>

    /**
     * A single non-null string field whose name comes from the second decode call in init.
     */
    private val throttledFields: List<CompiledSelection>

    private val suggestSelections: List<CompiledSelection>

    private val suggestHandleField: List<CompiledSelection>

    /**
     * Returns the prebuilt root list, and the parity checks never throw while accessSeed stays
     * odd. Starting from 1, entryStep is 110, which is even, so there is no throw. Step then
     * becomes 119, which is odd, so there is no throw, and 119 is stored. Odd plus 109 is even,
     * even mod 128 stays even, and even plus 9 is odd, so the oddness carries into every later
     * call.
     */
    @JvmStatic
    fun suggestHandle(): List<CompiledSelection> {
        val base = 2 % 2
        val entryStep = accessSeed + 109
        var step = entryStep % 128
        accessMirror = step
        if (entryStep % 2 != 0) {
            throw NullPointerException()
        }
        val result = suggestHandleField
        step += 9
        accessSeed = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    init {
        // Must run before either decode call, because decode feeds decoderKey into every
        // per-character transform; until then the field still holds its initializer 0.
        initDecoderKey()

        handleFields = listOf(CompiledField.Builder(
          "handle",
          StringScalar.Companion.type().notNull()
        ).build(), CompiledField.Builder(
          "nextAvailableAfterMillis",
          LongScalar.Companion.type().notNull()
        ).build())

        val exhaustedLength = 7 - TextUtils.indexOf("", "")
        // Color.rgb(0, 0, 0) is opaque black, -16777216, so this rotation works out to 2.
        val exhaustedRotation = Color.rgb(0, 0, 0) + 16777218
        val exhaustedOffset = 138 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val exhaustedName = arrayOfNulls<Any>(1)
        decode(exhaustedLength, exhaustedRotation, exhaustedOffset, false, "", exhaustedName)
        // decode leaves its result in out[0] typed as Any?, so it is cast back to String; intern()
        // makes the field name the canonical String instance.
        val exhaustedFieldName = (exhaustedName[0] as String).intern()
        poolExhaustedFields = listOf(CompiledField.Builder(
          exhaustedFieldName,
          StringScalar.Companion.type().notNull()
        ).build())

        val elapsedRealtime = SystemClock.elapsedRealtime()
        // elapsedRealtime counts milliseconds since boot, so with a positive value the sign term
        // is 1 and the length is 7.
        val throttledLength = 8 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
        // getDeadChar(0, 0) returns 0 here, so the rotation is 2, the same as for the first
        // decode.
        val throttledRotation = 2 - KeyEvent.getDeadChar(0, 0)
        val throttledOffset = 137 - TextUtils.lastIndexOf("", '0', 0)
        val throttledName = arrayOfNulls<Any>(1)
        decode(throttledLength, throttledRotation, throttledOffset, false, "", throttledName)
        val throttledFieldName = (throttledName[0] as String).intern()
        throttledFields = listOf(CompiledField.Builder(
          throttledFieldName,
          StringScalar.Companion.type().notNull()
        ).build())

        // Each fragment is keyed by its GraphQL type name; __typename is selected so the response
        // can be matched to the fragment whose type applies.
        suggestSelections = listOf(CompiledField.Builder(
            "__typename",
            StringScalar.Companion.type().notNull()
          ).build(), CompiledFragment.Builder("NGPPlayer_SuggestedHandle", listOf("NGPPlayer_SuggestedHandle")).selections(handleFields).build(), CompiledFragment.Builder("NGPPlayer_HandleSuggestionsPoolExhaustedError", listOf("NGPPlayer_HandleSuggestionsPoolExhaustedError")).selections(poolExhaustedFields).build(), CompiledFragment.Builder("NGPPlayer_SuggestHandleThottledError", listOf("NGPPlayer_SuggestHandleThottledError")).selections(throttledFields).build())

        // The prefetch argument is passed as a variable reference, so its value is supplied when
        // the operation runs.
        suggestHandleField = listOf(CompiledField.Builder(
            "ngpPlayer_suggestHandle",
            SuggestHandleResult.Companion.type().notNull()
          ).arguments(listOf(CompiledArgument.Builder(
                NgpMutationTypes.Companion.suggestHandlePrefetchArgument()
              ).value(CompiledVariable("prefetch")).build())).selections(suggestSelections).build())

        val initStep = initSeed + 55
        initMirror = initStep % 128
        val initParity = initStep % 2
    }

    // Decodes an obfuscated string into out[0]: shift, per-char transform and index
    // advance (both through reflectively resolved methods), optional rotation and reversal.
    private fun decode(length: Int, rotation: Int, offset: Int, reverse: Boolean, source: String?, out: Array<Any?>) {
        val base = 2 % 2
        val entryStep = decodeSeed + 41
        decodeMirror = entryStep % 128
        val entryParity = entryStep % 2
        // With a null source, chars stays null and the first loop's chars!! throws
        // NullPointerException for any positive length; with length 0 no character is read.
        val chars: CharArray?
        if (source != null) {
            chars = source.toCharArray()
            val sourceStep = decodeSeed + 119
            decodeMirror = sourceStep % 128
            val sourceParity = sourceStep % 2
        } else {
            chars = null
        }

        // DecoderState carries the loop index, the current char and the rotation, and is the
        // object handed to the reflective index-advance call.
        val metrics = DecoderState()

        // The output is sized by length, not by the source, so length must not exceed the source's
        // char count or the read below goes out of bounds.
        var cs = CharArray(length)

        metrics.index = 0

        // The loop body has no increment of its own; metrics.index changes only through the second
        // reflective call at the end of each pass.
        while (metrics.index < length)

        {
            metrics.current = chars!![metrics.index]

            // Each output char starts as offset plus the source char's code, cut to 16 bits by
            // toChar.
            cs[metrics.index] = (offset + metrics.current.code).toChar()
            val position = metrics.index
            val plain = cs[position]
            val key = decoderKey
            val transformed: Char
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = plain.code
                // The transform method is looked up in MethodCache by id first and resolved only
                // when the cache has none. It is invoked statically with the char code and
                // decoderKey, and its return is cast to Char.
                var method = MethodCache.cached(-513217055)
                if (method == null) {
                    method = MethodCache.resolve(121 - TextUtils.getOffsetAfter("", 0),
                        (TextUtils.indexOf("", '0') + 27818).toChar(), 46 - (KeyEvent.getMaxKeyCode() shr 16),
                        -1699124881, false, "", arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE))
                }
                transformed = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflective invoke wraps a thrown exception in InvocationTargetException;
                // rethrowing its cause surfaces the original error, or the Throwable itself when
                // it has no cause.
                throw e.cause ?: e
            }
            cs[position] = transformed
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = metrics
                args[0] = metrics
                var method = MethodCache.cached(-954058846)
                if (method == null) {
                    method = MethodCache.resolve(121 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        (27817 - View.combineMeasuredStates(0, 0)).toChar(), 45 - TextUtils.lastIndexOf("", '0'),
                        -1124879572, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java))
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Rotates left by rotation places. For length 7 and rotation 2, abcdefg becomes cdefgab,
        // with the first two chars moved to the end. A zero or negative value skips this, and a
        // rotation above length makes the copy lengths negative, so arraycopy throws.
        if (rotation > 0) {

            metrics.rotation = rotation

            val cs2 = CharArray(length)

            // The copy is needed because the two arraycopy calls below overwrite cs while the
            // original order must still be read.
            System.arraycopy(cs, 0, cs2, 0, length)

            System.arraycopy(cs2, 0, cs, length - metrics.rotation, metrics.rotation)

            System.arraycopy(cs2, metrics.rotation, cs, 0, length - metrics.rotation)

        }

        // Runs only when reverse is true; both calls in init pass false.
        if (reverse) {
            val reverseStep = decodeSeed + 79
            decodeMirror = reverseStep % 128
            val reverseParity = reverseStep % 2

            val cs3 = CharArray(length)

            metrics.index = 0

            while (metrics.index < length)
            {

                // cs3 is filled front to back from the end of cs, so abc gives cba; the index
                // again advances only through the reflective call.
                cs3[metrics.index] = cs[length - metrics.index - 1]

                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = metrics
                    args[0] = metrics
                    var method = MethodCache.cached(-954058846)
                    if (method == null) {
                        val resolveId = 120 - TextUtils.lastIndexOf("", '0')
                        val minVolume = AudioTrack.getMinVolume()
                        method = MethodCache.resolve(resolveId,
                            (27817 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                            46 - (ViewConfiguration.getTapTimeout() shr 16), -1124879572, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            cs = cs3
        }

        // The decoded text goes into out[0] instead of being returned; the exit step only moves
        // decodeSeed.
        val decoded = String(cs)
        val exitStep = decodeMirror + 45
        decodeSeed = exitStep % 128
        val exitParity = exitStep % 2
        out[0] = decoded
    }

    /**
     * Sets the key that decode passes to every per-character transform. It is internal and
     * JvmStatic, so it is also callable as a static method from within the module.
     */
    @JvmStatic
    internal fun initDecoderKey() {
        decoderKey = -1362218002
    }
}
