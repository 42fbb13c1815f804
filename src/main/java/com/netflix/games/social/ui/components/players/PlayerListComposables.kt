/*
 * Holds fixed lazy-list item bodies for the players list. Each value is created once inside the
 * object, so callers get the same lambda instance on every call instead of a new one per
 * composition.
 */
package com.netflix.games.social.ui.components.players

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PlayerListComposables {
    fun navigationBarSpacer(): @Composable LazyItemScope.() -> Unit = navigationBarSpacerContent
    private val zeroSpacerContent: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.size(0.dp)) }
    /**
     * The spacer's height follows the bottom navigation-bar inset, so an item using it keeps the
     * list's last row scrollable clear of the system bar.
     */
    private val navigationBarSpacerContent: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars)) }
}
