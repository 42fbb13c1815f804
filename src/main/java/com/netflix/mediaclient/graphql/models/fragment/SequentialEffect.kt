/*
 * Holds an ordered, possibly null list of effects, each wrapping an EffectReference with its
 * __typename.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.type.SequentialEffectTarget

data class SequentialEffect(
    val __typename: String,
    val effects: List<Effect>?
) : SequentialEffectTarget {
    data class Effect(
        val __typename: String,
        val effectReference: EffectReference
    )
}
