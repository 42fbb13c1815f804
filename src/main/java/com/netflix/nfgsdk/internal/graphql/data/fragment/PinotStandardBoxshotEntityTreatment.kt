package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/** A title's standard box shot: the same selection as PinotBoxShotEntityTreatment. */
data class PinotStandardBoxshotEntityTreatment(
  val unifiedEntity: PinotBoxShotEntityTreatment.UnifiedEntity?,
  val contextualArtwork: PinotBoxShotEntityTreatment.ContextualArtwork?,
) : Fragment.Data
