package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.type.Condition
import com.netflix.mediaclient.graphql.schema.fragment.FieldFragment

/**
 * Matchers pair a Check with an optional Effect, and defaultEffect may be null, so callers must
 * handle having no effect reference at all.
 */
data class FieldDependentEffect(
    val __typename: String,
    val key: String,
    val field: Field,
    val matchers: List<Matcher>,
    val defaultEffect: DefaultEffect?
) : Condition {
    data class Field(
        val __typename: String,
        val fieldFragment: FieldFragment
    )

    data class IsStringEqual(
        val __typename: String,
        val value: String
    )

    data class IsBooleanEqual(
        val __typename: String,
        val value: Boolean
    )

    /**
     * Both comparisons are nullable, so code reading a Check must handle either, both or neither
     * being set.
     */
    data class Check(
        val __typename: String,
        val isBooleanEqual: IsBooleanEqual?,
        val isStringEqual: IsStringEqual?
    )

    data class Effect(
        val __typename: String,
        val effectReference: EffectReference
    )

    data class Matcher(
        val __typename: String,
        val check: Check,
        val effect: Effect?
    )

    data class DefaultEffect(
        val __typename: String,
        val effectReference: EffectReference
    )
}
