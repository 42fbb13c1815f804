package com.netflix.clcs.models

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * Receives the content shown on a page.
 */
public interface PageContent {
    /**
     * The current padding around the page content.
     */
    public val padding: PaddingValues

    /**
     * Sets a full page worth of content.
     */
    public fun setContent(content: @Composable () -> Unit)

    /**
     * Sets a full page worth of content together with the direction of the page transition.
     */
    public fun setContent(content: FullPageContent)

    /**
     * Sets the footer content.
     */
    public fun setFooter(footer: @Composable () -> Unit)

    /**
     * Clears the page content.
     */
    public fun clear()

    /**
     * Page contents as well as the direction of the page transition.
     *
     * @property isBackwardsNavigation Whether or not we're currently navigating backwards
     * @property content A composable holding the content of the page
     */
    public data class FullPageContent(
        val isBackwardsNavigation: Boolean,
        val content: @Composable () -> Unit,
    )
}
