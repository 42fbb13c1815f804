/*
 * Holds the sign-up screen's current mode as one nullable field per mode kind, each one a plain
 * data class built from values that are already parsed. Every piece of shown text is a small
 * wrapper holding a __typename and a localized-string fragment: LocValue under cpuMetrics, or
 * LocFormattedValue under initializer. Many wrappers have the same shape but are separate classes,
 * so values of two different wrappers never compare equal. Consent entries wrap ConsentFields in
 * the same way.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.Icon

/**
 * The modeFields fragment on NGPSignupMode, written from ModeFieldsAdapters: __typename and one
 * field per inline fragment, of which at most one is set.
 */
public data class ModeFields(
  val __typename: String,
  val onNGPSignupRegistrationMode: SignupForm?,
  val onNGPSignupOrderConfirmMode: TitleHolder?,
  val onNGPSignupMembershipActiveMode: AccountHolder?,
  val onNGPSignupReturningAccountMode: OnNGPSignupReturningAccountMode?,
  val onNGPSignupAccountConfirmMode: OnNGPSignupAccountConfirmMode?,
  val onNGPSignupCopyLinkMode: OnNGPSignupCopyLinkMode?
) {
  /**
   * This is the registration form. Every field is nullable, and consents and footerLines, when
   * present, hold only non-null items.
   */
  data class SignupForm(
    val title: CpuFrequencyDetail?,
    val description: CpuMetricsInfo?,
    val email: NetworkRequestHolder?,
    val password: NetworkRequestLogger?,
    val consents: List<LatestDiffWithTypename>?,
    val submit: LabelReset?,
    val privacyStatementURL: String?,
    val footerLines: List<CpuMetricsHolder>?
  )

  data class TitleHolder(
    val title: CpuMetricsReader?
  )

  /**
   * The membership-active mode's account is non-null, so a set onNGPSignupMembershipActiveMode
   * always carries an ownerGuid; isNonMember may still be null.
   */
  data class AccountHolder(
    val account: OwnerInfo
  )

  data class OwnerInfo(
    val ownerGuid: String,
    val isNonMember: Boolean?
  )

  /**
   * The returning-account description is a LocFormattedValue, while its title and continue label
   * use LocValue.
   */
  data class OnNGPSignupReturningAccountMode(
    val title: TypenameReader?,
    val description: TypenameCpuFrequency?,
    val continueLabel: StatefulLabel?
  )

  /**
   * primaryConsent is kept apart from the consents list, and the two use different wrapper classes
   * around the same ConsentFields.
   */
  data class OnNGPSignupAccountConfirmMode(
    val title: CpuFrequencySummary?,
    val description: CpuFrequencyInitHolder?,
    val disclaimer: CpuMetricsBuilder?,
    val primaryConsent: PrimaryConsent?,
    val consents: List<TypenameLatestDiff>?,
    val termsOfUseURL: String?,
    val privacyStatementURL: String?,
    val footerLines: List<CpuMetricsBuild>?,
    val accept: LabelHolder?
  )

  /**
   * planFeatures pairs an optional Icon with a text wrapper for each listed feature.
   */
  data class OnNGPSignupCopyLinkMode(
    val title: CpuStatsTitle?,
    val description: CpuMetricsSnapshot?,
    val planFeatures: List<PlanFeature>?,
    val copyLinkInstruction: CpuMetricsSummary?,
    val copyLink: TypenameCpu?,
    val deferCopyLink: CpuMetricsDetail?,
    val signOut: CpuMetricsCopy?
  )

  data class PlanFeature(
    val icon: Icon?,
    val description: CpuMetricsDump?
  )

  data class LatestDiffWithTypename(
    val __typename: String,
    val latestDiff: ConsentFields
  )

  data class TypenameLatestDiff(
    val __typename: String,
    val latestDiff: ConsentFields
  )

  data class StatefulLabel(
    val label: ContinueLabelText?
  )

  /**
   * The account-confirm accept button; its label is its only field.
   */
  data class LabelHolder(
    val label: LabelDiff?
  )

  data class TypenameCpu(
    val __typename: String,
    val cpuMetrics: LocValue
  )

  data class CpuMetricsSummary(
    val __typename: String,
    val cpuMetrics: LocValue
  )

  data class CpuMetricsDetail(
    val __typename: String,
    val cpuMetrics: LocValue
  )

  data class CpuMetricsInfo(
    val __typename: String,
    val cpuMetrics: LocValue
  )

  /**
   * This wrapper and CpuFrequencyInitHolder hold their text under initializer as a
   * LocFormattedValue; they are the returning-account and account-confirm descriptions.
   */
  data class TypenameCpuFrequency(
    val __typename: String,
    val initializer: LocFormattedValue
  )

  data class CpuFrequencyInitHolder(
    val __typename: String,
    val initializer: LocFormattedValue
  )

  data class CpuMetricsSnapshot(
    val __typename: String,
    val cpuMetrics: LocValue
  )

  data class CpuMetricsDump(
    val __typename: String,
    val cpuMetrics: LocValue
  )

  data class CpuMetricsBuilder(
    val __typename: String,
    val cpuMetrics: LocValue
  )

  /**
   * The email and password inputs each wrap a TextInputConfig under request, next to the input's
   * own __typename.
   */
  data class NetworkRequestHolder(
    val __typename: String,
    val request: TextInputConfig
  )

  data class NetworkRequestLogger(
    val __typename: String,
    val request: TextInputConfig
  )

  data class CpuMetricsHolder(
    val __typename: String,
    val cpuMetrics: LocValue
  )

  data class CpuMetricsBuild(
    val __typename: String,
    val cpuMetrics: LocValue
  )

  data class CpuMetricsReset(
    val __typename: String,
    val cpuMetrics: LocValue
  )

  data class ContinueLabelText(
    val __typename: String,
    val cpuMetrics: LocValue
  )

  data class LabelDiff(
    val __typename: String,
    val cpuMetrics: LocValue
  )

  data class PrimaryConsent(
    val __typename: String,
    val latestDiff: ConsentFields
  )

  data class CpuMetricsCopy(
    val __typename: String,
    val cpuMetrics: LocValue
  )

  /**
   * The registration submit button; its label is reached as submit.label.
   */
  data class LabelReset(
    val label: CpuMetricsReset?
  )

  data class CpuFrequencyDetail(
    val __typename: String,
    val cpuMetrics: LocValue
  )

  data class CpuMetricsReader(
    val __typename: String,
    val cpuMetrics: LocValue
  )

  data class TypenameReader(
    val __typename: String,
    val cpuMetrics: LocValue
  )

  data class CpuFrequencySummary(
    val __typename: String,
    val cpuMetrics: LocValue
  )

  data class CpuStatsTitle(
    val __typename: String,
    val cpuMetrics: LocValue
  )
}
