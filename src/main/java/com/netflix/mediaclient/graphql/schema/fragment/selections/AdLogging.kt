/*
 * Builds, once, the Apollo compiled selection tree for an ad logging object whose nested event
 * field can be one of eight concrete event types. The lists for each event type are combined into
 * adLoggingFields, which eventFields wraps and selections() hands out. Each per-type list is
 * reached only through a type-conditioned fragment, so an event in a response contributes just the
 * fields of the fragment whose type matches its __typename. Object properties initialize from top
 * to bottom, so each list is declared above the list that nests it.
 */
package com.netflix.mediaclient.graphql.schema.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.schema.type.AdLoggingEventType
import com.netflix.mediaclient.graphql.schema.type.BooleanType
import com.netflix.mediaclient.graphql.schema.type.IntType
import com.netflix.mediaclient.graphql.schema.type.StringType
import com.netflix.mediaclient.graphql.schema.type.SurveyAnswerType

// Compiled selections for an ad logging event and its concrete event kinds.
object AdLogging {
    /**
     * Fields read when the event is a module click. assetId is the only nullable field here, so a
     * click without an asset still satisfies the selection, while the other four fields must be
     * present.
     */
    private val moduleClickFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("adEventToken", StringType.Companion.type().notNull()).build(),
            CompiledField.Builder("renderTemplateId", StringType.Companion.type().notNull()).build(),
            CompiledField.Builder("moduleType", StringType.Companion.type().notNull()).build(),
            CompiledField.Builder("assetId", StringType.Companion.type()).build(),
            CompiledField.Builder("engagementType", StringType.Companion.type().notNull()).build())

    /**
     * Screen render, screen transition, screen unmount and survey skip events each select only the
     * token and the template id, and both are required.
     */
    private val screenRenderFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("adEventToken", StringType.Companion.type().notNull()).build(),
            CompiledField.Builder("renderTemplateId", StringType.Companion.type().notNull()).build())

    private val screenTransitionFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("adEventToken", StringType.Companion.type().notNull()).build(),
            CompiledField.Builder("renderTemplateId", StringType.Companion.type().notNull()).build())

    private val screenUnmountFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("adEventToken", StringType.Companion.type().notNull()).build(),
            CompiledField.Builder("renderTemplateId", StringType.Companion.type().notNull()).build())

    /**
     * Per-answer fields for the answers object of an answer-select event. __typename is also
     * selected, so the concrete answer type is recorded.
     */
    private val answerFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("__typename", StringType.Companion.type().notNull()).build(),
            CompiledField.Builder("answerId", IntType.Companion.type().notNull()).build(),
            CompiledField.Builder("renderOrderIndex", IntType.Companion.type().notNull()).build(),
            CompiledField.Builder("isExclusiveAnswer", BooleanType.Companion.type().notNull()).build())

    /**
     * answers is typed as a single non-null object, not a list, so a select event carries exactly
     * one answer object with the fields in answerFields.
     */
    private val surveyAnswerSelectFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("adEventToken", StringType.Companion.type().notNull()).build(),
            CompiledField.Builder("renderTemplateId", StringType.Companion.type().notNull()).build(),
            CompiledField.Builder("answers", SurveyAnswerType.Companion.type().notNull())
                    .selections(answerFields).build())

    /**
     * Holds the same four fields as answerFields, kept as a separate list for the answers object
     * of the unselect event.
     */
    private val unselectAnswerFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("__typename", StringType.Companion.type().notNull()).build(),
            CompiledField.Builder("answerId", IntType.Companion.type().notNull()).build(),
            CompiledField.Builder("renderOrderIndex", IntType.Companion.type().notNull()).build(),
            CompiledField.Builder("isExclusiveAnswer", BooleanType.Companion.type().notNull()).build()
    )

    private val surveyAnswerUnselectFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("adEventToken", StringType.Companion.type().notNull()).build(),
            CompiledField.Builder("renderTemplateId", StringType.Companion.type().notNull()).build(),
            CompiledField.Builder("answers", SurveyAnswerType.Companion.type().notNull())
                    .selections(unselectAnswerFields).build())

    private val surveySkipFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("adEventToken", StringType.Companion.type().notNull()).build(),
            CompiledField.Builder("renderTemplateId", StringType.Companion.type().notNull()).build())

    /**
     * Answer fields read for each entry in the selectedAnswers of a submit event.
     */
    private val selectedAnswerFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("__typename", StringType.Companion.type().notNull()).build(),
            CompiledField.Builder("answerId", IntType.Companion.type().notNull()).build(),
            CompiledField.Builder("renderOrderIndex", IntType.Companion.type().notNull()).build(),
            CompiledField.Builder("isExclusiveAnswer", BooleanType.Companion.type().notNull()).build())

    /**
     * selectedAnswers is a non-null list of non-null answers, so an empty list is valid but a null
     * list or a null entry is not. Unlike the select and unselect events, this event can carry
     * several answers.
     */
    private val surveySubmitFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("adEventToken", StringType.Companion.type().notNull()).build(),
            CompiledField.Builder("renderTemplateId", StringType.Companion.type().notNull()).build(),
            CompiledField.Builder("selectedAnswers",
                    SurveyAnswerType.Companion.type().notNull().list().notNull()
            ).selections(selectedAnswerFields).build())

    /**
     * __typename is selected first so the runtime type is known. Each fragment's possible-types
     * list names only its own type. For example, an event with __typename CLCSAdLoggingSurveySkip
     * matches only the skip fragment and yields adEventToken and renderTemplateId, while the other
     * seven fragments contribute nothing.
     */
    private val adLoggingFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("__typename", StringType.Companion.type().notNull()).build(),
            CompiledFragment.Builder(
                    "CLCSAdLoggingModuleClick",
                    listOf("CLCSAdLoggingModuleClick")
            ).selections(moduleClickFields).build(),
            CompiledFragment.Builder(
                    "CLCSAdLoggingScreenRender",
                    listOf("CLCSAdLoggingScreenRender")
            ).selections(screenRenderFields).build(),
            CompiledFragment.Builder(
                    "CLCSAdLoggingScreenTransition",
                    listOf("CLCSAdLoggingScreenTransition")
            ).selections(screenTransitionFields).build(),
            CompiledFragment.Builder(
                    "CLCSAdLoggingScreenUnmount",
                    listOf("CLCSAdLoggingScreenUnmount")
            ).selections(screenUnmountFields).build(),
            CompiledFragment.Builder(
                    "CLCSAdLoggingSurveyAnswerSelect",
                    listOf("CLCSAdLoggingSurveyAnswerSelect")
            ).selections(surveyAnswerSelectFields).build(),
            CompiledFragment.Builder(
                    "CLCSAdLoggingSurveyAnswerUnselect",
                    listOf("CLCSAdLoggingSurveyAnswerUnselect")
            ).selections(surveyAnswerUnselectFields).build(),
            CompiledFragment.Builder(
                    "CLCSAdLoggingSurveySkip",
                    listOf("CLCSAdLoggingSurveySkip")
            ).selections(surveySkipFields).build(),
            CompiledFragment.Builder(
                    "CLCSAdLoggingSurveySubmit",
                    listOf("CLCSAdLoggingSurveySubmit")
            ).selections(surveySubmitFields).build()
    )

    /**
     * Root selection. The event field is required, and its sub-selection is adLoggingFields, which
     * picks the fields by event type.
     */
    private val eventFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("__typename", StringType.Companion.type().notNull()).build(),
            CompiledField.Builder("event", AdLoggingEventType.Companion.type().notNull())
                    .selections(adLoggingFields).build()
    )

    @JvmStatic
    fun selections(): List<CompiledSelection> {
        // Returns the list built when the object was initialized; no new selections are built per
        // call.
        return eventFields
    }
}
