/*
 * Converts a field-dependent rule fragment between Apollo JSON and Kotlin models, with one adapter
 * per nested selection. RuleAdapter is the entry point: it reads a key, a field, a list of
 * matchers and an optional default effect. Each matcher pairs a check (a boolean or string
 * equality) with an optional effect. The field, effect and default-effect adapters pick out only
 * __typename themselves, then rewind the reader and pass the whole object to shared fragment
 * adapters; their callers wrap them with obj(true), which buffers the object so it can be
 * replayed. Every read collects keys in any order, checks the required ones and builds the model,
 * while every write emits keys in one fixed order.
 */
package com.netflix.mediaclient.graphql.generated.fragments

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.a.d.a.FieldFragmentAdapters
import com.netflix.mediaclient.graphql.models.fragment.FieldDependentEffect as Rule

object RuleResponseAdapter {

    /**
     * Reads a check, whose two comparison objects are both optional; only __typename is required,
     * so a check with neither comparison still parses.
     */
    object CheckAdapter : Adapter<Rule.Check> {
        private val names: List<String> = listOf("__typename", "isBooleanEqual", "isStringEqual")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Rule.Check = read(reader, adapters)

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Rule.Check) = write(writer, adapters, value)

        private fun read(reader: JsonReader, adapters: CustomScalarAdapters): Rule.Check {
            var typename: String? = null
            var isBooleanEqual: Rule.IsBooleanEqual? = null
            var isStringEqual: Rule.IsStringEqual? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> typename = StringAdapter.fromJson(reader, adapters)
                    // obj() reads the nested object and nullable() accepts a JSON null, while
                    // catchToNull turns a failure reading this value into null, so a bad
                    // comparison empties only this field instead of failing the whole check.
                    1 -> isBooleanEqual = IsBooleanEqualAdapter.obj().nullable().errorAware().catchToNull().fromJson(reader, adapters)
                    2 -> isStringEqual = IsStringEqualAdapter.obj().nullable().errorAware().catchToNull().fromJson(reader, adapters)
                    else -> break
                }
            }

            // Nothing checks isBooleanEqual or isStringEqual, so either one, or both, may reach
            // the model as null.
            if (typename == null) {
                missingField(reader, "__typename")
            }

            return Rule.Check(
                __typename = typename,
                isBooleanEqual = isBooleanEqual,
                isStringEqual = isStringEqual
            )
        }

        /**
         * Both comparison keys are written even when their values are null, using the same adapter
         * chain as read.
         */
        private fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: Rule.Check) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)

            writer.name("isBooleanEqual")
            IsBooleanEqualAdapter.obj().nullable().errorAware().catchToNull().toJson(writer, adapters, value.isBooleanEqual)

            writer.name("isStringEqual")
            IsStringEqualAdapter.obj().nullable().errorAware().catchToNull().toJson(writer, adapters, value.isStringEqual)
        }
    }

    /**
     * Reads a rule's default effect: only __typename is picked out here, and the remaining keys
     * are left for the rule-effect fragment adapter.
     */
    object DefaultEffectAdapter : Adapter<Rule.DefaultEffect> {
        private val names: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Rule.DefaultEffect = read(reader, adapters)

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Rule.DefaultEffect) = write(writer, adapters, value)

        private fun read(reader: JsonReader, adapters: CustomScalarAdapters): Rule.DefaultEffect {
            var typename: String? = null
            // Keys other than __typename, such as the effect's own fields, are passed over by this
            // loop; the rewind below gives the fragment adapter a second pass over them.
            while (true) {
                when (reader.selectName(names)) {
                    0 -> typename = StringAdapter.fromJson(reader, adapters)
                    else -> break
                }
            }

            // The fragment reads the same object again from its start
            reader.rewind()

            // This runs before the __typename check, so an error inside the fragment read surfaces
            // before a missing type name would be reported.
            val ruleEffect = RuleEffectResponseAdapter.RuleEffectAdapter.fromJson(reader, adapters)

            if (typename == null) {
                missingField(reader, "__typename")
            }

            return Rule.DefaultEffect(
                __typename = typename,
                effectReference = ruleEffect
            )
        }

        /**
         * No new object is opened here, so the fragment adapter's output lands in the same JSON
         * object, right after __typename.
         */
        private fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: Rule.DefaultEffect) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)

            RuleEffectResponseAdapter.RuleEffectAdapter.toJson(writer, adapters, value.effectReference)
        }
    }

    /**
     * Same shape as DefaultEffectAdapter, but builds the effect attached to one matcher;
     * MatcherAdapter wraps it with obj(true) so the rewind has buffered data to replay.
     */
    object EffectAdapter : Adapter<Rule.Effect> {
        private val names: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Rule.Effect = read(reader, adapters)

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Rule.Effect) = write(writer, adapters, value)

        private fun read(reader: JsonReader, adapters: CustomScalarAdapters): Rule.Effect {
            var typename: String? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> typename = StringAdapter.fromJson(reader, adapters)
                    else -> break
                }
            }

            // The fragment reads the same object again from its start
            reader.rewind()

            // The whole rewound object goes to the rule-effect fragment adapter, and its result is
            // stored as effectReference beside the type name read above.
            val ruleEffect = RuleEffectResponseAdapter.RuleEffectAdapter.fromJson(reader, adapters)

            if (typename == null) {
                missingField(reader, "__typename")
            }

            return Rule.Effect(
                __typename = typename,
                effectReference = ruleEffect
            )
        }

        private fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: Rule.Effect) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)

            RuleEffectResponseAdapter.RuleEffectAdapter.toJson(writer, adapters, value.effectReference)
        }
    }

    /**
     * Same pattern for the field the rule depends on; RuleAdapter wraps it with obj(true) for the
     * same reason.
     */
    object FieldAdapter : Adapter<Rule.Field> {
        private val names: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Rule.Field = read(reader, adapters)

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Rule.Field) = write(writer, adapters, value)

        private fun read(reader: JsonReader, adapters: CustomScalarAdapters): Rule.Field {
            var typename: String? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> typename = StringAdapter.fromJson(reader, adapters)
                    else -> break
                }
            }

            // The fragment reads the same object again from its start
            reader.rewind()

            // The rewound object is handed whole to FieldFragmentAdapter, and its result is kept
            // as fieldFragment next to the type name.
            val ruleField = FieldFragmentAdapters.FieldFragmentAdapter.fromJson(reader, adapters)

            if (typename == null) {
                missingField(reader, "__typename")
            }

            return Rule.Field(
                __typename = typename,
                fieldFragment = ruleField
            )
        }

        private fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: Rule.Field) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)

            FieldFragmentAdapters.FieldFragmentAdapter.toJson(writer, adapters, value.fieldFragment)
        }
    }

    /**
     * Reads an equality check against a boolean; both __typename and value must be present or the
     * read fails through missingField.
     */
    object IsBooleanEqualAdapter : Adapter<Rule.IsBooleanEqual> {
        private val names: List<String> = listOf("__typename", "value")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Rule.IsBooleanEqual = read(reader, adapters)

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Rule.IsBooleanEqual) = write(writer, adapters, value)

        private fun read(reader: JsonReader, adapters: CustomScalarAdapters): Rule.IsBooleanEqual {
            var typename: String? = null
            var booleanValue: Boolean? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> typename = StringAdapter.fromJson(reader, adapters)
                    1 -> booleanValue = BooleanAdapter.fromJson(reader, adapters)
                    else -> break
                }
            }

            if (typename == null) {
                missingField(reader, "__typename")
            }

            // For input holding only "__typename":"T" and no value key, booleanValue stays null
            // and missingField ends the read here.
            if (booleanValue == null) {
                missingField(reader, "value")
            }

            return Rule.IsBooleanEqual(
                __typename = typename,
                value = booleanValue
            )
        }

        private fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: Rule.IsBooleanEqual) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)

            writer.name("value")
            BooleanAdapter.toJson(writer, adapters, value.value)
        }
    }

    /**
     * String counterpart of IsBooleanEqualAdapter, with the same two required keys.
     */
    object IsStringEqualAdapter : Adapter<Rule.IsStringEqual> {
        private val names: List<String> = listOf("__typename", "value")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Rule.IsStringEqual = read(reader, adapters)

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Rule.IsStringEqual) = write(writer, adapters, value)

        private fun read(reader: JsonReader, adapters: CustomScalarAdapters): Rule.IsStringEqual {
            var typename: String? = null
            var stringValue: String? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> typename = StringAdapter.fromJson(reader, adapters)
                    1 -> stringValue = StringAdapter.fromJson(reader, adapters)
                    else -> break
                }
            }

            if (typename == null) {
                missingField(reader, "__typename")
            }

            if (stringValue == null) {
                missingField(reader, "value")
            }

            return Rule.IsStringEqual(
                __typename = typename,
                value = stringValue
            )
        }

        private fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: Rule.IsStringEqual) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)

            writer.name("value")
            StringAdapter.toJson(writer, adapters, value.value)
        }
    }

    /**
     * Reads one matcher: check is required and read as a plain object, while effect is optional
     * and needs obj(true) because EffectAdapter rewinds.
     */
    object MatcherAdapter : Adapter<Rule.Matcher> {
        private val names: List<String> = listOf("__typename", "check", "effect")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Rule.Matcher = read(reader, adapters)

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Rule.Matcher) = write(writer, adapters, value)

        private fun read(reader: JsonReader, adapters: CustomScalarAdapters): Rule.Matcher {
            var typename: String? = null
            var check: Rule.Check? = null
            var effect: Rule.Effect? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> typename = StringAdapter.fromJson(reader, adapters)
                    1 -> check = CheckAdapter.obj().fromJson(reader, adapters)
                    // obj(true) buffers the effect object so the rewind inside EffectAdapter can
                    // replay it; nullable and catchToNull let a null or unreadable effect become
                    // null without failing the matcher.
                    2 -> effect = EffectAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)
                    else -> break
                }
            }

            if (typename == null) {
                missingField(reader, "__typename")
            }

            // effect has no matching check, so a matcher without an effect still parses, with
            // effect left null.
            if (check == null) {
                missingField(reader, "check")
            }

            return Rule.Matcher(
                __typename = typename,
                check = check,
                effect = effect
            )
        }

        /**
         * check is always written as an object, while effect goes through the same optional chain
         * used on read, so its key appears even when null.
         */
        private fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: Rule.Matcher) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)

            writer.name("check")
            CheckAdapter.obj().toJson(writer, adapters, value.check)

            writer.name("effect")
            EffectAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.effect)
        }
    }

    /**
     * Entry point for the whole rule; the order of names maps to branches 0 to 4 below, so the key
     * matchers selects index 3 and is read as a list of matcher objects.
     */
    object RuleAdapter : Adapter<Rule> {
        private val names: List<String> = listOf("__typename", "key", "field", "matchers", "defaultEffect")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Rule = read(reader, adapters)

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Rule) = write(writer, adapters, value)

        private fun read(reader: JsonReader, adapters: CustomScalarAdapters): Rule {
            var typename: String? = null
            var key: String? = null
            var field: Rule.Field? = null
            var matchers: List<Rule.Matcher>? = null
            var defaultEffect: Rule.DefaultEffect? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> typename = StringAdapter.fromJson(reader, adapters)
                    1 -> key = StringAdapter.fromJson(reader, adapters)
                    2 -> field = FieldAdapter.obj(true).fromJson(reader, adapters)
                    // list() reads a JSON array, each element through MatcherAdapter; an empty
                    // array still passes the null check below, so a rule may have zero matchers.
                    3 -> matchers = MatcherAdapter.obj().list().fromJson(reader, adapters)
                    4 -> defaultEffect = DefaultEffectAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)
                    else -> break
                }
            }

            // key, field and matchers are required alongside __typename, while defaultEffect may
            // stay null.
            if (typename == null) {
                missingField(reader, "__typename")
            }

            if (key == null) {
                missingField(reader, "key")
            }

            if (field == null) {
                missingField(reader, "field")
            }

            if (matchers == null) {
                missingField(reader, "matchers")
            }

            return Rule(
                __typename = typename,
                key = key,
                field = field,
                matchers = matchers,
                defaultEffect = defaultEffect
            )
        }

        /**
         * Emits all five keys in the order of names, writing defaultEffect even when it is null;
         * field and defaultEffect are wrapped with obj(true) on this side too.
         */
        private fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: Rule) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)

            writer.name("key")
            StringAdapter.toJson(writer, adapters, value.key)

            writer.name("field")
            FieldAdapter.obj(true).toJson(writer, adapters, value.field)

            writer.name("matchers")
            MatcherAdapter.obj().list().toJson(writer, adapters, value.matchers)

            writer.name("defaultEffect")
            DefaultEffectAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.defaultEffect)
        }
    }
}
