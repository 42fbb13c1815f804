/*
 * Holds the "jira" icon as a singleton whose name and four drawable resource IDs are fixed in init
 * and returned by the HawkinsIcon overrides.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Jira icon.
 */
internal object JiraIcon : HawkinsIcon {
  private val smallIcon: Int
  private val standardIcon: Int
  private val largeIcon: Int
  private val jumboIcon: Int
  private val iconName: String

  init {
    iconName = "jira"
    // Category of the icon; HawkinsIcon does not expose it.
    val iconMetric = HawkinsIcon.Category.Social
    // Resource IDs are plain Ints, so assigning a drawable of another icon here would still
    // compile.
    smallIcon = R.drawable.ic_hawkins_jira_small
    standardIcon = R.drawable.ic_hawkins_jira_standard
    largeIcon = R.drawable.ic_hawkins_jira_large
    jumboIcon = R.drawable.ic_hawkins_jira_jumbo
  }

  override fun name(): String = iconName

  override fun small(): Int = smallIcon

  override fun standard(): Int = standardIcon

  override fun large(): Int = largeIcon

  override fun jumbo(): Int = jumboIcon
}
