package com.netflix.games.social.ui.screen

import androidx.annotation.StringRes
import com.netflix.hawkins.consumer.icons.HawkinsIcon

/** One choice of the online visibility screen: its header, its description and its icon. */
internal data class VisibilityOption(
    @StringRes val headerRes: Int,
    @StringRes val descriptionRes: Int,
    val icon: HawkinsIcon,
)
