/*
 * Maps an Appearance to its matching Theme and hands both to the given content through two static
 * composition locals. Content reads the appearance and its theme from the same provider call, so
 * the two stay in step below it.
 */
package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.Theme

internal val LocalTheme = staticCompositionLocalOf { Theme.Dark }
internal val LocalAppearance = staticCompositionLocalOf { Appearance.Dark }

@Composable
fun ProvideAppearance(
    appearance: Appearance = Appearance.Dark,
    content: @Composable () -> Unit,
) {
    // This when is used as an expression, so it must cover every Appearance value; adding one
    // requires a Theme branch here.
    val theme =
        when (appearance) {
            Appearance.Dark -> Theme.Dark
            Appearance.Light -> Theme.Light
        }
    CompositionLocalProvider(LocalTheme provides theme) {
        CompositionLocalProvider(LocalAppearance provides appearance) {
            content()
        }
    }
}
