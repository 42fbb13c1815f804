package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/** A Pinot button; a Hawkins button carries its text and the action a press starts. */
data class PinotButton(
  val __typename: String,
  val pinotHawkinsButton: PinotHawkinsButton?,
) : Fragment.Data

data class PinotHawkinsButton(
  val __typename: String,
  val displayString: String?,
  val onPress: PinotAppIconEntityTreatment.OnPress?,
) : Fragment.Data
