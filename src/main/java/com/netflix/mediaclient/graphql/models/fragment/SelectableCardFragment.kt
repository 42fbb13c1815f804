/*
 * Immutable model of a selectable card as read from a GraphQL response. It has a required content
 * key plus an optional input field, a value, and a button and container style for both the default
 * and the selected state, each wrapping a shared fragment with its __typename.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.type.SelectableCardTarget

data class SelectableCardFragment(
    val __typename: String,
    val content: Content,
    val field: Field?,
    val value: String?,
    val button: Button?,
    val buttonSelected: ButtonSelected?,
    val style: Style?,
    val styleSelected: StyleSelected?
) : SelectableCardTarget {
    data class Content(
        val __typename: String,
        val key: String
    )

    data class Field(
        val __typename: String,
        val stringFieldFragment: StringFieldFragment
    )

    data class Button(
        val __typename: String,
        val buttonLikeFragment: ButtonLikeFragment
    )

    /**
     * Same shape as Button but a distinct type, so equality and type checks keep default and
     * selected buttons apart.
     */
    data class ButtonSelected(
        val __typename: String,
        val buttonLikeFragment: ButtonLikeFragment
    )

    data class Style(
        val __typename: String,
        val containerStyleFragment: ContainerStyleFragment
    )

    data class StyleSelected(
        val __typename: String,
        val containerStyleFragment: ContainerStyleFragment
    )
}
