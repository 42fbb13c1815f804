package com.netflix.mediaclient.ui.menu.menu2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.games.social.ui.components.common.StatusCount

/**
 * Displays the count; nothing is shown when it is not positive.
 *
 * @param followerCount Count to display
 * @param modifier Optional modifier
 */
@Composable
fun MenuStatusCounts(
    followerCount: Int,
    modifier: Modifier = Modifier
) {
    // Zero and negative counts emit no composable at all, so the modifier is never applied either.
    if (followerCount > 0) {
        StatusCount(
            followerCount,
            modifier
        )
    }
}
