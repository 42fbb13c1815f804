/*
 * Holds a type name and an optional logging action string as a Loggable.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.type.Loggable

data class Action(
    val __typename: String,
    val loggingAction: String?
) : Loggable
