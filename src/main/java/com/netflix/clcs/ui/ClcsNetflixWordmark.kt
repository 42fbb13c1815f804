/*
 * Draws the Netflix wordmark logo at one of four fixed sizes picked from the model's size, with no
 * content description, so it is treated as decorative.
 */
package com.netflix.clcs.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.netflix.clcs.models.NetflixWordmark as Wordmark
import com.netflix.hawkins.consumer.logo.Logo
import com.netflix.hawkins.consumer.logo.logoAsset

@Composable
fun ClcsNetflixWordmark(
    wordmark: Wordmark,
    modifier: Modifier = Modifier,
) {
    val painter = painterResource(logoAsset(Logo.NetflixWordmark).drawableRes())
    // Width and height come from two separate exhaustive whens on the same size, so a new size
    // must be added to both; each pair keeps about a 3.7:1 ratio, e.g. Standard is 147 by 40 dp.
    val width =
        when (wordmark.size) {
            Wordmark.Size.ExtraSmall -> 89.dp
            Wordmark.Size.Small -> 118.dp
            Wordmark.Size.Standard -> 147.dp
            Wordmark.Size.Large -> 250.dp
        }
    val height =
        when (wordmark.size) {
            Wordmark.Size.ExtraSmall -> 24.dp
            Wordmark.Size.Small -> 32.dp
            Wordmark.Size.Standard -> 40.dp
            Wordmark.Size.Large -> 68.dp
        }
    // The fixed size is appended after whatever the caller's modifier already holds.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier.size(width = width, height = height),
    )
}
