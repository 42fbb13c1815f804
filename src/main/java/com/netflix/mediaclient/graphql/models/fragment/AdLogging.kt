package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.api.FragmentData

/**
 * @property __typename [String]
 * @property event [Event]
 */
public data class AdLogging(
  public val __typename: String,
  public val event: Event
) : FragmentData {
  /**
   * @property __typename [String]
   * @property onCLCSAdLoggingModuleClick [OnCLCSAdLoggingModuleClick]
   * @property onCLCSAdLoggingScreenRender [OnCLCSAdLoggingScreenRender]
   * @property onCLCSAdLoggingScreenTransition [OnCLCSAdLoggingScreenTransition]
   * @property onCLCSAdLoggingScreenUnmount [OnCLCSAdLoggingScreenUnmount]
   * @property onCLCSAdLoggingSurveyAnswerSelect [OnCLCSAdLoggingSurveyAnswerSelect]
   * @property onCLCSAdLoggingSurveyAnswerUnselect [OnCLCSAdLoggingSurveyAnswerUnselect]
   * @property onCLCSAdLoggingSurveySkip [OnCLCSAdLoggingSurveySkip]
   * @property onCLCSAdLoggingSurveySubmit [OnCLCSAdLoggingSurveySubmit]
   */
  public data class Event(
    public val __typename: String,
    public val onCLCSAdLoggingModuleClick: OnCLCSAdLoggingModuleClick?,
    public val onCLCSAdLoggingScreenRender: OnCLCSAdLoggingScreenRender?,
    public val onCLCSAdLoggingScreenTransition: OnCLCSAdLoggingScreenTransition?,
    public val onCLCSAdLoggingScreenUnmount: OnCLCSAdLoggingScreenUnmount?,
    public val onCLCSAdLoggingSurveyAnswerSelect: OnCLCSAdLoggingSurveyAnswerSelect?,
    public val onCLCSAdLoggingSurveyAnswerUnselect: OnCLCSAdLoggingSurveyAnswerUnselect?,
    public val onCLCSAdLoggingSurveySkip: OnCLCSAdLoggingSurveySkip?,
    public val onCLCSAdLoggingSurveySubmit: OnCLCSAdLoggingSurveySubmit?
  )

  /**
   * @property adEventToken [String]
   * @property renderTemplateId [String]
   * @property moduleType [String]
   * @property assetId [String]
   * @property engagementType [String]
   */
  public data class OnCLCSAdLoggingModuleClick(
    public val adEventToken: String,
    public val renderTemplateId: String,
    public val moduleType: String,
    public val assetId: String?,
    public val engagementType: String
  )

  /**
   * @property adEventToken [String]
   * @property renderTemplateId [String]
   */
  public data class OnCLCSAdLoggingScreenTransition(
    public val adEventToken: String,
    public val renderTemplateId: String
  )

  /**
   * @property adEventToken [String]
   * @property renderTemplateId [String]
   * @property answers [Answers1]
   */
  public data class OnCLCSAdLoggingSurveyAnswerUnselect(
    public val adEventToken: String,
    public val renderTemplateId: String,
    public val answers: Answers1
  )

  /**
   * @property adEventToken [String]
   * @property renderTemplateId [String]
   * @property answers [Answers]
   */
  public data class OnCLCSAdLoggingSurveyAnswerSelect(
    public val adEventToken: String,
    public val renderTemplateId: String,
    public val answers: Answers
  )

  /**
   * @property adEventToken [String]
   * @property renderTemplateId [String]
   */
  public data class OnCLCSAdLoggingScreenUnmount(
    public val adEventToken: String,
    public val renderTemplateId: String
  )

  /**
   * @property adEventToken [String]
   * @property renderTemplateId [String]
   * @property selectedAnswers [SelectedAnswer]
   */
  public data class OnCLCSAdLoggingSurveySubmit(
    public val adEventToken: String,
    public val renderTemplateId: String,
    public val selectedAnswers: List<SelectedAnswer>
  )

  /**
   * @property adEventToken [String]
   * @property renderTemplateId [String]
   */
  public data class OnCLCSAdLoggingSurveySkip(
    public val adEventToken: String,
    public val renderTemplateId: String
  )

  /**
   * @property adEventToken [String]
   * @property renderTemplateId [String]
   */
  public data class OnCLCSAdLoggingScreenRender(
    public val adEventToken: String,
    public val renderTemplateId: String
  )

  /**
   * @property __typename [String]
   * @property answerId [Int]
   * @property renderOrderIndex [Int]
   * @property isExclusiveAnswer [Boolean]
   */
  public data class Answers1(
    public val __typename: String,
    public val answerId: Int,
    public val renderOrderIndex: Int,
    public val isExclusiveAnswer: Boolean
  )

  /**
   * @property __typename [String]
   * @property answerId [Int]
   * @property renderOrderIndex [Int]
   * @property isExclusiveAnswer [Boolean]
   */
  public data class Answers(
    public val __typename: String,
    public val answerId: Int,
    public val renderOrderIndex: Int,
    public val isExclusiveAnswer: Boolean
  )

  /**
   * @property __typename [String]
   * @property answerId [Int]
   * @property renderOrderIndex [Int]
   * @property isExclusiveAnswer [Boolean]
   */
  public data class SelectedAnswer(
    public val __typename: String,
    public val answerId: Int,
    public val renderOrderIndex: Int,
    public val isExclusiveAnswer: Boolean
  )
}
