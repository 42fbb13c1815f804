/*
 * Holds a GraphQL __typename and a required key for a parental gate.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.type.ShowParentalGateModel

data class ShowParentalGate(
    val __typename: String,
    val key: String
) : ShowParentalGateModel
