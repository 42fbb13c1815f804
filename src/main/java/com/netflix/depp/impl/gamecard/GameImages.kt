package com.netflix.depp.impl.gamecard

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.netflix.mediaclient.ui.common.compose.shimmerBrush

/** The width of a game card and of its placeholder. */
fun gameCardWidth(): Dp = 120.dp

/** What a game card's image shows while it loads. */
object GameImages {
    object Card {
        /** A shimmering box over the whole image area. */
        fun placeholder(): @Composable BoxScope.() -> Unit = {
            Spacer(Modifier.matchParentSize().shimmerBrush())
        }
    }
}
