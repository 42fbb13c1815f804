/*
 * Holds an ad asset's typename, id and module type as an AdAsset.
 */
package com.netflix.mediaclient.graphql.api.fragment

import com.netflix.mediaclient.graphql.api.type.AdAsset

data class RegisterAdAsset(
    val __typename: String,
    val id: String,
    val adModuleType: String
) : AdAsset
