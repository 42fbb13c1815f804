/*
 * Closed set of list item decorations: an icon, a text label or arbitrary composable content, so a
 * when over Decoration can cover every case.
 */
package com.netflix.hawkins.consumer.component.listitem

import androidx.compose.runtime.Composable
import com.netflix.hawkins.consumer.icons.HawkinsIcon

sealed class Decoration {
    class Icon : Decoration() {
        /**
         * Set after construction; reading it before assignment throws.
         */
        lateinit var icon: HawkinsIcon
    }

    class Label : Decoration() {
        lateinit var text: String
    }

    class ComposableContent(val content: @Composable () -> Unit) : Decoration()
}
