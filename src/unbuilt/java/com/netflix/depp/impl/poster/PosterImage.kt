/*
 * Draws a poster as a fixed-width remote image with rounded corners that reports clicks, plus a
 * box of identical size and shape drawn with a border and a shimmer.
 */
package com.netflix.depp.impl.poster

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.netflix.image.RemoteImage
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.toComposeColor
import com.netflix.hawkins.consumer.tokens.color.resolve
import com.netflix.mediaclient.ui.common.compose.shimmerBrush

@Composable
fun PosterImage(title: String, url: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
	// aspectRatio 0.75 is width over height, so 120dp wide gives 160dp tall; clip precedes
	// clickable, keeping the click indication inside the corners.
	RemoteImage.Image(
		url,
		title,
		modifier = modifier
			.width(PosterSize.width)
			.aspectRatio(0.75f)
			.clip(RoundedCornerShape(6.dp))
			.clickable { onClick() },
		contentScale = ContentScale.Crop
	)
}

@Composable
fun PosterPlaceholder(modifier: Modifier = Modifier) {
	// Width, ratio and the 6dp shape match PosterImage so both take equal space.
	Box(
		modifier = modifier
			.width(PosterSize.width)
			.aspectRatio(0.75f)
			.clip(RoundedCornerShape(6.dp))
			.border(1.dp, Token.Color.border.resolve().toComposeColor(), RoundedCornerShape(6.dp))
			.shimmerBrush()
	)
}
