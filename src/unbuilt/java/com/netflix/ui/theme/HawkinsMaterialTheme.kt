/*
 * Wraps content in a Material 3 theme whose colors and text styles come from Hawkins design
 * tokens. It also exposes the selected Hawkins theme and a matching ripple configuration to
 * everything beneath it. The darkTheme flag, true by default, only feeds the ripple style and
 * LocalTheme; the arguments passed to darkColorScheme are the same either way.
 */
package com.netflix.ui.theme

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.netflix.hawkins.consumer.component.ripple.RippleStyle
import com.netflix.hawkins.consumer.component.ripple.rippleConfiguration
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.onPrimary
import com.netflix.hawkins.consumer.tokens.color.onSecondary
import com.netflix.hawkins.consumer.tokens.color.primary
import com.netflix.hawkins.consumer.tokens.color.ripple
import com.netflix.hawkins.consumer.tokens.color.secondary
import com.netflix.hawkins.consumer.tokens.compose.LocalTheme
import com.netflix.hawkins.consumer.tokens.compose.compose
import com.netflix.hawkins.consumer.tokens.typography.bodyLarge
import com.netflix.hawkins.consumer.tokens.typography.bodyMedium
import com.netflix.hawkins.consumer.tokens.typography.bodySmall
import com.netflix.hawkins.consumer.tokens.typography.displayLarge
import com.netflix.hawkins.consumer.tokens.typography.displayMedium
import com.netflix.hawkins.consumer.tokens.typography.headlineLarge
import com.netflix.hawkins.consumer.tokens.typography.headlineMedium
import com.netflix.hawkins.consumer.tokens.typography.labelLarge
import com.netflix.hawkins.consumer.tokens.typography.labelMedium
import com.netflix.hawkins.consumer.tokens.typography.titleLarge
import com.netflix.hawkins.consumer.tokens.typography.titleMedium

/**
 * The opt-in covers LocalRippleConfiguration, which Material 3 marks as experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HawkinsMaterialTheme(darkTheme: Boolean = true, content: @Composable () -> Unit) {
    // For example, darkTheme = false gives Theme.Light, which goes to both RippleStyle and
    // LocalTheme below.
    val theme = if (darkTheme) Theme.Dark else Theme.Light
    // Only six color slots are set: surface and primary share the primary token, and onSurface and
    // onPrimary share onPrimary, so every other slot keeps darkColorScheme's default. Each Small
    // text style reuses its Medium token; for example, titleSmall gets titleMedium.
    MaterialTheme(
        // the dark scheme is used for both themes
        colorScheme = darkColorScheme(
            surface = Token.Color.primary.compose,
            onSurface = Token.Color.onPrimary.compose,
            primary = Token.Color.primary.compose,
            onPrimary = Token.Color.onPrimary.compose,
            secondary = Token.Color.secondary.compose,
            onSecondary = Token.Color.onSecondary.compose
        ),
        typography = Typography(
            displayLarge = Token.Typography.displayLarge.compose,
            displayMedium = Token.Typography.displayMedium.compose,
            displaySmall = Token.Typography.displayMedium.compose,
            headlineLarge = Token.Typography.headlineLarge.compose,
            headlineMedium = Token.Typography.headlineMedium.compose,
            headlineSmall = Token.Typography.headlineMedium.compose,
            titleLarge = Token.Typography.titleLarge.compose,
            titleMedium = Token.Typography.titleMedium.compose,
            titleSmall = Token.Typography.titleMedium.compose,
            bodyLarge = Token.Typography.bodyLarge.compose,
            bodyMedium = Token.Typography.bodyMedium.compose,
            bodySmall = Token.Typography.bodySmall.compose,
            labelLarge = Token.Typography.labelLarge.compose,
            labelMedium = Token.Typography.labelMedium.compose,
            labelSmall = Token.Typography.labelMedium.compose
        )
    ) {
        // These locals are provided inside MaterialTheme, so content sees both the Material values
        // and the Hawkins ones. The ripple configuration is built from the same theme value that
        // LocalTheme carries, which keeps the ripple tied to the darkTheme choice.
        CompositionLocalProvider(
            LocalRippleConfiguration provides rippleConfiguration(
                RippleStyle(theme, Token.Color.ripple)
            ),
            LocalTheme provides theme
        ) {
            // As the only child, content inherits the Material theme, the ripple configuration and
            // LocalTheme together.
            content()
        }
    }
}
