/*
 * Singleton HawkinsIcon in the Operations category whose four size methods return fixed R.drawable
 * ids, while its name is rebuilt on every name() call by decoding a stored char string with an
 * integer key. Decoding makes two passes over the characters and shares one CipherState, which
 * holds the key and the current index. The first pass turns each character into a long through a
 * reflectively resolved method and XORs it with a fixed mask. The second pass narrows each long
 * back to a char. Both passes depend on a second resolved method to move the index forward.
 */
package com.netflix.hawkins.consumer.icons

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.cipher.runtime.CipherState
import com.netflix.mediaclient.reflection.MethodResolver
import com.netflix.nfgsdk.R
import java.lang.reflect.Method

internal object StackTraceIconProvider : HawkinsIcon {
    // Mask applied to every transformed character of an encoded string.
    private val cipherMask: Long = -8055236486349288987L

    /**
     * The name is decoded again on each call, and intern() then returns the pooled String
     * instance, so repeated calls yield the same reference.
     */
    override fun name(): String = decode(
        64122 - TextUtils.lastIndexOf("", '0', 0, 0),
        "\ud652\u2c3e\u22ba\u3934\u3fad\u3234\u08a7"
    ).intern()

    private val category: HawkinsIcon.Category = HawkinsIcon.Category.Operations

    /**
     * All four sizes point at the same release drawable family.
     */
    override fun small(): Int = R.drawable.ic_hawkins_release_small

    override fun standard(): Int = R.drawable.ic_hawkins_release_standard

    override fun large(): Int = R.drawable.ic_hawkins_release_large

    override fun jumbo(): Int = R.drawable.ic_hawkins_release_jumbo

    /**
     * Decodes an encoded string. The per-character transform and the index advance
     * are resolved reflectively; failures are rethrown as their cause when one exists.
     */
    private fun decode(key: Int, encoded: String): String {
        // Wrapping the whole decode lets the catch below unwrap errors from any reflective call.
        try {
            // Works on a char copy, so the encoded string itself is never changed.
            val chars = encoded.toCharArray()
            val state = CipherState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            // Both passes start from index 0 and step through the shared state rather than using a
            // local counter.
            state.index = 0
            // This loop ends only when the invoked advance method moves state.index up to
            // chars.size, because nothing else in this loop changes it.
            while (state.index < chars.size) {
                // The index is captured before the transform call, which is given the state, so
                // each result is stored at the position of the character that was read.
                val index = state.index
                val c = chars[state.index]
                // The method is looked up by its numeric id in the cache first, and is only
                // resolved when the cache has no entry for that id.
                var transform = MethodResolver.cachedMethod(-1220009870)
                if (transform == null) {
                    transform = MethodResolver.resolveMethod(
                        KeyEvent.keyCodeFromString("") + 121,
                        (27817 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                        46 - Color.green(0),
                        -862345988,
                        false,
                        "h",
                        arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                    )
                }
                // The method is invoked statically with a null receiver, taking the character code
                // and the state in both object slots, and must return a Long or the cast throws.
                val value = (transform as Method).invoke(null, c.code, state, state) as Long
                // The two constants combine into one fixed mask, so each value is XORed with the
                // same long regardless of its position.
                values[index] = value xor (cipherMask xor 0xbb0f004b09e5fc5L)
                // The advance method uses the same id and name "j" in both passes, so once it is
                // cached both loops reuse it.
                var advance = MethodResolver.cachedMethod(-1560278891)
                if (advance == null) {
                    val base = 169 - AndroidCharacter.getMirror('0').code
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val minVolume = AudioTrack.getMinVolume()
                    advance = MethodResolver.resolveMethod(
                        base,
                        (27818 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                        46 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                        -657355749,
                        false,
                        "j",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (advance as Method).invoke(null, state, state)
            }
            // The second pass needs the first to have filled every slot of values, which it does
            // because both loops run to chars.size.
            val decoded = CharArray(length)
            // The first pass left the index at the end, so it is reset before the values are read
            // back.
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each long, so any higher bits
                // left by the transform and mask are dropped.
                decoded[state.index] = values[state.index].toInt().toChar()
                var advance = MethodResolver.cachedMethod(-1560278891)
                if (advance == null) {
                    val base = 121 - ExpandableListView.getPackedPositionType(0L)
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    advance = MethodResolver.resolveMethod(
                        base,
                        (27817 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar(),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 46,
                        -657355749,
                        false,
                        "j",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (advance as Method).invoke(null, state, state)
            }
            // The result has the same length as the encoded input, one char per encoded char.
            return String(decoded)
        } catch (e: Throwable) {
            // Method.invoke wraps thrown exceptions in InvocationTargetException, so rethrowing
            // the cause surfaces the underlying error, while exceptions with no cause are rethrown
            // as they are.
            throw e.cause ?: e
        }
    }
}
