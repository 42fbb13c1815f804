package com.netflix.mediaclient.graphql.models.fragment

/**
 * A keyed fragment as [RefreshNeededAdapters] reads it: the key of the element it names.
 */
data class Key(
    val __typename: String,
    val key: String
)
