package com.netflix.mediaclient.graphql.models.fragment

/**
 * Points at another effect of the same effect tree by its key (the key an EffectFragment node
 * carries).
 */
data class EffectReference(
    val __typename: String,
    val key: String
)
