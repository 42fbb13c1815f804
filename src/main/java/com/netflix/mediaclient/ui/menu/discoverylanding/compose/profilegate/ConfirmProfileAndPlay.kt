/*
 * Renders one rounded button that pairs the current profile's avatar with a confirm-and-play
 * label. A tap sends an OpenContinueToPlay(false) event to the discovery menu event handler. The
 * profile comes from a StateFlow, so the avatar recomposes whenever the flow emits a different
 * profile. The outer Box fills the available space, insets it by 16dp and centers the button.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.netflix.image.NetworkImage
import com.netflix.hawkins.consumer.component.icon.Icon
import com.netflix.hawkins.consumer.component.text.Text
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.imageErrorIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.typography.buttonLabel
import com.netflix.hawkins.consumer.tokens.compose.toColor
import com.netflix.hawkins.consumer.tokens.colors.buttonForeground
import com.netflix.hawkins.consumer.tokens.colors.errorIconTint
import com.netflix.hawkins.consumer.tokens.colors.buttonBackground
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

import kotlinx.coroutines.flow.StateFlow

@Composable
fun ConfirmProfileAndPlay(profileFlow: StateFlow<UserProfile?>, eventHandler: DiscoveryMenuFragmentEventHandler, modifier: Modifier = Modifier) {
    // Collection runs only while the lifecycle is at least STARTED. The state can hold null before
    // any profile is available, so every read below goes through a safe call.
    val profileState = profileFlow.collectAsStateWithLifecycle()

    // The Box's TopStart alignment is only a default; the Row's own align(Alignment.Center) takes
    // precedence, so the button sits centered.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp), contentAlignment = Alignment.TopStart,
    ) {
        // Modifier order matters here. Clip comes before background so the fill gets the 4dp
        // rounded corners. Clickable comes before the inner padding, so the whole 40dp-tall area,
        // padding included, responds to taps.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .height(40.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(Token.Color.buttonBackground.toColor())
                .align(Alignment.Center)
                .clickable { eventHandler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlay(false)) }
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .withTestTag("ConfirmProfileAndPlay"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // When the flow holds null, the image receives a null URL. The aspectRatio(1f) after
            // size(24.dp) keeps the avatar square.
            NetworkImage(
                profileState.value?.avatarUrl,
                null,
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.CenterVertically)
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(4.dp))
                    .withTestTag("ConfirmProfileAndPlay_profile_image"),
                // Shown when the avatar fails to load.
                error = {
                    Icon(
                        HawkinsIcon.imageErrorIcon,
                        "",
                        modifier = Modifier.align(Alignment.Center),
                        tint = Token.Color.errorIconTint.toColor()
                    )
                },
                contentScale = ContentScale.Crop
            )

            // Each child sets align(Alignment.CenterVertically), overriding the Row's Top
            // alignment so the label and avatar line up. The 8dp horizontal padding spaces the
            // text from the avatar and from the button's right edge.
            Text(
                stringResource(R.string.g2g_discovery_confirm_profile_and_play),
                style = Token.Typography.buttonLabel,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .align(Alignment.CenterVertically)
                    .withTestTag("ConfirmProfileAndPlay_text"),
                color = Token.Color.buttonForeground.toColor()
            )
        }
    }
}
