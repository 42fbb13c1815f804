/*
 * Carries a typename and a Command as one kind of Action.
 */
package com.netflix.mediaclient.graphql.api.model

import com.netflix.mediaclient.graphql.api.type.Action
import com.netflix.mediaclient.graphql.models.fragment.Command

data class Dismiss (
  val __typename: String,
  val command: Command
) : Action
