/*
 * Full-screen placeholders for the detail page's content: a centred loading indicator while the
 * game loads, and a centred "try again later" message when loading fails. Both paint the whole
 * screen with the Hawkins surface colour token and centre a single element in it.
 */
package com.netflix.mediaclient.ui.gdp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.progress.HawkinsLoadingIndicator
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.onSurface
import com.netflix.hawkins.consumer.tokens.color.surface
import com.netflix.hawkins.consumer.tokens.color.textColor
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.typography.bodyMedium
import com.netflix.hawkins.consumer.tokens.typography.textStyle
import com.netflix.nfgsdk.R

/** The page's hidden-string decoder: it returns its input (nothing is decoded). */
internal fun decodeString(value: String): String = value

/** The detail page while its game loads. */
@Composable
fun GameDetailLoadingPage() {
    // fillMaxSize comes before background, so the surface colour covers the whole screen and not
    // just the indicator's bounds.
    Box(Modifier.fillMaxSize().background(resolveColor(Token.Color.surface)), contentAlignment = Alignment.Center) {
        HawkinsLoadingIndicator()
    }
}

/** The detail page when its game could not be loaded. */
@Composable
fun GameDetailErrorPage() {
    // Padding comes after background, so the colour still reaches the screen edges while the 24dp
    // inset keeps the text away from them.
    Box(Modifier.fillMaxSize().background(resolveColor(Token.Color.surface)).padding(24.dp), contentAlignment = Alignment.Center) {
        // The message comes from a string resource, so it follows the device locale.
        HawkinsText(stringResource(R.string.error_try_again_later), color = textColor(Token.Color.onSurface), style = textStyle(Token.Typography.bodyMedium))
    }
}
