/*
 * Holds a GraphQL type name and an optional universal string as an AppLocationModel.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.type.AppLocationModel

data class AppLocation(
    val __typename: String,
    val universal: String?
): AppLocationModel
