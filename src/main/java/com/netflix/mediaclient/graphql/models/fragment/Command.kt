/*
 * Holds a GraphQL type name and an optional logging command string, implementing CommandModel.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.interfaces.CommandModel

data class Command(
  val __typename: String,
  val loggingCommand: String?,
) : CommandModel
