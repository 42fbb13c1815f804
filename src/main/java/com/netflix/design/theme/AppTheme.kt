package com.netflix.design.theme

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.compose.LocalHawkinsColorMode

/**
 * The SDK screens' theme: Material 3 in the dark colours of the SDK's background, light text, a red
 * accent, with Hawkins components in their dark mode.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = darkColorScheme(
            primary = Color(0xFFE50914),
            onPrimary = Color.White,
            surface = Color(0xFF191919),
            onSurface = Color.White,
            background = Color(0xFF191919),
            onBackground = Color.White,
        ),
    ) {
        CompositionLocalProvider(LocalHawkinsColorMode provides ColorMode.Dark, content = content)
    }
}

/** The media client's screens' theme: the SDK theme. */
@Composable
fun NetflixMediaClientUITheme(content: @Composable () -> Unit) = AppTheme(content)

/** A full SDK screen: its content over the whole window in the SDK theme. */
@Composable
fun NetflixScaffold(content: @Composable () -> Unit) = AppTheme {
    Box(Modifier.fillMaxSize()) { content() }
}

/** The account transfer screen's theme: the SDK theme. */
@Composable
fun LobComposeApplicationTheme(content: @Composable () -> Unit) = AppTheme(content)
