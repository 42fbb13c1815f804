package com.netflix.mediaclient.ui.menu.menu2

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.tokens.Theme

/** Themed content of the menu: the menu screen, kept inside the safe drawing insets. */
internal fun contentLambda(fragment: Menu2Fragment): @Composable (Theme) -> Unit = {
    Menu2Screen(fragment.viewModel, Modifier.windowInsetsPadding(WindowInsets.safeDrawing))
}
