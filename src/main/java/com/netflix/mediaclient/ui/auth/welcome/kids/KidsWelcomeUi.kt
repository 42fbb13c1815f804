/*
 * A full-window kids welcome whose only state is the billboard bitmap. A LaunchedEffect keyed on
 * imageUrl loads that bitmap into remembered state: first the server image, then the default one.
 * The rest is a static header and two buttons that forward their clicks. onServerImageLoad is
 * called only when a server url exists and the activity environment is present.
 */
package com.netflix.mediaclient.ui.auth.welcome.kids

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.environment.LocalActivityEnvironment
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.image.ImageLoader
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import kotlin.coroutines.cancellation.CancellationException

/**
 * The kids welcome over the whole window: the billboard, the welcome header, Next and the privacy
 * link. The billboard is the server's image at [imageUrl]; when there is none or it fails to load,
 * the default one at [defaultImageUrl]; a plain panel until one has loaded. Whether the server's
 * image loaded is told to [onServerImageLoad], once for each url.
 */
@Composable
fun KidsWelcomeUi(
    onNextClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    imageUrl: String?,
    defaultImageUrl: String,
    onServerImageLoad: (Boolean) -> Unit,
) {
    // Null when no activity environment is provided; then the effect returns at once, nothing
    // loads, the panel stays plain, and onServerImageLoad is never called.
    val activity = LocalActivityEnvironment.current?.activity
    // Not keyed on imageUrl, so the previous bitmap stays on screen while the load for a new url
    // runs.
    var billboard by remember { mutableStateOf<ImageBitmap?>(null) }
    // A changed imageUrl cancels the running load and starts a new one. Recomposing with the same
    // url does not rerun it, which gives one report per url.
    LaunchedEffect(imageUrl) {
        val loader = activity?.let { ImageLoader.create(it) } ?: return@LaunchedEffect
        if (imageUrl != null) {
            // runCatching would also catch the coroutine's cancellation, so that is rethrown. A
            // cancelled load then stops instead of reporting a failure and going on to the default
            // image.
            val loaded = runCatching { loader.loadBitmap(imageUrl) }
                .onFailure { if (it is CancellationException) throw it }
                .getOrNull()
            // Reported before any fallback, so a failed server image reports false and then the
            // default image still loads.
            onServerImageLoad(loaded != null)
            if (loaded != null) {
                billboard = loaded.asImageBitmap()
                // A loaded server image skips the default load.
                return@LaunchedEffect
            }
        }
        // Reached when there is no server url or it failed; if this load also fails, billboard
        // becomes null and the plain panel shows.
        billboard = runCatching { loader.loadBitmap(defaultImageUrl) }.getOrNull()?.asImageBitmap()
    }
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        modifier = Modifier.fillMaxSize().background(Color(0xFF141414)).padding(24.dp),
    ) {
        // aspectRatio sets the height from the width at 16:9; the background colour is what shows
        // while billboard is null.
        Box(Modifier.fillMaxWidth().aspectRatio(16f / 9f).background(Color(0xFF3D5AFE)).withTestTag("billboard")) {
            // Crop fills the whole box and trims whatever of the image falls outside the 16:9
            // frame.
            billboard?.let { Image(it, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop) }
        }
        HawkinsText(
            stringResource(R.string.label_welcome_to_netflix_games),
            Modifier.withTestTag("header"),
            color = Color.White,
            textAlign = TextAlign.Center,
        )
        HawkinsButton(
            type = HawkinsButtonType.Brand,
            text = stringResource(R.string.button_next),
            onClick = onNextClick,
            modifier = Modifier.fillMaxWidth().withTestTag("next_button"),
        )
        HawkinsButton(
            type = HawkinsButtonType.Tertiary,
            text = stringResource(R.string.label_welcome_dialog_privacy_link),
            onClick = onPrivacyClick,
            modifier = Modifier.withTestTag("privacy"),
        )
    }
}
