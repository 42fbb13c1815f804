/*
 * Assembles the Apollo selection tree for a signup-flow result: a non-null flowKey, a polymorphic
 * mode object, and an error object whose alert carries localized texts and actions. The init block
 * builds the nested lists bottom-up, since each val must be assigned before a parent list embeds
 * it. Two field names are not literals; decodeString produces them at runtime from encoded strings
 * and a numeric key. initKey must run first so that decodeKey is set. selections() returns the
 * finished root list and updates its counters on each call.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.decoder.state.DecodeState
import com.netflix.mediaclient.reflection.MethodCache
import com.netflix.nfgsdk.internal.graphql.data.type.Alert
import com.netflix.nfgsdk.internal.graphql.data.type.AlertAction
import com.netflix.nfgsdk.internal.graphql.data.type.PinotMessagingFooterSectionTreatment
import com.netflix.nfgsdk.internal.graphql.data.type.FlowError
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedString
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupMode
import java.lang.reflect.Method

public object SignupFlowSelections {
    // Counters that only feed opaque predicates
    private var selectionCursor: Int = 1
    private var selectionCallCount: Int = 0
    private var initCount: Int = 0
    /**
     * Stays 0 until initKey runs at the start of init. decodeString mixes it into every character
     * it produces.
     */
    private var decodeKey: Long = 0
    private var initCursor: Int = 1
    private var savedIndex: Int = 0
    private var stepIndex: Int = 1
    /**
     * These lists are assigned only in init, in dependency order. Each leaf list, such as
     * localizedDismissSelections, is built before the list that embeds it, and rootSelections is
     * built last.
     */
    private val modeSelections: List<CompiledSelection>

    private val localizedTitleSelections: List<CompiledSelection>

    private val localizedNameSelections: List<CompiledSelection>

    private val localizedDismissSelections: List<CompiledSelection>

    private val dismissActionSelections: List<CompiledSelection>

    private val localizedLabelSelections: List<CompiledSelection>

    private val secondaryActionSelections: List<CompiledSelection>

    private val alertSelections: List<CompiledSelection>

    private val errorSelections: List<CompiledSelection>

    private val rootSelections: List<CompiledSelection>

    init {
        initCursor = 1
        // Must come before any decodeString call, because each decoded character depends on
        // decodeKey.
        initKey()
        // __typename decides which concrete mode matched. Any of the six listed types gets the
        // fields from SignupModeFragmentSelections.root(); any other type gets only __typename.
        modeSelections = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "NGPSignupMode",
                possibleTypes = listOf(
                    "NGPSignupRegistrationMode",
                    "NGPSignupOrderConfirmMode",
                    "NGPSignupReturningAccountMode",
                    "NGPSignupMembershipActiveMode",
                    "NGPSignupAccountConfirmMode",
                    "NGPSignupCopyLinkMode"
                )
            ).selections(selections = SignupModeFragmentSelections.root()).build()
        )
        // The four localized-text lists built in init are identical: a LocalizedString fragment
        // covering nine concrete types, each reading LocaleValueSelections.root(). Every parent
        // field gets its own instance.
        localizedTitleSelections = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "LocalizedString",
                possibleTypes = listOf(
                    "CLCSLegacyMessagingCopy",
                    "DlocNGPString",
                    "DlocString",
                    "GrowthLocalizedString",
                    "LocalizedLocaleString",
                    "NGPLocalizedString",
                    "ObelixString",
                    "OctoberSkyCountryName",
                    "PulseLocalString"
                )
            ).selections(selections = LocaleValueSelections.root()).build()
        )
        localizedNameSelections = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "LocalizedString",
                possibleTypes = listOf(
                    "CLCSLegacyMessagingCopy",
                    "DlocNGPString",
                    "DlocString",
                    "GrowthLocalizedString",
                    "LocalizedLocaleString",
                    "NGPLocalizedString",
                    "ObelixString",
                    "OctoberSkyCountryName",
                    "PulseLocalString"
                )
            ).selections(selections = LocaleValueSelections.root()).build()
        )
        localizedDismissSelections = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "LocalizedString",
                possibleTypes = listOf(
                    "CLCSLegacyMessagingCopy",
                    "DlocNGPString",
                    "DlocString",
                    "GrowthLocalizedString",
                    "LocalizedLocaleString",
                    "NGPLocalizedString",
                    "ObelixString",
                    "OctoberSkyCountryName",
                    "PulseLocalString"
                )
            ).selections(selections = LocaleValueSelections.root()).build()
        )
        // Embeds localizedDismissSelections, so it must be built after that list. The action is
        // reduced to its nullable label.
        dismissActionSelections = listOf(
            CompiledField.Builder(name = "label", type = LocalizedString.type).selections(
                    selections = localizedDismissSelections
                ).build()
        )
        localizedLabelSelections = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "LocalizedString",
                possibleTypes = listOf(
                    "CLCSLegacyMessagingCopy",
                    "DlocNGPString",
                    "DlocString",
                    "GrowthLocalizedString",
                    "LocalizedLocaleString",
                    "NGPLocalizedString",
                    "ObelixString",
                    "OctoberSkyCountryName",
                    "PulseLocalString"
                )
            ).selections(selections = LocaleValueSelections.root()).build()
        )
        secondaryActionSelections = listOf(
            CompiledField.Builder(name = "label", type = LocalizedString.type).selections(
                    selections = localizedLabelSelections
                ).build()
        )
        // An alert reads five nullable fields: title, a field whose name is decoded just below,
        // errorCode, and the two actions.
        alertSelections = listOf(
            CompiledField.Builder(name = "title", type = LocalizedString.type).selections(
                    selections = localizedTitleSelections
                ).build(), CompiledField.Builder(
                name = run {
                    // decodeString returns nothing, so it writes the decoded name into this
                    // one-slot array, which is then read and cast. intern() makes equal names
                    // share one pooled String.
                    val out = arrayOfNulls<Any>(1)
                    decodeString(
                        TextUtils.lastIndexOf("", '0', 0, 0) + 654,
                        "\ucb02\uc987\uce06\uccbb\uc13a\uc7c9\uc444",
                        out
                    )
                    (out[0] as String).intern()
                }, type = LocalizedString.type
            ).selections(selections = localizedNameSelections).build(), CompiledField.Builder(
                name = "errorCode",
                type = GraphQLString.type
            ).build(), CompiledField.Builder(
                name = "dismissAction",
                type = AlertAction.type
            ).selections(selections = dismissActionSelections).build(), CompiledField.Builder(
                name = "secondaryAction",
                type = AlertAction.type
            ).selections(selections = secondaryActionSelections).build()
        )
        // reason has no nested selections, so its type is a leaf. alert embeds the list built just
        // above.
        errorSelections = listOf(
            CompiledField.Builder(
                name = "reason",
                type = PinotMessagingFooterSectionTreatment.type()
            ).build(), CompiledField.Builder(
                name = "alert",
                type = Alert.type
            ).selections(selections = alertSelections).build()
        )
        // This is the root of the tree and the list that selections() returns. Only flowKey is
        // non-null, so mode and the decoded-name error field may be absent.
        rootSelections = listOf(
            CompiledField.Builder(
                name = "flowKey",
                type = GraphQLString.type.notNull()
            ).build(), CompiledField.Builder(
                name = "mode",
                type = NGPSignupMode.type
            ).selections(selections = modeSelections).build(), CompiledField.Builder(
                name = run {
                    val length = PointF.length(0.0f, 0.0f)
                    val out = arrayOfNulls<Any>(1)
                    decodeString(
                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 35423,
                        "\ucb0a\u4142\udfa3\u541d\ue261",
                        out
                    )
                    (out[0] as String).intern()
                }, type = FlowError.type
            ).selections(selections = errorSelections).build()
        )
        // initCount is never changed in this object, so sum is 101 and initCursor becomes 101.
        // Because 101 is odd, the block below is skipped.
        val sum = initCount + 101
        initCursor = sum % 128
        if (sum % 2 == 0) {
            (null as Any).hashCode()
            throw NullPointerException()
        }
    }

    // Decodes an obfuscated string through reflectively resolved helpers and stores it in out[0].
    private fun decodeString(key: Int, s: String, out: Array<Any?>) {
        val grouping = 2 % 2
        val array: CharArray = s.toCharArray()
        // Each call uses a fresh DecodeState seeded with key. Its index drives both loops.
        val state = DecodeState()
        state.key = key
        val longArray = LongArray(array.size)
        state.index = 0
        // Nothing in this loop changes state.index directly. The loop ends only if one of the
        // reflected calls, which receive state, moves the index forward.
        while (state.index < array.size) {
            val step = stepIndex + 3
            savedIndex = step % 128
            val parity = step % 2
            val index = state.index
            val c = array[state.index]
            // The Method comes from MethodCache by id, or is resolved when the lookup gives null.
            // It is invoked as a static method with the character code and state, and its result
            // must be a Long or the cast fails.
            val methodWithProtectedId = try {
                val method = MethodCache.lookup(-1220009870) ?: MethodCache.resolve(
                    121 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    (Drawable.resolveOpacity(0, 0) + 27817).toChar(),
                    (ViewConfiguration.getTouchSlop() shr 8) + 46,
                    -862345988,
                    false,
                    "h",
                    arrayOf(Integer.TYPE, Any::class.java, Any::class.java)
                )
                (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                // Method.invoke wraps errors in InvocationTargetException. Rethrowing the cause
                // lets callers see the original error.
                throw e.cause ?: e
            }
            // Each stored value is XORed with decodeKey combined with a fixed constant, so the
            // output depends on initKey having run.
            longArray[index] = methodWithProtectedId xor (decodeKey xor 0xbb0f004b09e5fc5L)
            try {
                val method = MethodCache.lookup(-1560278891) ?: MethodCache.resolve(
                    TextUtils.indexOf("", "", 0, 0) + 121,
                    (27817 - KeyEvent.getDeadChar(0, 0)).toChar(),
                    46 - TextUtils.getTrimmedLength(""),
                    -657355749,
                    false,
                    "j",
                    arrayOf(Any::class.java, Any::class.java)
                )
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The second pass restarts at index 0 and again relies on a reflected call to advance
        // state.index.
        val charArray = CharArray(array.size)
        state.index = 0
        val resetStep = savedIndex + 89
        // stepIndex and savedIndex carry over between calls. On the first call with a non-empty
        // string, step is 4 on each pass, so savedIndex is 4, resetStep is 93, and stepIndex
        // becomes 93.
        stepIndex = resetStep % 128
        val resetParity = resetStep % 2
        while (state.index < array.size) {
            // Converting Long to Int to Char keeps only the low 16 bits of each first-pass value.
            charArray[state.index] = longArray[state.index].toInt().toChar()
            try {
                val method = MethodCache.lookup(-1560278891) ?: run {
                    val offset = TextUtils.indexOf("", "") + 121
                    val seed = (View.getDefaultSize(0, 0) + 27817).toChar()
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    MethodCache.resolve(
                        offset,
                        seed,
                        (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 45,
                        -657355749,
                        false,
                        "j",
                        arrayOf(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The result goes out through out[0], and callers cast it to String.
        out[0] = String(charArray)
    }

    /**
     * selectionCallCount starts at 0 and stays even. Adding 57 gives an odd number, reducing it
     * modulo 128 keeps it odd, and adding 49 makes it even, so the division branch is never
     * entered. On the first call, the counter goes 57, then 106.
     */
    public fun selections(): List<CompiledSelection> {
        val grouping = 2 % 2
        val first = selectionCallCount + 57
        selectionCursor = first % 128
        val parity = first % 2
        val list = rootSelections
        val second = selectionCursor + 49
        selectionCallCount = second % 128
        if (second % 2 != 0) {
            val quotient = 41 / 0
        }
        return list
    }

    /**
     * Called once, as the first decode-related step of init.
     */
    private fun initKey() {
        decodeKey = 5978215106364609706L
    }
}
