/*
 * Lets callers reach SocialTypeConvertersfromSocialEvidenceListlistType1 as an icon through
 * HawkinsIcon's companion.
 */
package com.netflix.hawkins.consumer.icons

/**
 * Returns the [SocialTypeConvertersfromSocialEvidenceListlistType1] icon.
 */
fun HawkinsIcon.Companion.socialTypeConvertersfromSocialEvidenceListlistType1Icon(): HawkinsIcon {
  return SocialTypeConvertersfromSocialEvidenceListlistType1
}
