/*
 * Models one action list item as immutable data. The title is required, while appearance, icon,
 * press effect and link may each be null.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.type.ActionListItemModel
import com.netflix.mediaclient.graphql.models.type.Appearance
import com.netflix.mediaclient.graphql.schema.fragment.DesignIconFragment

data class ActionListItemActionFragment(
    val __typename: String,
    val actionTitle: ActionTitle,
    val appearance: Appearance?,
    val icon: Icon?,
    val onPress: OnPress?,
    val href: String?
) : ActionListItemModel {
    /**
     * Each wrapper keeps the GraphQL __typename next to the shared fragment it holds, so equality
     * and copy cover both.
     */
    data class OnPress(
        val __typename: String,
        val effectFragment: EffectFragment
    )

    data class Icon(
        val __typename: String,
        val designIconFragment: DesignIconFragment
    )

    data class ActionTitle(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    )
}
