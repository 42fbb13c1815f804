/*
 * Builds the selection set for the mutation field ngpLogin, which takes the variables credentials
 * and recaptchaResult. Its result is matched by __typename into LoginSuccess (an account),
 * LoginFailure (a cause, a value-holder field and __typename) or NGPSignupRequired (an optional
 * flowState). The value-holder field's name is produced while the object is initialized:
 * decodeNameHolder runs decodeString over the char table that initEncodedChars fills. Because
 * initializers run in textual order, the first init block must fill that table before
 * causeFieldSelections is built. Several counters step modulo 128 along the way, and their parity
 * picks branches.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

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
import com.decoder.state.DecodeCursor
import com.netflix.mediaclient.reflect.MethodCache
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.AccountFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.SignupFlowStateFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.type.AccountType
import com.netflix.nfgsdk.internal.graphql.data.type.LoginFailureCauseType
import com.netflix.nfgsdk.internal.graphql.data.type.LoginFailureType
import com.netflix.nfgsdk.internal.graphql.data.type.LoginTypes
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupFlowStateType
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.ValueHolderType
import java.lang.reflect.Method

object AccountLoginSelections {

    /**
     * rotationCounterA and rotationCounterB are updated alternately inside decodeString, each as
     * the other plus a constant, modulo 128. Their parity picks the first pass's start index, the
     * masked pass's seed char and the rotation pattern.
     */
    private var rotationCounterA = 0

    private var rotationCounterB = 1

    /**
     * Read only by the loginSelections getter and never reassigned in this object.
     */
    private var rotationSeed = 1

    private var rotationIndex = 0

    /**
     * Read only by the second init block.
     */
    private var rotationBase = 1

    /**
     * The char table that decodeString slices. It stays null until initEncodedChars runs.
     */
    private var encodedChars: CharArray? = null

    private var rotationStep = 0

    /**
     * Must stay above the selection lists so encodedChars is already set when causeFieldSelections
     * calls decodeNameHolder.
     */
    init {
        initEncodedChars()
    }

    private val accountSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.Companion.type().notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Account",
            possibleTypes = listOf("Account"),
        ).selections(
            selections = AccountFragmentSelections.selections(),
        ).build(),
    )
    private val accountFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "account",
            type = AccountType.Companion.type().notNull(),
        ).selections(
            selections = accountSelections,
        ).build(),
    )
    /**
     * value is nullable, so a present value-holder object may still carry no string.
     */
    private val valueFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "value",
            type = StringType.Companion.type(),
        ).build(),
    )

    /**
     * The cause argument is given the literal value true rather than a variable. The middle
     * field's name is computed once, while this list is built. Its ValueHolderType has no notNull,
     * so the whole object may be absent.
     */
    private val causeFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "cause",
            type = LoginFailureCauseType.Companion.type().notNull(),
        ).arguments(
            arguments = listOf(
                CompiledArgument.Builder(
                    LoginFailureType.Companion.causeArgument(),
                ).value(true).build(),
            ),
        ).build(),
        CompiledField.Builder(
            name = decodeNameHolder(),
            type = ValueHolderType.Companion.type(),
        ).selections(
            selections = valueFieldSelections,
        ).build(),
        CompiledField.Builder(
            name = "__typename",
            type = StringType.Companion.type().notNull(),
        ).build(),
    )

    private val flowStateSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.Companion.type().notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPSignupFlowState",
            possibleTypes = listOf("NGPSignupFlowState"),
        ).selections(
            selections = SignupFlowStateFragmentSelections.selections(),
        ).build(),
    )
    /**
     * flowState is nullable, so NGPSignupRequired can arrive without a flow state.
     */
    private val flowStateFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "flowState",
            type = NGPSignupFlowStateType.Companion.type(),
        ).selections(
            selections = flowStateSelections,
        ).build(),
    )
    /**
     * The non-null __typename decides which of the three single-type fragments applies to a given
     * login result.
     */
    private val loginResultSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.Companion.type().notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "LoginSuccess",
            possibleTypes = listOf("LoginSuccess"),
        ).selections(
            selections = accountFieldSelections,
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "LoginFailure",
            possibleTypes = listOf("LoginFailure"),
        ).selections(
            selections = causeFieldSelections,
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPSignupRequired",
            possibleTypes = listOf("NGPSignupRequired"),
        ).selections(
            selections = flowStateFieldSelections,
        ).build(),
    )
    /**
     * Both arguments are CompiledVariables, so the credentials and recaptcha result come from the
     * operation's variables at run time. ngpLogin itself is not marked notNull, so its result may
     * be null.
     */
    private val loginSelectionList: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ngpLogin",
            type = LoginTypes.Companion.type(),
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    NgpMutationTypes.Companion.loginCredentials(),
                ).value(CompiledVariable("credentials")).build()
                ,
                CompiledArgument.Builder(
                    NgpMutationTypes.Companion.loginRecaptchaResult(),
                ).value(CompiledVariable("recaptchaResult")).build()
            )
        ).selections(
            selections = loginResultSelections,
        ).build(),
    )

    /**
     * Worked number: rotationBase is 1, so initStep is 48 and rotationStep becomes 48.
     */
    init {
        val initStep = rotationBase + 47
        rotationStep = initStep % 128
        val unusedD = initStep % 2
    }

    /**
     * Selections for the `ngpLogin` field.
     */
    @JvmStatic
    val loginSelections: List<CompiledSelection>
        get() {
            // rotationSeed stays 1, so next is 100, rotationIndex becomes 100, and 100 is even.
            // Every call therefore skips the throw and returns loginSelectionList.
            val unusedE = 2 % 2
            val next = rotationSeed + 99
            rotationIndex = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return loginSelectionList
        }

    /**
     * Fills the seven-char table that decodeString reads. The first init block calls it before any
     * selection list is built.
     */
    internal fun initEncodedChars() {
        encodedChars = charArrayOf(
            '\uFB90', '\uFB71', '\uFB0F', '\uFB0A', '\uFB0A', '\uFB09', '\uFB00'
        )
    }

    /**
     * The params array maps to offset 0, length 7, subtract key 91 and rotation 3. Reverse is
     * false, and the seven-char third argument becomes the per-position mask, one entry for each
     * char of the window.
     */
    private fun decodeNameHolder(): String {
        val nameHolder = Array<Any?>(1) { null }
        decodeString(
            intArrayOf(0, 7, 91, 3),
            false,
            "\u0000\u0000\u0000\u0000\u0000\u0000\u0000",
            nameHolder
        )
        // decodeString leaves its result in slot 0. Interning returns the canonical String
        // instance for that text.
        return (nameHolder[0] as String).intern()
    }

    // Decodes a slice of encodedChars through reflectively loaded char transforms.
    private fun decodeString(
        params: IntArray,
        reverse: Boolean,
        input: String?,
        outHolder: Array<Any?>
    ) {
        // ISO-8859-1 encodes each char as one byte, so the mask has exactly one entry per input
        // char. A null input skips the masked pass.
        val mask: ByteArray? = if (input != null) {
            input.toByteArray(Charsets.ISO_8859_1)
        } else {
            null
        }

        val unusedA = 2 % 2
        val cursor = DecodeCursor()
        // params layout: [0] start offset into the table, [1] window length, [2] key subtracted
        // from each char, [3] rotation amount.
        val mCharPos = params[0]
        val length = params[1]
        val subtractKey = params[2]
        val rotateBy = params[3]

        var encoded = encodedChars
        if (encoded != null) {
            // On the first call rotationCounterA is 0, so step is 69 and rotationCounterB becomes
            // 69. Because 69 is odd, i starts at 0 and every table char goes through method "a".
            val step = rotationCounterA + 69
            rotationCounterB = step % 128
            val decodedChars = CharArray(encoded.size)
            var i = if (step % 2 == 0) 1 else 0
            while (i < encoded.size) {
                val encodedChar = encoded[i]
                val decodedChar = try {
                    // The method is looked up by id in MethodCache, loaded on a miss, and then
                    // invoked as a static method with the char code; its result is cast to Char.
                    var method = MethodCache.lookup(-934864135)
                    if (method == null) {
                        method = MethodCache.load(
                            Color.green(0) + 121,
                            (27817 - Color.blue(0)).toChar(),
                            46 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                            -1281974665,
                            false,
                            "a",
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, encodedChar.code) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps a thrown exception in InvocationTargetException, so
                    // rethrowing its cause surfaces the original error.
                    throw e.cause ?: e
                }
                decodedChars[i] = decodedChar
                i += 1
            }
            encoded = decodedChars
        }

        val arrayWindow = CharArray(length)
        // Copies length chars starting at params[0]. arraycopy throws if that range runs past the
        // table; here 0 and 7 cover the whole seven-char table.
        System.arraycopy(encoded, mCharPos, arrayWindow, 0, length)
        var out = arrayWindow

        // per-char transform chosen by the byte mask, chained on the previous result
        if (mask != null) {
            // Each position goes through method "b" when its mask byte is 1 and method "g"
            // otherwise. Both receive the current char and the previous output char, so each
            // result depends on the one before it.
            val step = rotationCounterB + 31
            rotationCounterA = step % 128
            val maskedChars = CharArray(length)
            cursor.index = 0
            var previous = if (step % 2 != 0) '\u0001' else '\u0000'
            while (cursor.index < length) {
                if (mask[cursor.index].toInt() == 1) {
                    val innerStep = rotationCounterB + 51
                    rotationCounterA = innerStep % 128
                    val unusedB = innerStep % 2
                    val position = cursor.index
                    val current = out[cursor.index]
                    maskedChars[position] = try {
                        var method = MethodCache.lookup(-1083421491)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = MethodCache.load(
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 120,
                                (27817 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 46,
                                -994195389,
                                false,
                                "b",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = cursor.index
                    val current = out[cursor.index]
                    maskedChars[position] = try {
                        var method = MethodCache.lookup(-940870382)
                        if (method == null) {
                            method = MethodCache.load(
                                120 - KeyEvent.getModifierMetaStateMask().toByte(),
                                ((ViewConfiguration.getFadingEdgeLength() shr 16) + 27817).toChar(),
                                46 - KeyEvent.normalizeMetaState(0),
                                -1136987748,
                                false,
                                "g",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The loop body never changes cursor.index itself, so method "f", invoked with the
                // cursor, is what has to advance it for the loop to end.
                previous = maskedChars[cursor.index]
                try {
                    var method = MethodCache.lookup(1887394961)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = MethodCache.load(
                            122 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 27817).toChar(),
                            View.MeasureSpec.getSize(0) + 46,
                            196007967,
                            false,
                            "f",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val endStep = rotationCounterA + 25
            rotationCounterB = endStep % 128
            val unusedC = endStep % 2
            out = maskedChars
        }

        // rotate left by rotateBy
        if (rotateBy > 0) {
            val step = rotationCounterB + 77
            rotationCounterA = step % 128
            // Step parity picks between two copy patterns.
            if (step % 2 != 0) {
                val rotated = CharArray(length)
                System.arraycopy(out, 1, rotated, 1, length)
                System.arraycopy(rotated, 0, out, length + rotateBy, rotateBy)
                System.arraycopy(rotated, rotateBy, out, 1, length + rotateBy)
            } else {
                // Left rotation: the chars from rotateBy onward move to the front and the first
                // rotateBy chars move to the end. With length 7 and rotateBy 3, "ABCDEFG" becomes
                // "DEFGABC".
                val rotated = CharArray(length)
                System.arraycopy(out, 0, rotated, 0, length)
                System.arraycopy(rotated, 0, out, length - rotateBy, rotateBy)
                System.arraycopy(rotated, rotateBy, out, 0, length - rotateBy)
            }
        }

        // reverse out
        if (reverse) {
            // Writes the window back to front, so "ABC" becomes "CBA". In the one call made here,
            // reverse is false, so this step is skipped.
            val reversed = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                reversed[cursor.index] = out[length - cursor.index - 1]
                cursor.index = cursor.index + 1
            }
            out = reversed
        }

        // subtract the key from every char
        if (subtractKey > 0) {
            cursor.index = 0
            while (cursor.index < length) {
                // toChar keeps the low 16 bits of the difference. With key 91, a char of code 200
                // becomes 109.
                out[cursor.index] = (out[cursor.index].code - params[2]).toChar()
                cursor.index = cursor.index + 1
            }
        }

        // The result goes into the caller's holder slot, which is how decodeNameHolder receives
        // it.
        outHolder[0] = String(out)
    }

}
