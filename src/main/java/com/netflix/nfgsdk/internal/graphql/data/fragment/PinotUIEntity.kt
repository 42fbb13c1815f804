package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * An entity of a Pinot section (fragment PinotUIEntity): the treatment its __typename names is set,
 * the others are null.
 */
data class PinotUIEntity(
  val __typename: String,
  val pinotAppIconEntityTreatment: PinotAppIconEntityTreatment?,
  val pinotBoxShotEntityTreatment: PinotBoxShotEntityTreatment?,
  val pinotStandardBoxshotEntityTreatment: PinotStandardBoxshotEntityTreatment?,
  val pinotPlayGameBillboardEntityTreatment: PinotPlayGameBillboardEntityTreatment?,
) : Fragment.Data
