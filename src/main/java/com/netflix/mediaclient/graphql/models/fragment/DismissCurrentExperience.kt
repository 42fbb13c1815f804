/*
 * Holds a dismiss action's typename, command and action as an ExperienceAction.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.type.ExperienceAction

data class DismissCurrentExperience(
  val __typename: String,
  val command: Command,
  val action: Action,
) : ExperienceAction
