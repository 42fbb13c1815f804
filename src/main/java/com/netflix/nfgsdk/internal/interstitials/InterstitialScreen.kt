/*
 * Shows a full-page interstitial screen, or a centered loading indicator on black while no page is
 * available yet. Once a page is present, it goes into a scaffold whose padding values are passed
 * down to a content column. That column stacks a header above the page's own content. The header
 * overlays an optional back icon button, the logo and a help text button in one box. Back and help
 * clicks go straight to the caller's callbacks.
 */
package com.netflix.nfgsdk.internal.interstitials

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.netflix.clcs.models.FullPagePresenter
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.button.HawkinsIconButton
import com.netflix.hawkins.consumer.component.progress.HawkinsLoadingIndicator
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.resolveIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.HawkinsThemeDefaults
import com.netflix.hawkins.consumer.tokens.compose.buttonColors
import com.netflix.hawkins.consumer.tokens.compose.buttonStyle
import com.netflix.hawkins.consumer.tokens.compose.iconButtonColors
import com.netflix.hawkins.consumer.tokens.compose.iconButtonStyle
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.values.tokenValue
import com.netflix.mediaclient.ui.compose.contrib.component.HawkinsScaffold
import com.netflix.nfgsdk.R

/**
 * Entry point: a null screen means the page is still loading, and a non-null screen is shown with
 * the header.
 */
@Composable
fun InterstitialScreen(
    screen: FullPagePresenter.FullPage?,
    showBackButton: Boolean,
    onBackClick: () -> Unit,
    onHelpClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Inside run, this is the non-null page that is handed to the content. When screen is null,
    // control falls through the elvis to the loading box.
    screen?.run {
        // The scaffold supplies padding values that the content column applies to itself, so the
        // header and page lay out inside them.
        HawkinsScaffold { paddingValues ->
            InterstitialContent(
                modifier = modifier,
                showBackButton = showBackButton,
                onBackClick = onBackClick,
                onHelpClick = onHelpClick,
                screen = this,
                paddingValues = paddingValues
            )
        }
    } ?: Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.Center
    ) {
        // Stays on screen until a recomposition arrives with a non-null screen.
        HawkinsLoadingIndicator()
    }
}

/**
 * The caller's modifier ends up on this column, not on the scaffold or the loading box.
 */
@Composable
private fun InterstitialContent(
    modifier: Modifier,
    showBackButton: Boolean,
    onBackClick: () -> Unit,
    onHelpClick: () -> Unit,
    screen: FullPagePresenter.FullPage,
    paddingValues: PaddingValues
) {
    // Padding is chained after the caller's modifier, so it applies inside whatever size or offset
    // the caller set.
    Column(
        modifier = modifier.padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The help label is resolved from resources here, so the header only receives a plain
        // string.
        InterstitialHeader(showBackButton, onBackClick, stringResource(R.string.menu_help_action), onHelpClick)

        // The page draws its own content below the header; its layout is up to the page.
        screen.content()
    }
}

/**
 * Header bar with an optional back button, the logo and a help button.
 */
@Composable
private fun InterstitialHeader(
    showBackButton: Boolean,
    onBackClick: () -> Unit,
    helpLabel: String,
    onHelpClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A Box lets each child align on its own within one row-like area. The background comes before
    // the padding, so the translucent black also covers the padded margin.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.Black.copy(alpha = 0.7f))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The back button is composed only when requested, and it uses the same header foreground
        // color token as the help button.
        if (showBackButton) {
            HawkinsIconButton(
                type = HawkinsButtonType.Tertiary,
                onClick = onBackClick,
                icon = resolveIcon(HawkinsIcon.BackArrow),
                contentDescription = stringResource(R.string.back_arrow_content_description),
                modifier = Modifier.align(Alignment.CenterStart),
                buttonTheme = HawkinsThemeDefaults.iconButtonStyle(
                    HawkinsThemeDefaults.iconButtonColors(
                        contentColor = resolveColor(tokenValue(Token.Color.HeaderForeground))
                    )
                )
            )
        }
        // With a back button at CenterStart, the logo moves to the center so the two don't
        // overlap; without one, the logo takes the start position.
        val alignment = when {
            showBackButton -> Alignment.Center
            else -> Alignment.CenterStart
        }
        // The 16dp horizontal padding keeps the logo clear of the buttons beside it.
        Image(
            painter = painterResource(R.drawable.ic_logo_netflix),
            contentDescription = stringResource(R.string.accessibility_menu_netflix_header_logo),
            modifier = Modifier
                .align(alignment)
                .padding(horizontal = 16.dp)
        )
        // The help button is always shown, pinned to the end edge.
        HawkinsButton(
            type = HawkinsButtonType.Tertiary,
            text = helpLabel,
            onClick = onHelpClick,
            modifier = Modifier.align(Alignment.CenterEnd),
            buttonTheme = HawkinsThemeDefaults.buttonStyle(
                HawkinsThemeDefaults.buttonColors(
                    contentColor = resolveColor(tokenValue(Token.Color.HeaderForeground))
                )
            )
        )
    }
}
