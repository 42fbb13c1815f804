/*
 * Holds one selectable card's title string resource, description string resource and Hawkins icon.
 */
package com.netflix.games.social.ui.friends

import androidx.annotation.StringRes
import com.netflix.hawkins.consumer.icons.HawkinsIcon

data class SelectionCardData(@StringRes val textRes: Int, @StringRes val desc: Int, val hawkinsIcon: HawkinsIcon)
