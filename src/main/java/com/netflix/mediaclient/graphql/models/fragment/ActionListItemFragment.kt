/*
 * Holds the data of one action list item as plain immutable values, implementing FragmentData.
 * Each nested class pairs a __typename string with either a nested fragment or a string key. There
 * is no logic: data-class equality, hashing and copy() come from the declared constructor
 * properties.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.a.d.a.BooleanFieldFragment
import com.netflix.mediaclient.graphql.models.type.ActionListItemSize
import com.netflix.mediaclient.graphql.models.type.ActionListItemType
import com.netflix.mediaclient.graphql.models.type.FragmentData

/**
 * Apart from __typename, actionListItemType is the only non-null property, so a caller must supply
 * it; every other property may be null when absent.
 */
data class ActionListItemFragment(
    val __typename: String,
    val accessibilityDescription: AccessibilityDescription?,
    val trackingInfo: String?,
    val loggingViewName: String?,
    val label: Label?,
    val description: Description?,
    val validation: Validation?,
    val startAsset: StartAsset?,
    val endAccessory: EndAccessory?,
    val actionListItemSize: ActionListItemSize?,
    val disabled: Boolean?,
    val selected: Boolean?,
    val onPress: OnPress?,
    val actionListItemType: ActionListItemType,
    val href: String?,
    val actions: List<Action>?,
    val field: Field?
) : FragmentData {

    /**
     * Wraps the EffectFragment for the item's press effect.
     */
    data class OnPress(
        val __typename: String,
        val effectFragment: EffectFragment
    ) {
        companion object {
            const val VALUE = 8
        }
    }

    /**
     * Each element of actions wraps one ActionListItemActionFragment; a null actions list differs
     * from an empty one.
     */
    data class Action(
        val __typename: String,
        val actionListItemActionFragment: ActionListItemActionFragment
    ) {
        companion object {
            const val VALUE = 8
        }
    }

    data class Field(
        val __typename: String,
        val booleanFieldFragment: BooleanFieldFragment
    )

    /**
     * AccessibilityDescription, Label, Description and Validation all have this shape: a typename
     * plus a LocalizedStringFragment.
     */
    data class AccessibilityDescription(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    )

    data class Label(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    )

    data class Description(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    )

    data class Validation(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    )

    /**
     * StartAsset and EndAccessory carry only a string key beside their typename.
     */
    data class StartAsset(
        val __typename: String,
        val key: String
    )

    data class EndAccessory(
        val __typename: String,
        val key: String
    )
}
