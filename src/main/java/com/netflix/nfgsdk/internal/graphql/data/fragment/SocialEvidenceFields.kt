/*
 * Wraps a list of SocialEvidence entries, each holding one evidence type, as an ImageRequest with
 * value-based equals, hashCode and toString. List equality checks elements in order, so the same
 * types in a different order are unequal.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.ImageRequest
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSocial_EvidenceType as SocialEvidenceType

class SocialEvidenceFields(
  val socialEvidence: List<SocialEvidence>
) : ImageRequest {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SocialEvidenceFields) return false
    if (socialEvidence != other.socialEvidence) return false
    return true
  }

  override fun hashCode(): Int = socialEvidence.hashCode()

  override fun toString(): String = "SocialEvidenceFields(socialEvidence=$socialEvidence)"

  class SocialEvidence(
    val type: SocialEvidenceType
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SocialEvidence) return false
      // Types are compared by identity, so two entries are equal only when they hold the same type
      // instance.
      if (type !== other.type) return false
      return true
    }

    override fun hashCode(): Int = type.hashCode()

    override fun toString(): String = "SocialEvidence(type=$type)"
  }
}
