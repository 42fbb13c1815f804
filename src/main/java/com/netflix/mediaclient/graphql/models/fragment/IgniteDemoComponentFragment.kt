/*
 * Models a GraphQL fragment result as immutable nested data classes. The outer fragment wraps an
 * optional component, which holds optional messages, a list of children, a localized string
 * wrapper and an action wrapper. Each class gets equals, hashCode and copy from its constructor
 * properties. Each toString override prints every property in declaration order, so printing the
 * outer object prints the whole tree.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.interfaces.IgniteFragment

data class IgniteDemoComponentFragment(
    val __typename: String,
    val igniteDemoComponent: IgniteDemoComponent?
) : IgniteFragment {
    /**
     * A null igniteDemoComponent prints as the text null rather than throwing.
     */
    override fun toString(): String = "IgniteDemoComponentFragment(__typename=$__typename, igniteDemoComponent=$igniteDemoComponent)"

    /**
     * The children list itself is required, but any entry may be null, and such entries print as
     * null inside the list's brackets.
     */
    data class IgniteDemoComponent(
        val __typename: String,
        val booleanField: Boolean?,
        val successMessage: SuccessMessage?,
        val failureMessage: FailureMessage?,
        val children: List<Child?>,
        val localizedStringField: LocalizedStringField?,
        val action2: Action2?
    ) {
        override fun toString(): String = "IgniteDemoComponent(__typename=$__typename, booleanField=$booleanField, " +
                "successMessage=$successMessage, failureMessage=$failureMessage, children=$children, " +
                "localizedStringField=$localizedStringField, action2=$action2)"

        companion object {
            const val DEFAULT_VALUE = 8
        }
    }

    data class SuccessMessage(
        val __typename: String,
        val key: String
    ) {
        override fun toString(): String = "SuccessMessage(__typename=$__typename, key=$key)"
    }

    data class FailureMessage(
        val __typename: String,
        val key: String
    ) {
        override fun toString(): String = "FailureMessage(__typename=$__typename, key=$key)"
    }

    data class Child(
        val __typename: String,
        val key: String
    ) {
        override fun toString(): String = "Child(__typename=$__typename, key=$key)"
    }

    data class LocalizedStringField(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    ) {
        override fun toString(): String = "LocalizedStringField(__typename=$__typename, localizedStringFragment=$localizedStringFragment)"
    }

    /**
     * The wrapped effectFragment is non-null, so whether an action is present is decided by the
     * nullable action2 property rather than inside this wrapper.
     */
    data class Action2(
        val __typename: String,
        val effectFragment: EffectFragment
    ) {
        override fun toString(): String = "Action2(__typename=$__typename, effectFragment=$effectFragment)"

        companion object {
            const val DEFAULT_VALUE = 8
        }
    }
}
