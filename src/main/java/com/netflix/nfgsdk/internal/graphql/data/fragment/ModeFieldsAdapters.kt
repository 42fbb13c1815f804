/*
 * Converts the sign-up mode fragment between JSON and ModeFields values in both directions, using
 * Apollo Adapter objects. ModeFieldsAdapter reads __typename first. For each of the six type
 * conditions that matches, it rewinds and hands the whole object to that mode's adapter. Each mode
 * adapter reads its own keys and passes nested objects to smaller adapters. Most of those read
 * only __typename, rewind, and leave the rest to an adapter from a sibling Adapters object, so
 * nested objects arrive through obj(true). Writing walks the same tree, and each adapter writes
 * its keys into an object its caller opens.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.type.Icon
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.IconAdapter

/**
 * Holds the adapters as stateless singletons. Beyond a constant list of names, none of them keeps
 * any data between calls, so the same object serves every read and write.
 */
object ModeFieldsAdapters {

    /**
     * Entry adapter for the fragment. Its fromJson never calls beginObject or endObject, so its
     * caller must already have opened the object, for example through an obj wrapper. Because it
     * also calls rewind up to six times, that reader must be able to replay the current object
     * from its first key.
     */
    object ModeFieldsAdapter : Adapter<ModeFields> {
        /**
         * The first pass selects only __typename. Every other key in the object is left for the
         * mode adapters, which read the object again after a rewind.
         */
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFields {
            var __typename: String? = null

            while (true) {
                // selectName returns 0 for __typename. Once no listed name remains it returns
                // another value, and the else branch ends the loop. In this pass, keys such as
                // title or account are not stored.
                val selection = reader.selectName(RESPONSE_NAMES)
                when (selection) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The mode checks below cannot run without a type name, so a missing __typename throws
            // IllegalStateException here, before any mode is read. The nested adapters in this
            // file use missingField for the same case instead.
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // Each matching inline fragment is read again from the start of the object
            var signupForm: ModeFields.SignupForm? = null
            // possibleTypes builds a condition that holds when __typename is one of the names
            // given, here a single name. The false variables and deferred fragment identifiers
            // come from customScalarAdapters and are passed through with a null path. Example: for
            // __typename NGPSignupCopyLinkMode, only the last of the six checks succeeds, so five
            // mode fields stay null.
            if (possibleTypes("NGPSignupRegistrationMode").evaluate(customScalarAdapters.falseVariables,
                    __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The name loop above stopped at the end of the object's keys. This rewind is what
                // lets SignupForm see title, email and its other keys from the first one.
                reader.rewind()
                signupForm = SignupForm.fromJson(reader, customScalarAdapters)
            }
            // The six checks are separate ifs rather than an else chain, and each one rewinds
            // before reading. Reordering them only changes the order of reads. Removing one rewind
            // would leave the next mode adapter starting where the previous one stopped.
            var titleHolder: ModeFields.TitleHolder? = null
            if (possibleTypes("NGPSignupOrderConfirmMode").evaluate(customScalarAdapters.falseVariables,
                    __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                titleHolder = TitleHolder.fromJson(reader, customScalarAdapters)
            }
            // Among the mode adapters, only AccountHolder has a required key. If a matching object
            // has no account, its fromJson throws through missingField, and the whole ModeFields
            // read fails with it.
            var accountHolder: ModeFields.AccountHolder? = null
            if (possibleTypes("NGPSignupMembershipActiveMode").evaluate(customScalarAdapters.falseVariables,
                    __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                accountHolder = AccountHolder.fromJson(reader, customScalarAdapters)
            }
            var returningAccountMode: ModeFields.OnNGPSignupReturningAccountMode? = null
            if (possibleTypes("NGPSignupReturningAccountMode").evaluate(customScalarAdapters.falseVariables,
                    __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                returningAccountMode = OnNGPSignupReturningAccountMode.fromJson(reader, customScalarAdapters)
            }
            // The account-confirm adapter reads nine keys, all nullable. A matching object that
            // carries only a few of them still parses, with the rest left null.
            var accountConfirmMode: ModeFields.OnNGPSignupAccountConfirmMode? = null
            if (possibleTypes("NGPSignupAccountConfirmMode").evaluate(customScalarAdapters.falseVariables,
                    __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                accountConfirmMode = OnNGPSignupAccountConfirmMode.fromJson(reader, customScalarAdapters)
            }
            var copyLinkMode: ModeFields.OnNGPSignupCopyLinkMode? = null
            if (possibleTypes("NGPSignupCopyLinkMode").evaluate(customScalarAdapters.falseVariables, __typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                copyLinkMode = OnNGPSignupCopyLinkMode.fromJson(reader, customScalarAdapters)
            }
            // A mode field is non-null only when its type check matched above. __typename is
            // non-null at this point because the earlier check throws otherwise.
            return ModeFields(
                __typename = __typename,
                onNGPSignupRegistrationMode = signupForm,
                onNGPSignupOrderConfirmMode = titleHolder,
                onNGPSignupMembershipActiveMode = accountHolder,
                onNGPSignupReturningAccountMode = returningAccountMode,
                onNGPSignupAccountConfirmMode = accountConfirmMode,
                onNGPSignupCopyLinkMode = copyLinkMode
            )
        }

        /**
         * Writes __typename, then the keys of every non-null mode, straight into the current
         * object without opening a new one. The caller's object wrapper supplies the braces. Null
         * modes write nothing. Example: for a value read from NGPSignupCopyLinkMode JSON, the
         * output is __typename plus that mode's seven keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: ModeFields) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The order of these calls sets the key order in the output. Reading does not depend
            // on that order, because each mode adapter finds its keys by name through selectName.
            value.onNGPSignupRegistrationMode?.let { SignupForm.toJson(writer, customScalarAdapters, it) }
            value.onNGPSignupOrderConfirmMode?.let { TitleHolder.toJson(writer, customScalarAdapters, it) }
            value.onNGPSignupMembershipActiveMode?.let { AccountHolder.toJson(writer, customScalarAdapters, it) }
            value.onNGPSignupReturningAccountMode?.let { OnNGPSignupReturningAccountMode.toJson(writer, customScalarAdapters, it) }
            value.onNGPSignupAccountConfirmMode?.let { OnNGPSignupAccountConfirmMode.toJson(writer, customScalarAdapters, it) }
            value.onNGPSignupCopyLinkMode?.let { OnNGPSignupCopyLinkMode.toJson(writer, customScalarAdapters, it) }
        }
    }

    /**
     * Reads the registration mode's eight keys. Every field is nullable, so a missing key leaves
     * its field null and nothing throws. Nested objects go through obj(true) so their adapters can
     * rewind inside them. submit uses plain obj(), because LabelReset selects label by name and
     * never rewinds.
     */
    object SignupForm : Adapter<ModeFields.SignupForm> {
        /**
         * A name's position in this list is the selection number handled in the when below, so the
         * list and the cases must change together. Example: inserting a name before submit would
         * make 5 mean the new key, and submit would then be read under case 6.
         */
        private val RESPONSE_NAMES: List<String> = listOf("title", "description", "email", "password", "consents",
                "submit", "privacyStatementURL", "footerLines")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFields.SignupForm {
            var title: ModeFields.CpuFrequencyDetail? = null
            var description: ModeFields.CpuMetricsInfo? = null
            var email: ModeFields.NetworkRequestHolder? = null
            var password: ModeFields.NetworkRequestLogger? = null
            var consents: List<ModeFields.LatestDiffWithTypename>? = null
            var submit: ModeFields.LabelReset? = null
            var privacyStatementURL: String? = null
            var footerLines: List<ModeFields.CpuMetricsHolder>? = null

            while (true) {
                val selection = reader.selectName(RESPONSE_NAMES)
                when (selection) {
                    // obj(true) buffers the title object so that CpuFrequencyDetail can rewind
                    // within it. nullable() turns a JSON null into a null field without calling
                    // the inner adapter.
                    0 -> title = CpuFrequencyDetail.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    1 -> description = CpuMetricsInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    2 -> email = NetworkRequestHolder.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    3 -> password = NetworkRequestLogger.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // list() reads a JSON array and applies the buffered item adapter to each
                    // element, so every consent entry is buffered and rewound on its own. An empty
                    // array gives an empty list. A JSON null gives a null field.
                    4 -> consents = LatestDiffWithTypename.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    5 -> submit = LabelReset.obj().nullable().fromJson(reader, customScalarAdapters)
                    // NullableStringAdapter accepts either a string or a JSON null, so the URL
                    // stays null in both the null case and the absent case.
                    6 -> privacyStatementURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Each footer line is its own buffered object read by CpuMetricsHolder. The
                    // list behaves like consents for empty and null arrays.
                    7 -> footerLines = CpuMetricsHolder.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Keys the response left out arrive here as null. No field of this mode is required,
            // so this return never throws.
            return ModeFields.SignupForm(
                title = title,
                description = description,
                email = email,
                password = password,
                consents = consents,
                submit = submit,
                privacyStatementURL = privacyStatementURL,
                footerLines = footerLines
            )
        }

        /**
         * Writes all eight keys every time, with JSON null for null fields instead of leaving them
         * out. A value read from JSON with some keys missing is written back with those keys
         * present and null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModeFields.SignupForm) {
            writer.name("title")
            CpuFrequencyDetail.obj(true).nullable().toJson(writer, customScalarAdapters, value.title)

            writer.name("description")
            CpuMetricsInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.description)

            writer.name("email")
            NetworkRequestHolder.obj(true).nullable().toJson(writer, customScalarAdapters, value.email)

            writer.name("password")
            NetworkRequestLogger.obj(true).nullable().toJson(writer, customScalarAdapters, value.password)

            writer.name("consents")
            LatestDiffWithTypename.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.consents)

            writer.name("submit")
            // Mirrors the read side by using obj() without buffering. LabelReset writes only label
            // inside the braces that obj() writes.
            LabelReset.obj().nullable().toJson(writer, customScalarAdapters, value.submit)

            writer.name("privacyStatementURL")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.privacyStatementURL)

            writer.name("footerLines")
            CpuMetricsHolder.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.footerLines)
        }
    }

    /**
     * Order-confirm mode, with a single nullable title. Its adapter, CpuMetricsReader, rewinds
     * inside the title object, which is why the call goes through obj(true).
     */
    object TitleHolder : Adapter<ModeFields.TitleHolder> {
        private val RESPONSE_NAMES: List<String> = listOf("title")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFields.TitleHolder {
            var title: ModeFields.CpuMetricsReader? = null

            while (true) {
                val selection = reader.selectName(RESPONSE_NAMES)
                when (selection) {
                    0 -> title = CpuMetricsReader.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ModeFields.TitleHolder(
                title = title
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ModeFields.TitleHolder
        ) {
            writer.name("title")
            CpuMetricsReader.obj(true).nullable().toJson(writer, customScalarAdapters, value.title)
        }
    }

    /**
     * Membership-active mode. account is required, and its object is read through unbuffered
     * obj(). That is enough because OwnerInfo reads its two keys directly and never rewinds.
     */
    object AccountHolder : Adapter<ModeFields.AccountHolder> {
        private val RESPONSE_NAMES: List<String> = listOf("account")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ModeFields.AccountHolder {
            var account: ModeFields.OwnerInfo? = null

            while (true) {
                val selection = reader.selectName(RESPONSE_NAMES)
                when (selection) {
                    // No nullable() is applied here, so a JSON null for account is not mapped to a
                    // null field. It is handed to the object adapter, which expects an object.
                    0 -> account = OwnerInfo.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // missingField throws when account never appeared, so every AccountHolder returned
            // from here holds an account.
            return ModeFields.AccountHolder(
                account = account ?: missingField(reader, "account")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ModeFields.AccountHolder
        ) {
            writer.name("account")
            // Always writes account as an object, since the field cannot be null.
            OwnerInfo.obj().toJson(writer, customScalarAdapters, value.account)
        }
    }

    /**
     * Reads the owner's two keys straight from the object its caller opened. ownerGuid must be
     * present and is read with the non-null StringAdapter. isNonMember may be absent or null.
     */
    object OwnerInfo : Adapter<ModeFields.OwnerInfo> {
        private val RESPONSE_NAMES: List<String> = listOf("ownerGuid", "isNonMember")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ModeFields.OwnerInfo {
            var ownerGuid: String? = null
            var isNonMember: Boolean? = null

            while (true) {
                val selection = reader.selectName(RESPONSE_NAMES)
                when (selection) {
                    // StringAdapter, unlike NullableStringAdapter, does not take a JSON null. A
                    // null ownerGuid therefore fails here, while an absent one reaches the
                    // missingField check below.
                    0 -> ownerGuid = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The field stays null both when the key is absent and when it holds JSON
                    // null; the result does not tell these two cases apart.
                    1 -> isNonMember = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Example: a body of ownerGuid g with isNonMember false gives OwnerInfo(g, false). A
            // body holding only isNonMember true throws from missingField for ownerGuid.
            return ModeFields.OwnerInfo(
                ownerGuid = ownerGuid ?: missingField(reader, "ownerGuid"),
                isNonMember = isNonMember
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ModeFields.OwnerInfo
        ) {
            writer.name("ownerGuid")
            StringAdapter.toJson(writer, customScalarAdapters, value.ownerGuid)

            writer.name("isNonMember")
            // A null isNonMember is written as JSON null, so the key is always present in the
            // output.
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isNonMember)
        }
    }

    /**
     * Returning-account mode, with three nullable keys. The JSON key continue is held in the
     * property continueLabel. The name list and toJson both use the JSON spelling.
     */
    object OnNGPSignupReturningAccountMode : Adapter<ModeFields.OnNGPSignupReturningAccountMode> {
        private val RESPONSE_NAMES: List<String> = listOf("title", "description", "continue")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ModeFields.OnNGPSignupReturningAccountMode {
            var title: ModeFields.TypenameReader? = null
            var description: ModeFields.TypenameCpuFrequency? = null
            var continueLabel: ModeFields.StatefulLabel? = null

            while (true) {
                val selection = reader.selectName(RESPONSE_NAMES)
                when (selection) {
                    0 -> title = TypenameReader.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    1 -> description = TypenameCpuFrequency.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // StatefulLabel is read without buffering because it selects label by name.
                    // The label object inside it is buffered separately, through obj(true), for
                    // ContinueLabelText.
                    2 -> continueLabel = StatefulLabel.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ModeFields.OnNGPSignupReturningAccountMode(
                title = title,
                description = description,
                continueLabel = continueLabel
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ModeFields.OnNGPSignupReturningAccountMode
        ) {
            // Each key is written even when its value is null, so the three keys always appear in
            // this order.
            writer.name("title")
            TypenameReader.obj(true).nullable().toJson(writer, customScalarAdapters, value.title)

            writer.name("description")
            TypenameCpuFrequency.obj(true).nullable().toJson(writer, customScalarAdapters, value.description)

            writer.name("continue")
            StatefulLabel.obj().nullable().toJson(writer, customScalarAdapters, value.continueLabel)
        }
    }

    /**
     * Account-confirm mode, with nine nullable keys, two of them lists. ConsentFieldsAdapter
     * parses both primaryConsent and each consents entry, through two separate wrapper types:
     * PrimaryConsent and TypenameLatestDiff.
     */
    object OnNGPSignupAccountConfirmMode : Adapter<ModeFields.OnNGPSignupAccountConfirmMode> {
        /**
         * termsOfUseURL is selection 5 and privacyStatementURL is 6, and both are read with
         * NullableStringAdapter. Swapping these two names without swapping their cases would
         * compile and run, but would store each URL in the other field.
         */
        private val RESPONSE_NAMES: List<String> = listOf("title", "description", "disclaimer", "primaryConsent",
                "consents", "termsOfUseURL", "privacyStatementURL", "footerLines", "accept")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ModeFields.OnNGPSignupAccountConfirmMode {
            var title: ModeFields.CpuFrequencySummary? = null
            var description: ModeFields.CpuFrequencyInitHolder? = null
            var disclaimer: ModeFields.CpuMetricsBuilder? = null
            var primaryConsent: ModeFields.PrimaryConsent? = null
            var consents: List<ModeFields.TypenameLatestDiff>? = null
            var termsOfUseURL: String? = null
            var privacyStatementURL: String? = null
            var footerLines: List<ModeFields.CpuMetricsBuild>? = null
            var accept: ModeFields.LabelHolder? = null

            while (true) {
                val selection = reader.selectName(RESPONSE_NAMES)
                when (selection) {
                    0 -> title = CpuFrequencySummary.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    1 -> description = CpuFrequencyInitHolder.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    2 -> disclaimer = CpuMetricsBuilder.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    3 -> primaryConsent = PrimaryConsent.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // Each consent entry is buffered and rewound on its own. An empty array gives
                    // an empty list, and JSON null gives a null field.
                    4 -> consents = TypenameLatestDiff.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    5 -> termsOfUseURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> privacyStatementURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> footerLines = CpuMetricsBuild.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    // accept goes through unbuffered obj(), since LabelHolder only selects label.
                    // Its inner label is buffered separately for LabelDiff.
                    8 -> accept = LabelHolder.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // All nine fields may be null here. This mode has no required key, so a matching
            // object with none of them still yields a value.
            return ModeFields.OnNGPSignupAccountConfirmMode(
                title = title,
                description = description,
                disclaimer = disclaimer,
                primaryConsent = primaryConsent,
                consents = consents,
                termsOfUseURL = termsOfUseURL,
                privacyStatementURL = privacyStatementURL,
                footerLines = footerLines,
                accept = accept
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ModeFields.OnNGPSignupAccountConfirmMode
        ) {
            // The nine keys are written in the same order as RESPONSE_NAMES, with JSON null for
            // null fields, so the output always carries all nine.
            writer.name("title")
            CpuFrequencySummary.obj(true).nullable().toJson(writer, customScalarAdapters, value.title)

            writer.name("description")
            CpuFrequencyInitHolder.obj(true).nullable().toJson(writer, customScalarAdapters, value.description)

            writer.name("disclaimer")
            CpuMetricsBuilder.obj(true).nullable().toJson(writer, customScalarAdapters, value.disclaimer)

            writer.name("primaryConsent")
            PrimaryConsent.obj(true).nullable().toJson(writer, customScalarAdapters, value.primaryConsent)

            writer.name("consents")
            TypenameLatestDiff.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.consents)

            writer.name("termsOfUseURL")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.termsOfUseURL)

            writer.name("privacyStatementURL")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.privacyStatementURL)

            writer.name("footerLines")
            CpuMetricsBuild.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.footerLines)

            writer.name("accept")
            LabelHolder.obj().nullable().toJson(writer, customScalarAdapters, value.accept)
        }
    }

    /**
     * Copy-link mode, with seven nullable keys. planFeatures is a list of objects that PlanFeature
     * reads directly, so it needs no buffering. Each of the other six is an object whose adapter
     * rewinds, so those go through obj(true).
     */
    object OnNGPSignupCopyLinkMode : Adapter<ModeFields.OnNGPSignupCopyLinkMode> {
        private val RESPONSE_NAMES: List<String> = listOf("title", "description", "planFeatures", "copyLinkInstruction",
                "copyLink", "deferCopyLink", "signOut")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ModeFields.OnNGPSignupCopyLinkMode {
            var title: ModeFields.CpuStatsTitle? = null
            var description: ModeFields.CpuMetricsSnapshot? = null
            var planFeatures: List<ModeFields.PlanFeature>? = null
            var copyLinkInstruction: ModeFields.CpuMetricsSummary? = null
            var copyLink: ModeFields.TypenameCpu? = null
            var deferCopyLink: ModeFields.CpuMetricsDetail? = null
            var signOut: ModeFields.CpuMetricsCopy? = null

            while (true) {
                val selection = reader.selectName(RESPONSE_NAMES)
                when (selection) {
                    0 -> title = CpuStatsTitle.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    1 -> description = CpuMetricsSnapshot.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // Each feature object is opened by obj() without buffering. PlanFeature then
                    // buffers only its description, through obj(true), where CpuMetricsDump
                    // rewinds.
                    2 -> planFeatures = PlanFeature.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    3 -> copyLinkInstruction = CpuMetricsSummary.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    4 -> copyLink = TypenameCpu.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    5 -> deferCopyLink = CpuMetricsDetail.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    6 -> signOut = CpuMetricsCopy.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ModeFields.OnNGPSignupCopyLinkMode(
                title = title,
                description = description,
                planFeatures = planFeatures,
                copyLinkInstruction = copyLinkInstruction,
                copyLink = copyLink,
                deferCopyLink = deferCopyLink,
                signOut = signOut
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ModeFields.OnNGPSignupCopyLinkMode
        ) {
            // Writes the seven keys in list order. A null planFeatures is written as JSON null,
            // and an empty list as an empty array.
            writer.name("title")
            CpuStatsTitle.obj(true).nullable().toJson(writer, customScalarAdapters, value.title)

            writer.name("description")
            CpuMetricsSnapshot.obj(true).nullable().toJson(writer, customScalarAdapters, value.description)

            writer.name("planFeatures")
            PlanFeature.obj().list().nullable().toJson(writer, customScalarAdapters, value.planFeatures)

            writer.name("copyLinkInstruction")
            CpuMetricsSummary.obj(true).nullable().toJson(writer, customScalarAdapters, value.copyLinkInstruction)

            writer.name("copyLink")
            TypenameCpu.obj(true).nullable().toJson(writer, customScalarAdapters, value.copyLink)

            writer.name("deferCopyLink")
            CpuMetricsDetail.obj(true).nullable().toJson(writer, customScalarAdapters, value.deferCopyLink)

            writer.name("signOut")
            CpuMetricsCopy.obj(true).nullable().toJson(writer, customScalarAdapters, value.signOut)
        }
    }

    /**
     * Reads one plan feature: an Icon value through IconAdapter, and a description object. Neither
     * key is required, and a feature with neither key still yields PlanFeature(null, null).
     */
    object PlanFeature : Adapter<ModeFields.PlanFeature> {
        private val RESPONSE_NAMES: List<String> = listOf("icon", "description")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ModeFields.PlanFeature {
            var icon: Icon? = null
            var description: ModeFields.CpuMetricsDump? = null

            while (true) {
                val selection = reader.selectName(RESPONSE_NAMES)
                when (selection) {
                    // nullable() keeps a JSON null away from IconAdapter, so only a non-null value
                    // is converted to an Icon.
                    0 -> icon = IconAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> description = CpuMetricsDump.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ModeFields.PlanFeature(
                icon = icon,
                description = description
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ModeFields.PlanFeature
        ) {
            // A null icon is written as JSON null. Otherwise IconAdapter writes the JSON form of
            // the Icon value.
            writer.name("icon")
            IconAdapter.nullable().toJson(writer, customScalarAdapters, value.icon)

            writer.name("description")
            CpuMetricsDump.obj(true).nullable().toJson(writer, customScalarAdapters, value.description)
        }
    }

    /**
     * Reads __typename, then rewinds and lets ConsentFieldsAdapters.ConsentFieldsAdapter read the whole object
     * again. Because of that rewind, this adapter must be reached through obj(true), as it is for
     * the SignupForm consents items.
     */
    object LatestDiffWithTypename : Adapter<ModeFields.LatestDiffWithTypename> {
        /**
         * The first pass collects only __typename. The consent's other keys are left for
         * ConsentFieldsAdapter, which reads the object again after the rewind.
         */
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ModeFields.LatestDiffWithTypename {
            var __typename: String? = null

            while (true) {
                val selection = reader.selectName(RESPONSE_NAMES)
                when (selection) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Without this rewind, ConsentFieldsAdapter would start where the name loop stopped
            // and would see none of the consent's keys.
            reader.rewind()
            val latestDiff = ConsentFieldsAdapters.ConsentFieldsAdapter.fromJson(
                reader, customScalarAdapters)

            // __typename is checked only after the delegate returns. Any error thrown by
            // ConsentFieldsAdapter therefore surfaces before a missing __typename does.
            return ModeFields.LatestDiffWithTypename(
                __typename = __typename ?: missingField(reader, "__typename"),
                latestDiff = latestDiff
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ModeFields.LatestDiffWithTypename
        ) {
            // Writes __typename, then lets ConsentFieldsAdapter add its keys to the same object.
            // The obj(true) wrapper at the call site writes the braces around both.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            ConsentFieldsAdapters.ConsentFieldsAdapter.toJson(writer, customScalarAdapters, value.latestDiff)
        }
    }

    /**
     * Reads in the same way as LatestDiffWithTypename, but as a separate type for the
     * account-confirm consents list. A change to one of the two adapters does not carry over to
     * the other.
     */
    object TypenameLatestDiff : Adapter<ModeFields.TypenameLatestDiff> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ModeFields.TypenameLatestDiff {
            var __typename: String? = null

            while (true) {
                val selection = reader.selectName(RESPONSE_NAMES)
                when (selection) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // This rewind relies on the obj(true) item wrapper used for the consents list in the
            // account-confirm mode.
            reader.rewind()
            val latestDiff = ConsentFieldsAdapters.ConsentFieldsAdapter.fromJson(
                reader, customScalarAdapters)

            // Example: an entry with no __typename key still goes through ConsentFieldsAdapter
            // first, then throws here from missingField.
            return ModeFields.TypenameLatestDiff(
                __typename = __typename ?: missingField(reader, "__typename"),
                latestDiff = latestDiff
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ModeFields.TypenameLatestDiff
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            ConsentFieldsAdapters.ConsentFieldsAdapter.toJson(writer, customScalarAdapters, value.latestDiff)
        }
    }

    /**
     * Holds the label under the returning-account mode's continue key. It is read without
     * buffering because it selects label by name and does not rewind itself.
     */
    object StatefulLabel : Adapter<ModeFields.StatefulLabel> {
        private val RESPONSE_NAMES: List<String> = listOf("label")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ModeFields.StatefulLabel {
            var label: ModeFields.ContinueLabelText? = null

            while (true) {
                val selection = reader.selectName(RESPONSE_NAMES)
                when (selection) {
                    // The label object is buffered so ContinueLabelText can rewind inside it. A
                    // JSON null leaves label null.
                    0 -> label = ContinueLabelText.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ModeFields.StatefulLabel(
                label = label
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ModeFields.StatefulLabel
        ) {
            writer.name("label")
            ContinueLabelText.obj(true).nullable().toJson(writer, customScalarAdapters, value.label)
        }
    }

    /**
     * Holds the label under the account-confirm mode's accept key. It has the same shape as
     * StatefulLabel and LabelReset, but each of the three wraps its own label type.
     */
    object LabelHolder : Adapter<ModeFields.LabelHolder> {
        private val RESPONSE_NAMES: List<String> = listOf("label")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ModeFields.LabelHolder {
            var label: ModeFields.LabelDiff? = null

            while (true) {
                val selection = reader.selectName(RESPONSE_NAMES)
                when (selection) {
                    // Buffered for LabelDiff, which rewinds. A missing or null label yields
                    // LabelHolder(null).
                    0 -> label = LabelDiff.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ModeFields.LabelHolder(
                label = label
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ModeFields.LabelHolder
        ) {
            writer.name("label")
            LabelDiff.obj(true).nullable().toJson(writer, customScalarAdapters, value.label)
        }
    }

    /**
     * TypenameCpu and the __typename-only adapters after it share one pattern. Each reads
     * __typename, rewinds, passes the whole object to its delegate, and then requires __typename.
     * Every use in this file wraps them in obj(true), which buffers the object so the rewind
     * works; keep that wrapper if one is reused elsewhere. This one backs copyLink in the
     * copy-link mode and delegates to LocValueAdapters.LocValueAdapter.
     */
    object TypenameCpu : Adapter<ModeFields.TypenameCpu> {
        /**
         * Only __typename is selected. The remaining keys of the copyLink object are read by
         * LocValueAdapter after the rewind.
         */
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ModeFields.TypenameCpu {
            var __typename: String? = null

            while (true) {
                val selection = reader.selectName(RESPONSE_NAMES)
                when (selection) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // This works because copyLink is read through obj(true). The reader passed in replays
            // the buffered object from its first key.
            reader.rewind()
            val cpuMetrics = LocValueAdapters.LocValueAdapter.fromJson(
                reader, customScalarAdapters)

            // missingField throws when no __typename key was seen, so a returned TypenameCpu
            // always holds a type name.
            return ModeFields.TypenameCpu(
                __typename = __typename ?: missingField(reader, "__typename"),
                cpuMetrics = cpuMetrics
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ModeFields.TypenameCpu
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            LocValueAdapters.LocValueAdapter.toJson(writer, customScalarAdapters, value.cpuMetrics)
        }
    }

    /**
     * Backs copyLinkInstruction in the copy-link mode and delegates to
     * LocValueAdapters.LocValueAdapter after a rewind.
     */
    object CpuMetricsSummary : Adapter<ModeFields.CpuMetricsSummary> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ModeFields.CpuMetricsSummary {
            var __typename: String? = null

            while (true) {
                val selection = reader.selectName(RESPONSE_NAMES)
                when (selection) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Example: for an object with __typename T and further keys, the loop stores T. The
            // rewind returns to the first key, LocValueAdapter reads the whole object, and the
            // result pairs T with that value.
            reader.rewind()
            val cpuMetrics = LocValueAdapters.LocValueAdapter.fromJson(
                reader, customScalarAdapters)

            return ModeFields.CpuMetricsSummary(
                __typename = __typename ?: missingField(reader, "__typename"),
                cpuMetrics = cpuMetrics
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ModeFields.CpuMetricsSummary
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            LocValueAdapters.LocValueAdapter.toJson(writer, customScalarAdapters, value.cpuMetrics)
        }
    }

    /**
     * Backs deferCopyLink in the copy-link mode. It delegates to LocValueAdapter after a rewind,
     * and that rewind relies on the obj(true) wrapper at that call site.
     */
    object CpuMetricsDetail : Adapter<ModeFields.CpuMetricsDetail> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ModeFields.CpuMetricsDetail {
            var __typename: String? = null

            while (true) {
                val selection = reader.selectName(RESPONSE_NAMES)
                when (selection) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val cpuMetrics = LocValueAdapters.LocValueAdapter.fromJson(
                reader, customScalarAdapters)

            // If LocValueAdapter throws, this constructor is never reached, so a missing
            // __typename is reported only when the delegate succeeds.
            return ModeFields.CpuMetricsDetail(
                __typename = __typename ?: missingField(reader, "__typename"),
                cpuMetrics = cpuMetrics
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ModeFields.CpuMetricsDetail
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            LocValueAdapters.LocValueAdapter.toJson(writer, customScalarAdapters, value.cpuMetrics)
        }
    }

    /**
     * Backs description in the registration mode. It is read through obj(true) from SignupForm and
     * delegates to LocValueAdapter.
     */
    object CpuMetricsInfo : Adapter<ModeFields.CpuMetricsInfo> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ModeFields.CpuMetricsInfo {
            var __typename: String? = null

            while (true) {
                val selection = reader.selectName(RESPONSE_NAMES)
                when (selection) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val cpuMetrics = LocValueAdapters.LocValueAdapter.fromJson(
                reader, customScalarAdapters)

            return ModeFields.CpuMetricsInfo(
                __typename = __typename ?: missingField(reader, "__typename"),
                cpuMetrics = cpuMetrics
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ModeFields.CpuMetricsInfo
        ) {
            // The delegate writes into the object already opened for __typename, so the output is
            // one flat object rather than a nested one.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            LocValueAdapters.LocValueAdapter.toJson(writer, customScalarAdapters, value.cpuMetrics)
        }
    }

    /**
     * Backs description in the returning-account mode. Unlike most of its neighbours, it delegates
     * to LocFormattedValueAdapters.LocFormattedValueAdapter.
     */
    object TypenameCpuFrequency : Adapter<ModeFields.TypenameCpuFrequency> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ModeFields.TypenameCpuFrequency {
            var __typename: String? = null

            while (true) {
                val selection = reader.selectName(RESPONSE_NAMES)
                when (selection) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The rewind hands the whole object to LocFormattedValueAdapter. Its result is kept in
            // initializer rather than in a cpuMetrics field.
            reader.rewind()
            val initializer = LocFormattedValueAdapters.LocFormattedValueAdapter.fromJson(
                reader, customScalarAdapters)

            return ModeFields.TypenameCpuFrequency(
                __typename = __typename ?: missingField(reader, "__typename"),
                initializer = initializer
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ModeFields.TypenameCpuFrequency
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            LocFormattedValueAdapters.LocFormattedValueAdapter.toJson(writer, customScalarAdapters, value.initializer)
        }
    }

    /**
     * Backs description in the account-confirm mode. Also delegates to
     * LocFormattedValueAdapters.LocFormattedValueAdapter.
     */
    object CpuFrequencyInitHolder : Adapter<ModeFields.CpuFrequencyInitHolder> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ModeFields.CpuFrequencyInitHolder {
            var __typename: String? = null

            while (true) {
                val selection = reader.selectName(RESPONSE_NAMES)
                when (selection) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // As in TypenameCpuFrequency, the delegate result goes into initializer. Both types
            // are parsed by the same LocFormattedValueAdapter.
            reader.rewind()
            val initializer = LocFormattedValueAdapters.LocFormattedValueAdapter.fromJson(
                reader, customScalarAdapters)

            return ModeFields.CpuFrequencyInitHolder(
                __typename = __typename ?: missingField(reader, "__typename"),
                initializer = initializer
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ModeFields.CpuFrequencyInitHolder
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            LocFormattedValueAdapters.LocFormattedValueAdapter.toJson(writer, customScalarAdapters, value.initializer)
        }
    }

    /**
     * Backs description in the copy-link mode, delegating to
     * LocValueAdapters.LocValueAdapter.
     */
    object CpuMetricsSnapshot : Adapter<ModeFields.CpuMetricsSnapshot> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ModeFields.CpuMetricsSnapshot {
            var __typename: String? = null

            while (true) {
                val selection = reader.selectName(RESPONSE_NAMES)
                when (selection) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Relies on the obj(true) wrapper that OnNGPSignupCopyLinkMode uses for description.
            reader.rewind()
            val cpuMetrics = LocValueAdapters.LocValueAdapter.fromJson(
                reader, customScalarAdapters)

            return ModeFields.CpuMetricsSnapshot(
                __typename = __typename ?: missingField(reader, "__typename"),
                cpuMetrics = cpuMetrics
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ModeFields.CpuMetricsSnapshot
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            LocValueAdapters.LocValueAdapter.toJson(writer, customScalarAdapters, value.cpuMetrics)
        }
    }

    /**
     * Backs the description of each PlanFeature. It delegates to LocValueAdapter, and every
     * feature's description is buffered separately.
     */
    object CpuMetricsDump : Adapter<ModeFields.CpuMetricsDump> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ModeFields.CpuMetricsDump {
            var __typename: String? = null

            while (true) {
                val selection = reader.selectName(RESPONSE_NAMES)
                when (selection) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val cpuMetrics = LocValueAdapters.LocValueAdapter.fromJson(
                reader, customScalarAdapters)

            return ModeFields.CpuMetricsDump(
                __typename = __typename ?: missingField(reader, "__typename"),
                cpuMetrics = cpuMetrics
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ModeFields.CpuMetricsDump
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            LocValueAdapters.LocValueAdapter.toJson(writer, customScalarAdapters, value.cpuMetrics)
        }
    }

    /**
     * Backs disclaimer in the account-confirm mode, delegating to LocValueAdapter after a rewind.
     */
    object CpuMetricsBuilder : Adapter<ModeFields.CpuMetricsBuilder> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ModeFields.CpuMetricsBuilder {
            var __typename: String? = null

            while (true) {
                val selection = reader.selectName(RESPONSE_NAMES)
                when (selection) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val cpuMetrics = LocValueAdapters.LocValueAdapter.fromJson(
                reader, customScalarAdapters)

            return ModeFields.CpuMetricsBuilder(
                __typename = __typename ?: missingField(reader, "__typename"),
                cpuMetrics = cpuMetrics
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ModeFields.CpuMetricsBuilder
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            LocValueAdapters.LocValueAdapter.toJson(writer, customScalarAdapters, value.cpuMetrics)
        }
    }

    /**
     * Backs email in SignupForm and delegates to TextInputFieldAdapters.TextInputFieldAdapter after a rewind.
     */
    object NetworkRequestHolder : Adapter<ModeFields.NetworkRequestHolder> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ModeFields.NetworkRequestHolder {
            var __typename: String? = null

            while (true) {
                val selection = reader.selectName(RESPONSE_NAMES)
                when (selection) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The rewind hands the email object to TextInputFieldAdapter, whose result is kept in
            // request.
            reader.rewind()
            val request = TextInputFieldAdapters.TextInputFieldAdapter.fromJson(
                reader, customScalarAdapters)

            return ModeFields.NetworkRequestHolder(
                __typename = __typename ?: missingField(reader, "__typename"),
                request = request
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ModeFields.NetworkRequestHolder
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            TextInputFieldAdapters.TextInputFieldAdapter.toJson(writer, customScalarAdapters, value.request)
        }
    }

    /**
     * Backs password in the registration mode. It uses the same TextInputFieldAdapter as email, so
     * the two fields differ only in their wrapper type.
     */
    object NetworkRequestLogger : Adapter<ModeFields.NetworkRequestLogger> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ModeFields.NetworkRequestLogger {
            var __typename: String? = null

            while (true) {
                val selection = reader.selectName(RESPONSE_NAMES)
                when (selection) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Relies on the obj(true) wrapper used for password in SignupForm.
            reader.rewind()
            val request = TextInputFieldAdapters.TextInputFieldAdapter.fromJson(
                reader, customScalarAdapters)

            return ModeFields.NetworkRequestLogger(
                __typename = __typename ?: missingField(reader, "__typename"),
                request = request
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ModeFields.NetworkRequestLogger
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            TextInputFieldAdapters.TextInputFieldAdapter.toJson(writer, customScalarAdapters, value.request)
        }
    }

    /**
     * Item adapter for the registration mode's footerLines. Each element is buffered on its own by
     * obj(true) and then delegated to LocValueAdapter.
     */
    object CpuMetricsHolder : Adapter<ModeFields.CpuMetricsHolder> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ModeFields.CpuMetricsHolder {
            var __typename: String? = null

            while (true) {
                val selection = reader.selectName(RESPONSE_NAMES)
                when (selection) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val cpuMetrics = LocValueAdapters.LocValueAdapter.fromJson(
                reader, customScalarAdapters)

            return ModeFields.CpuMetricsHolder(
                __typename = __typename ?: missingField(reader, "__typename"),
                cpuMetrics = cpuMetrics
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ModeFields.CpuMetricsHolder
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            LocValueAdapters.LocValueAdapter.toJson(writer, customScalarAdapters, value.cpuMetrics)
        }
    }

    /**
     * Item adapter for the account-confirm mode's footerLines. It reads in the same way as
     * CpuMetricsHolder but produces a separate type.
     */
    object CpuMetricsBuild : Adapter<ModeFields.CpuMetricsBuild> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ModeFields.CpuMetricsBuild {
            var __typename: String? = null

            while (true) {
                val selection = reader.selectName(RESPONSE_NAMES)
                when (selection) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val cpuMetrics = LocValueAdapters.LocValueAdapter.fromJson(
                reader, customScalarAdapters)

            return ModeFields.CpuMetricsBuild(
                __typename = __typename ?: missingField(reader, "__typename"),
                cpuMetrics = cpuMetrics
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ModeFields.CpuMetricsBuild
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            LocValueAdapters.LocValueAdapter.toJson(writer, customScalarAdapters, value.cpuMetrics)
        }
    }

    /**
     * Backs the label inside LabelReset, which is the registration mode's submit key. It delegates
     * to LocValueAdapter after a rewind.
     */
    object CpuMetricsReset : Adapter<ModeFields.CpuMetricsReset> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ModeFields.CpuMetricsReset {
            var __typename: String? = null

            while (true) {
                val selection = reader.selectName(RESPONSE_NAMES)
                when (selection) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val cpuMetrics = LocValueAdapters.LocValueAdapter.fromJson(
                reader, customScalarAdapters)

            return ModeFields.CpuMetricsReset(
                __typename = __typename ?: missingField(reader, "__typename"),
                cpuMetrics = cpuMetrics
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ModeFields.CpuMetricsReset
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            LocValueAdapters.LocValueAdapter.toJson(writer, customScalarAdapters, value.cpuMetrics)
        }
    }

    /**
     * Backs the label inside StatefulLabel, under the returning-account mode's continue key.
     */
    object ContinueLabelText : Adapter<ModeFields.ContinueLabelText> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ModeFields.ContinueLabelText {
            var __typename: String? = null

            while (true) {
                val selection = reader.selectName(RESPONSE_NAMES)
                when (selection) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val cpuMetrics = LocValueAdapters.LocValueAdapter.fromJson(
                reader, customScalarAdapters)

            return ModeFields.ContinueLabelText(
                __typename = __typename ?: missingField(reader, "__typename"),
                cpuMetrics = cpuMetrics
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ModeFields.ContinueLabelText
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            LocValueAdapters.LocValueAdapter.toJson(writer, customScalarAdapters, value.cpuMetrics)
        }
    }

    /**
     * Backs the label inside LabelHolder, under the account-confirm mode's accept key.
     */
    object LabelDiff : Adapter<ModeFields.LabelDiff> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ModeFields.LabelDiff {
            var __typename: String? = null

            while (true) {
                val selection = reader.selectName(RESPONSE_NAMES)
                when (selection) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val cpuMetrics = LocValueAdapters.LocValueAdapter.fromJson(
                reader, customScalarAdapters)

            return ModeFields.LabelDiff(
                __typename = __typename ?: missingField(reader, "__typename"),
                cpuMetrics = cpuMetrics
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ModeFields.LabelDiff
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            LocValueAdapters.LocValueAdapter.toJson(writer, customScalarAdapters, value.cpuMetrics)
        }
    }

    /**
     * Backs primaryConsent in the account-confirm mode and delegates to ConsentFieldsAdapters.ConsentFieldsAdapter,
     * as the consents entries do.
     */
    object PrimaryConsent : Adapter<ModeFields.PrimaryConsent> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ModeFields.PrimaryConsent {
            var __typename: String? = null

            while (true) {
                val selection = reader.selectName(RESPONSE_NAMES)
                when (selection) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Relies on the obj(true) wrapper used for primaryConsent. The delegate is the same
            // ConsentFieldsAdapter that parses the consents entries.
            reader.rewind()
            val latestDiff = ConsentFieldsAdapters.ConsentFieldsAdapter.fromJson(
                reader, customScalarAdapters)

            return ModeFields.PrimaryConsent(
                __typename = __typename ?: missingField(reader, "__typename"),
                latestDiff = latestDiff
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ModeFields.PrimaryConsent
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            ConsentFieldsAdapters.ConsentFieldsAdapter.toJson(writer, customScalarAdapters, value.latestDiff)
        }
    }

    /**
     * Backs signOut in the copy-link mode, delegating to LocValueAdapter after a rewind.
     */
    object CpuMetricsCopy : Adapter<ModeFields.CpuMetricsCopy> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ModeFields.CpuMetricsCopy {
            var __typename: String? = null

            while (true) {
                val selection = reader.selectName(RESPONSE_NAMES)
                when (selection) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val cpuMetrics = LocValueAdapters.LocValueAdapter.fromJson(
                reader, customScalarAdapters)

            return ModeFields.CpuMetricsCopy(
                __typename = __typename ?: missingField(reader, "__typename"),
                cpuMetrics = cpuMetrics
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ModeFields.CpuMetricsCopy
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            LocValueAdapters.LocValueAdapter.toJson(writer, customScalarAdapters, value.cpuMetrics)
        }
    }

    /**
     * Holds the registration mode's submit label. It is reached through unbuffered obj(), which is
     * enough because it selects label by name.
     */
    object LabelReset : Adapter<ModeFields.LabelReset> {
        private val RESPONSE_NAMES: List<String> = listOf("label")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ModeFields.LabelReset {
            var label: ModeFields.CpuMetricsReset? = null

            while (true) {
                val selection = reader.selectName(RESPONSE_NAMES)
                when (selection) {
                    // Buffered for CpuMetricsReset, which rewinds. A missing or JSON null label
                    // leaves label null.
                    0 -> label = CpuMetricsReset.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ModeFields.LabelReset(
                label = label
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ModeFields.LabelReset
        ) {
            writer.name("label")
            CpuMetricsReset.obj(true).nullable().toJson(writer, customScalarAdapters, value.label)
        }
    }

    /**
     * Backs title in the registration mode. It is read through obj(true) from SignupForm and
     * delegates to LocValueAdapter.
     */
    object CpuFrequencyDetail : Adapter<ModeFields.CpuFrequencyDetail> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ModeFields.CpuFrequencyDetail {
            var __typename: String? = null

            while (true) {
                val selection = reader.selectName(RESPONSE_NAMES)
                when (selection) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val cpuMetrics = LocValueAdapters.LocValueAdapter.fromJson(
                reader, customScalarAdapters)

            return ModeFields.CpuFrequencyDetail(
                __typename = __typename ?: missingField(reader, "__typename"),
                cpuMetrics = cpuMetrics
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ModeFields.CpuFrequencyDetail
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            LocValueAdapters.LocValueAdapter.toJson(writer, customScalarAdapters, value.cpuMetrics)
        }
    }

    /**
     * Backs title in the order-confirm mode, through TitleHolder.
     */
    object CpuMetricsReader : Adapter<ModeFields.CpuMetricsReader> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ModeFields.CpuMetricsReader {
            var __typename: String? = null

            while (true) {
                val selection = reader.selectName(RESPONSE_NAMES)
                when (selection) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val cpuMetrics = LocValueAdapters.LocValueAdapter.fromJson(
                reader, customScalarAdapters)

            return ModeFields.CpuMetricsReader(
                __typename = __typename ?: missingField(reader, "__typename"),
                cpuMetrics = cpuMetrics
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ModeFields.CpuMetricsReader
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            LocValueAdapters.LocValueAdapter.toJson(writer, customScalarAdapters, value.cpuMetrics)
        }
    }

    /**
     * Backs title in the returning-account mode, delegating to LocValueAdapter.
     */
    object TypenameReader : Adapter<ModeFields.TypenameReader> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ModeFields.TypenameReader {
            var __typename: String? = null

            while (true) {
                val selection = reader.selectName(RESPONSE_NAMES)
                when (selection) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val cpuMetrics = LocValueAdapters.LocValueAdapter.fromJson(
                reader, customScalarAdapters)

            return ModeFields.TypenameReader(
                __typename = __typename ?: missingField(reader, "__typename"),
                cpuMetrics = cpuMetrics
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ModeFields.TypenameReader
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            LocValueAdapters.LocValueAdapter.toJson(writer, customScalarAdapters, value.cpuMetrics)
        }
    }

    /**
     * Backs title in the account-confirm mode, delegating to LocValueAdapter.
     */
    object CpuFrequencySummary : Adapter<ModeFields.CpuFrequencySummary> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ModeFields.CpuFrequencySummary {
            var __typename: String? = null

            while (true) {
                val selection = reader.selectName(RESPONSE_NAMES)
                when (selection) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val cpuMetrics = LocValueAdapters.LocValueAdapter.fromJson(
                reader, customScalarAdapters)

            return ModeFields.CpuFrequencySummary(
                __typename = __typename ?: missingField(reader, "__typename"),
                cpuMetrics = cpuMetrics
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ModeFields.CpuFrequencySummary
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            LocValueAdapters.LocValueAdapter.toJson(writer, customScalarAdapters, value.cpuMetrics)
        }
    }

    /**
     * Backs title in the copy-link mode. The five mode titles each have their own adapter, and all
     * five delegate to LocValueAdapter.
     */
    object CpuStatsTitle : Adapter<ModeFields.CpuStatsTitle> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ModeFields.CpuStatsTitle {
            var __typename: String? = null

            while (true) {
                val selection = reader.selectName(RESPONSE_NAMES)
                when (selection) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Relies on the obj(true) wrapper used for title in OnNGPSignupCopyLinkMode.
            reader.rewind()
            val cpuMetrics = LocValueAdapters.LocValueAdapter.fromJson(
                reader, customScalarAdapters)

            return ModeFields.CpuStatsTitle(
                __typename = __typename ?: missingField(reader, "__typename"),
                cpuMetrics = cpuMetrics
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ModeFields.CpuStatsTitle
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            LocValueAdapters.LocValueAdapter.toJson(writer, customScalarAdapters, value.cpuMetrics)
        }
    }
}
