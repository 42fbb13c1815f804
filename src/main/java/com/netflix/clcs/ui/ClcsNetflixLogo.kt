/*
 * Renders the logo symbol icon as an image sized by the logo's size setting and labeled with its
 * content description.
 */
package com.netflix.clcs.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.netflix.clcs.models.NetflixLogo as Logo
import com.netflix.hawkins.consumer.icons.Icon
import com.netflix.hawkins.consumer.icons.IconResources

/**
 * Shows the logo image in the size given by [logo].
 */

@Composable
fun ClcsNetflixLogo(logo: Logo, modifier: Modifier = Modifier) {
    // Every size uses the same symbol drawable; only the layout box changes.
    val imagePainter = painterResource(IconResources.forIcon(Icon.LogoSymbol).drawableId())

    val contentDescription = logo.contentDescription()
    // Small yields a 20 by 36 dp box and Standard a 99 by 178 dp box, so both sizes keep nearly
    // the same aspect ratio.
    val imageWidth = when (logo.size()) {
        Logo.Size.Small -> 20.dp
        Logo.Size.Standard -> 99.dp
    }

    val imageHeight = when (logo.size()) {
        Logo.Size.Small -> 36.dp
        Logo.Size.Standard -> 178.dp
    }

    Image(
        modifier = modifier.size(width = imageWidth, height = imageHeight),
        painter = imagePainter,
        contentDescription = contentDescription,
    )
}
