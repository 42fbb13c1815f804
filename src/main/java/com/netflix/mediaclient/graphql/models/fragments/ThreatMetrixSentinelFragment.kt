/*
 * Carries a session id and a callback URL string as an immutable value that implements
 * ThreatMetrixFragment.
 */
package com.netflix.mediaclient.graphql.models.fragments

import com.netflix.mediaclient.graphql.models.interfaces.ThreatMetrixFragment

data class ThreatMetrixSentinelFragment(
  val __typename: String,
  val sessionId: String,
  val callbackUrl: String
) : ThreatMetrixFragment
