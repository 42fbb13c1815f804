/*
 * Carries the data for a button-like element: a label, size, type, icon, press effect and a
 * disabledUntilExecutable flag, all nullable except __typename. Each nested wrapper pairs a
 * __typename with exactly one fragment.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.clcs.fragment.EffectFragment
import com.netflix.mediaclient.graphql.models.type.ButtonLikeData
import com.netflix.mediaclient.graphql.models.type.ButtonSize
import com.netflix.mediaclient.graphql.models.type.ButtonType
import com.netflix.mediaclient.graphql.schema.fragment.DesignIconFragment

data class ButtonLikeFragment(
    val __typename: String,
    val label: Label?,
    val buttonSize: ButtonSize?,
    val type: ButtonType?,
    val icon: Icon?,
    val onPress: OnPress?,
    val disabledUntilExecutable: Boolean?
) : ButtonLikeData {
    data class Icon(
        val __typename: String,
        val designIconFragment: DesignIconFragment
    )

    data class Label(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    )

    /**
     * The press behaviour is held only as an EffectFragment, so this type holds no handler code of
     * its own.
     */
    data class OnPress(
        val __typename: String,
        val effectFragment: EffectFragment
    )
}
