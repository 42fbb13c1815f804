/*
 * Holds one list-item action as parsed GraphQL data: a typename plus optional display, tracking
 * and behaviour fields, several of which are small wrappers pairing their own __typename with a
 * shared fragment such as a localized string, container style, design icon or effect. Every field
 * except __typename is nullable, so callers must handle any part being absent.
 */
package com.netflix.mediaclient.graphql.models.fragment


import com.netflix.mediaclient.graphql.schema.fragment.DesignIconFragment
import com.netflix.mediaclient.graphql.schema.type.ListItemActionType
import com.netflix.mediaclient.a.d.c.ListItemSize
data class ListItemActionFragment(
    val __typename: String,
    val accessibilityDescription: AccessibilityDescription?,
    val trackingInfo: String?,
    val loggingViewName: String?,
    val title: Title?,
    val listItemChildren: List<ListItemChildren>?,
    val listItemSize: ListItemSize?,
    val style: Style?,
    val icon: Icon?,
    val initialErrorMessage: InitialErrorMessage?,
    val actionType: ListItemActionType?,
    val onPress: OnPress?
) : com.netflix.mediaclient.graphql.models.type.ListItemActionFragmentData {
    /**
     * AccessibilityDescription, Title and InitialErrorMessage have the same shape, each wrapping
     * one LocalizedStringFragment under its own type.
     */
    data class AccessibilityDescription(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    )

    data class Title(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    )

    /**
     * Each child entry holds only a typename and a key string, with no embedded fragment.
     */
    data class ListItemChildren(
        val __typename: String,
        val key: String
    )

    data class Style(
        val __typename: String,
        val containerStyleFragment: ContainerStyleFragment
    )

    data class Icon(
        val __typename: String,
        val designIconFragment: DesignIconFragment
    )

    data class InitialErrorMessage(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    )

    data class OnPress(
        val __typename: String,
        val effectFragment: EffectFragment
    )
}
