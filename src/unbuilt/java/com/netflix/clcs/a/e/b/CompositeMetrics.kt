/*
 * Defines the metrics events as immutable value records: screen render, transition and unmount,
 * module clicks, and survey select, unselect, submit and skip. Each event carries an adEventToken
 * and a renderTemplateId, and optionally a set of ad assets and an xid, which default to empty
 * values when omitted. The survey events embed SurveyAnswer records, which give an answer's id,
 * its render position and whether it is exclusive. Being data classes, the events compare by
 * value, and adAssets as a Set collapses equal assets into one.
 */
package com.netflix.clcs.a.e.b

import com.netflix.clcs.model.metrics.asset.AdAsset

/**
 * Sealed, so every implementation lives in this module and package, and a when over
 * CompositeMetrics can be exhaustive without an else branch; adding an event type makes such whens
 * fail to compile until they handle it. SurveyAnswer is nested here only as a payload and does not
 * implement this interface.
 */
public sealed interface CompositeMetrics {

    /**
     * ScreenRender metrics event.
     */
    public data class ScreenRender(
        val adEventToken: String,
        val renderTemplateId: String,
        val adAssets: Set<AdAsset> = setOf(),
        val xid: String = ""
    ) : CompositeMetrics

    /**
     * ScreenTransition metrics event.
     */
    public data class ScreenTransition(
        val adEventToken: String,
        val renderTemplateId: String,
        val adAssets: Set<AdAsset> = setOf(),
        val xid: String = ""
    ) : CompositeMetrics

    /**
     * ScreenUnmount metrics event.
     */
    public data class ScreenUnmount(
        val adEventToken: String,
        val renderTemplateId: String,
        val adAssets: Set<AdAsset> = setOf(),
        val xid: String = ""
    ) : CompositeMetrics

    /**
     * ModuleClick metrics event.
     */
    public data class ModuleClick(
        val moduleType: String,
        val assetId: String?,
        val engagementType: String,
        val adEventToken: String,
        val renderTemplateId: String,
        val adAssets: Set<AdAsset> = setOf(),
        val xid: String = ""
    ) : CompositeMetrics

    /**
     * SurveyAnswerSelect metrics event.
     */
    public data class SurveyAnswerSelect(
        val answers: SurveyAnswer,
        val adEventToken: String,
        val renderTemplateId: String,
        val adAssets: Set<AdAsset> = setOf(),
        val xid: String = ""
    ) : CompositeMetrics

    /**
     * SurveyAnswerUnselect metrics event.
     */
    public data class SurveyAnswerUnselect(
        val answers: SurveyAnswer,
        val adEventToken: String,
        val renderTemplateId: String,
        val adAssets: Set<AdAsset> = setOf(),
        val xid: String = ""
    ) : CompositeMetrics

    /**
     * SurveySubmit metrics event.
     */
    public data class SurveySubmit(
        val selectedAnswers: List<SurveyAnswer>,
        val adEventToken: String,
        val renderTemplateId: String,
        val adAssets: Set<AdAsset> = setOf(),
        val xid: String = ""
    ) : CompositeMetrics

    /**
     * SurveySkip metrics event.
     */
    public data class SurveySkip(
        val adEventToken: String,
        val renderTemplateId: String,
        val adAssets: Set<AdAsset> = setOf(),
        val xid: String = ""
    ) : CompositeMetrics

    /**
     * The data object to represent a survey answer.
     */
    public data class SurveyAnswer(
        val answerId: Int,
        val renderOrderIndex: Int,
        val isExclusiveAnswer: Boolean
    )
}
