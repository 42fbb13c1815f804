/*
 * Immutable data model for content picked by a field's value: a field reference, an ordered list
 * of matchers that each pair a check with a content key, an optional default key and an optional
 * transition. The class holds data only and does no matching itself.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.type.FieldDependentContent
import com.netflix.mediaclient.graphql.generated.type.CLCSFieldDependentContentTransition as Transition
import com.netflix.mediaclient.graphql.schema.fragment.FieldFragment

data class FieldDependentContentFragment(
        val __typename: String,
        val contentField: ContentField,
        val matchers: List<Matcher>,
        val defaultContent: DefaultContent?,
        val transition: Transition?
) : FieldDependentContent {
    /**
     * Both comparisons are nullable and nothing here requires exactly one of them, so readers must
     * handle a check with neither or both set.
     */
    data class Check(
            val __typename: String,
            val isBooleanEqual: IsBooleanEqual?,
            val isStringEqual: IsStringEqual?
    )

    data class Content(
            val __typename: String,
            val key: String
    )

    data class ContentField(
            val __typename: String,
            val fieldFragment: FieldFragment
    )

    data class DefaultContent(
            val __typename: String,
            val key: String
    )

    data class IsBooleanEqual(
            val __typename: String,
            val value: Boolean
    )

    data class IsStringEqual(
            val __typename: String,
            val value: String
    )

    /**
     * Pairs one check with the content key it selects.
     */
    data class Matcher(
            val __typename: String,
            val check: Check,
            val content: Content
    )
}
