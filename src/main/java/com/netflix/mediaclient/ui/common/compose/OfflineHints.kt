/*
 * Two offline notices: a banner that fades in and out at the bottom of a BoxWithConstraints, and a
 * static notice for a whole screen. The caller passes the banner's text and its visibility flag.
 * The full-screen notice uses fixed string resources for its title and message.
 */
package com.netflix.mediaclient.ui.common.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.nfgsdk.R

/**
 * The hint that the device is offline, at the bottom of the screen while [showOfflineHint]; the
 * full width on a small device, the narrowed content width on a larger one.
 */
@Composable
fun BoxWithConstraintsScope.AnimatedOfflineHint(
    showOfflineHint: Boolean,
    text: String,
    isSmallDevice: Boolean,
    contentPadding: PaddingValues = PaddingValues(),
) {
    // The receiver scope makes Modifier.align available, so the banner can only be placed inside a
    // BoxWithConstraints. The contentPadding is applied after the alignment and lifts the banner
    // off the bottom edge by that padding.
    AnimatedVisibility(
        visible = showOfflineHint,
        enter = fadeIn(),
        exit = fadeOut(),
        modifier = Modifier.align(Alignment.BottomCenter).padding(contentPadding),
    ) {
        // Width comes first, then the background, then the padding. The colour therefore covers
        // the full or capped width, and the 12.dp sits inside it around the text.
        Text(
            text = text,
            modifier = (if (isSmallDevice) Modifier.fillMaxWidth() else Modifier.widthIn(max = width_narrowed_content))
                .background(MaterialTheme.colorScheme.surfaceVariant)
                .padding(12.dp)
                .testTag("offline_hint"),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
        )
    }
}

/** The whole screen's notice that the device is offline and nothing could be loaded. */
@Composable
fun OfflineHintFullScreen(modifier: Modifier = Modifier) {
    // Title and message are stacked and centred; the 24.dp is applied outside the test-tagged
    // area's content.
    Column(modifier.padding(24.dp).testTag("offline_full_screen"), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.error_no_network_title), style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
        Text(stringResource(R.string.error_no_network_message), style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
    }
}
