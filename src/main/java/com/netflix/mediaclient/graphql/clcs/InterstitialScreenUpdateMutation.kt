/*
 * Defines one GraphQL mutation that sends the current server state, an optional screen update
 * string and optional input fields, together with locale and display settings, and gets back a
 * screen update. Apollo writes the seven constructor values through the variables adapter and
 * identifies the operation by its fixed id and name. It parses the reply with the companion
 * ADAPTER into Data, which nests a ClcsScreenUpdate carrying a __typename and two nullable
 * branches. One branch is an effect wrapping an EffectFragment; the other is a transition wrapping
 * a Screen with a ScreenFragment and an optional replace flag. All classes are immutable and
 * compare by value.
 */
package com.netflix.mediaclient.graphql.clcs

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.graphql.clcs.adapter.InterstitialScreenUpdateMutation_ResponseAdapter
import com.netflix.mediaclient.graphql.clcs.adapter.InterstitialScreenUpdateMutation_VariablesAdapter
import com.netflix.mediaclient.graphql.clcs.fragment.EffectFragment
import com.netflix.mediaclient.graphql.clcs.fragment.ScreenFragment
import com.netflix.mediaclient.graphql.clcs.selections.InterstitialScreenUpdateMutation_Selections
import com.netflix.mediaclient.graphql.clcs.type.CompiledTypes
import com.netflix.mediaclient.graphql.clcs.type.Format
import com.netflix.mediaclient.graphql.clcs.type.ImageFormat
import com.netflix.mediaclient.graphql.clcs.type.InputField
import com.netflix.mediaclient.graphql.clcs.type.ResolutionMode

/**
 * serverState, format, resolutionMode and imageFormat are required; serverScreenUpdate,
 * inputFields and locale may be null.
 */
class InterstitialScreenUpdateMutation(
    serverState: String,
    serverScreenUpdate: String?,
    inputFields: List<InputField>?,
    locale: String?,
    format: Format,
    resolutionMode: ResolutionMode,
    imageFormat: ImageFormat,
) : Mutation<InterstitialScreenUpdateMutation.Data> {

    val serverState: String = serverState

    val serverScreenUpdate: String? = serverScreenUpdate

    /**
     * A null list and an empty list are different values here: equals treats them as unequal, and
     * null adds 0 to the hash while an empty list adds its List.hashCode() of 1.
     */
    val inputFields: List<InputField>? = inputFields

    val locale: String? = locale

    val format: Format = format

    val resolutionMode: ResolutionMode = resolutionMode

    val imageFormat: ImageFormat = imageFormat

    companion object : ExecutableDefinition<Data> {
        /**
         * All instances share this through the companion; obj() wraps the Data response adapter so
         * it reads a JSON object, and adapter() returns it.
         */
        override val ADAPTER: Adapter<Data> = InterstitialScreenUpdateMutation_ResponseAdapter.Data.obj()

        /**
         * Root field named data whose type comes from CompiledTypes.type(), carrying the selection
         * tree from InterstitialScreenUpdateMutation_Selections; rootField() returns it unchanged.
         */
        override val ROOT_FIELD: CompiledField = CompiledField.Builder(
            "data",
            CompiledTypes.Companion.type(),
        ).selections(InterstitialScreenUpdateMutation_Selections.rootSelections()).build()
    }

    /**
     * Fixed operation id; because document() throws, this id and name() are all the class offers
     * to identify the operation.
     */
    override fun id(): String {
        return "864ace6c-5251-4d17-b3ac-966718029cd8"
    }

    /**
     * Requests for the mutation text end in IllegalStateException rather than a string.
     */
    override fun document(): String {
        throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")
    }

    override fun name(): String {
        return "InterstitialScreenUpdate"
    }

    /**
     * Hands this mutation and the custom scalar adapters to
     * InterstitialScreenUpdateMutation_VariablesAdapter, which reads the properties from it.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withKeys: Boolean) {
        with(InterstitialScreenUpdateMutation_VariablesAdapter) {
            serializeVariables(writer, this@InterstitialScreenUpdateMutation, customScalarAdapters)
        }
    }

    override fun adapter(): Adapter<Data> {
        return ADAPTER
    }

    override fun rootField(): CompiledField {
        return ROOT_FIELD
    }

    /**
     * Checks the seven properties in constructor order, stopping at the first mismatch; nullable
     * ones compare with ==, so null equals only null, and inputFields compares element by element
     * in list order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is InterstitialScreenUpdateMutation) {
            return false
        } else if (serverState != other.serverState) {
            return false
        } else if (serverScreenUpdate != other.serverScreenUpdate) {
            return false
        } else if (inputFields != other.inputFields) {
            return false
        } else if (locale != other.locale) {
            return false
        } else if (format != other.format) {
            return false
        } else if (resolutionMode != other.resolutionMode) {
            return false
        } else if (imageFormat == other.imageFormat) {
            return true
        } else {
            return false
        }
    }

    /**
     * Folds the seven properties with multiplier 31 in the order equals uses, each null adding 0,
     * so equal mutations hash alike. A serverState hash of 1 with a null serverScreenUpdate gives
     * 31 after the next step, and Int overflow wraps.
     */
    override fun hashCode(): Int {
        var result: Int = serverState.hashCode()
        result = result * 31 + if (serverScreenUpdate == null) {
            0
        } else {
            serverScreenUpdate.hashCode()
        }
        result = result * 31 + if (inputFields == null) {
            0
        } else {
            inputFields.hashCode()
        }
        result = result * 31 + if (locale == null) {
            0
        } else {
            locale.hashCode()
        }
        result = result * 31 + format.hashCode()
        result = result * 31 + resolutionMode.hashCode()
        result = result * 31 + imageFormat.hashCode()
        return result
    }

    override fun toString(): String {
        return "InterstitialScreenUpdateMutation(serverState=$serverState, " +
                "serverScreenUpdate=$serverScreenUpdate, " +
                "inputFields=$inputFields, " +
                "locale=$locale, " +
                "format=$format, " +
                "resolutionMode=$resolutionMode, " +
                "imageFormat=$imageFormat)"
    }

    /**
     * Response root; clcsScreenUpdate is nullable, and two Data both holding null are equal and
     * hash to 0.
     */
    class Data(
        clcsScreenUpdate: ClcsScreenUpdate?,
    ) : Mutation.Data {
        val clcsScreenUpdate: ClcsScreenUpdate? = clcsScreenUpdate

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is Data) {
                return false
            } else if (clcsScreenUpdate == other.clcsScreenUpdate) {
                return true
            } else {
                return false
            }
        }

        override fun hashCode(): Int {
            return if (clcsScreenUpdate == null) {
                0
            } else {
                clcsScreenUpdate.hashCode()
            }
        }

        override fun toString(): String {
            return "Data(clcsScreenUpdate=$clcsScreenUpdate)"
        }
    }

    /**
     * Only __typename is non-null, so callers must test each branch field for null before use. The
     * hash is the typename hash, times 31 plus the effect hash or 0, then times 31 plus the
     * transition hash or 0.
     */
    class ClcsScreenUpdate(
        __typename: String,
        onCLCSScreenUpdateEffect: OnCLCSScreenUpdateEffect?,
        onCLCSScreenUpdateTransition: OnCLCSScreenUpdateTransition?,
    ) {
        val __typename: String = __typename

        val onCLCSScreenUpdateEffect: OnCLCSScreenUpdateEffect? = onCLCSScreenUpdateEffect

        val onCLCSScreenUpdateTransition: OnCLCSScreenUpdateTransition? = onCLCSScreenUpdateTransition

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is ClcsScreenUpdate) {
                return false
            } else if (__typename != other.__typename) {
                return false
            } else if (onCLCSScreenUpdateEffect != other.onCLCSScreenUpdateEffect) {
                return false
            } else if (onCLCSScreenUpdateTransition == other.onCLCSScreenUpdateTransition) {
                return true
            } else {
                return false
            }
        }

        override fun hashCode(): Int {
            var result: Int = __typename.hashCode()
            result = result * 31 + if (onCLCSScreenUpdateEffect == null) {
                0
            } else {
                onCLCSScreenUpdateEffect.hashCode()
            }
            result = result * 31 + if (onCLCSScreenUpdateTransition == null) {
                0
            } else {
                onCLCSScreenUpdateTransition.hashCode()
            }
            return result
        }

        override fun toString(): String {
            return "ClcsScreenUpdate(__typename=$__typename, " +
                    "onCLCSScreenUpdateEffect=$onCLCSScreenUpdateEffect, " +
                    "onCLCSScreenUpdateTransition=$onCLCSScreenUpdateTransition)"
        }
    }

    /**
     * Effect branch; it holds one non-null Effect and hashes to that Effect's hash directly.
     */
    class OnCLCSScreenUpdateEffect(
        effect: Effect,
    ) {
        val effect: Effect = effect

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is OnCLCSScreenUpdateEffect) {
                return false
            } else if (effect == other.effect) {
                return true
            } else {
                return false
            }
        }

        override fun hashCode(): Int {
            return effect.hashCode()
        }

        override fun toString(): String {
            return "OnCLCSScreenUpdateEffect(effect=$effect)"
        }
    }

    /**
     * Pairs the object's __typename with the EffectFragment parsed from it; both must match for
     * equality.
     */
    class Effect(
        __typename: String,
        effectFragment: EffectFragment,
    ) {
        val __typename: String = __typename

        val effectFragment: EffectFragment = effectFragment

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is Effect) {
                return false
            } else if (__typename != other.__typename) {
                return false
            } else if (effectFragment == other.effectFragment) {
                return true
            } else {
                return false
            }
        }

        override fun hashCode(): Int {
            var result: Int = __typename.hashCode()
            result = result * 31 + effectFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Effect(__typename=$__typename, effectFragment=$effectFragment)"
        }
    }

    /**
     * Transition branch with a required Screen and an optional replace flag, which has three
     * states: true, false and null.
     */
    class OnCLCSScreenUpdateTransition(
        screen: Screen,
        replaceCurrentScreen: Boolean?,
    ) {
        val screen: Screen = screen

        val replaceCurrentScreen: Boolean? = replaceCurrentScreen

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is OnCLCSScreenUpdateTransition) {
                return false
            } else if (screen != other.screen) {
                return false
            } else if (replaceCurrentScreen == other.replaceCurrentScreen) {
                return true
            } else {
                return false
            }
        }

        /**
         * The Screen hash times 31 plus the flag's Boolean.hashCode: true adds 1231, false adds
         * 1237 and null adds 0. A screen hash of 2 therefore gives 1293, 1299 or 62.
         */
        override fun hashCode(): Int {
            var result: Int = screen.hashCode()
            result = result * 31 + if (replaceCurrentScreen == null) {
                0
            } else {
                replaceCurrentScreen.hashCode()
            }
            return result
        }

        override fun toString(): String {
            return "OnCLCSScreenUpdateTransition(screen=$screen, replaceCurrentScreen=$replaceCurrentScreen)"
        }
    }

    /**
     * Holds the target screen's __typename and ScreenFragment; equals needs both to match, and the
     * hash is the typename hash times 31 plus the fragment hash.
     */
    class Screen(
        __typename: String,
        screenFragment: ScreenFragment,
    ) {
        val __typename: String = __typename

        val screenFragment: ScreenFragment = screenFragment

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is Screen) {
                return false
            } else if (__typename != other.__typename) {
                return false
            } else if (screenFragment == other.screenFragment) {
                return true
            } else {
                return false
            }
        }

        override fun hashCode(): Int {
            var result: Int = __typename.hashCode()
            result = result * 31 + screenFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Screen(__typename=$__typename, screenFragment=$screenFragment)"
        }
    }
}
