package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.type.Effect

/**
 * Model of a log-out effect that carries a command.
 */
data class LogOut(
  val __typename: String,
  val command: Command
) : Effect
