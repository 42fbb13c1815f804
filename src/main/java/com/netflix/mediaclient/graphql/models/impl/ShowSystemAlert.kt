/*
 * Describes a system alert with an optional title, a required message and a list of actions. Each
 * text is wrapped as a LocalizedStringFragment beside its own __typename. Each action has a
 * required label, an optional type and an optional press handler that carries a key.
 */
package com.netflix.mediaclient.graphql.models.impl

import com.netflix.mediaclient.graphql.clcs.type.SystemAlertAction as ActionType
import com.netflix.mediaclient.graphql.models.types.SystemAlertData
import com.netflix.mediaclient.graphql.models.fragment.LocalizedStringFragment

data class ShowSystemAlert(
    val __typename: String,
    val title: Title?,
    val message: Message,
    val actions: List<Action>
) : SystemAlertData {
    data class Title(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    )

    data class Message(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    )

    data class Action(
        val __typename: String,
        val label: Label,
        val type: ActionType?,
        val onPress: OnPress?
    )

    data class Label(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    )

    /**
     * key is required whenever an OnPress exists, even though Action may hold no OnPress at all.
     */
    data class OnPress(
        val __typename: String,
        val key: String
    )
}
