/*
 * Draws one license as a block with a title line and two tappable rows, one linking the artifact
 * to its source URL and one linking the license name to its text URL. Each row hands its URL to
 * the composition's LocalUriHandler when tapped. LicenseEntry takes only the name, artifactId,
 * sourceUrl, licenseName and licenseUrl fields of a License.
 */
package com.netflix.mediaclient.ui.thirdpartylicense

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.icon.HawkinsIconView
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.CHEVRON_RIGHT
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.Border
import com.netflix.hawkins.consumer.tokens.color.Foreground
import com.netflix.hawkins.consumer.tokens.color.Primary
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.typography.SubtitleTwo
import com.netflix.hawkins.consumer.tokens.typography.SubtitleTwoMedium
import com.netflix.hawkins.consumer.tokens.typography.TitleTwo

@Composable
internal fun LicenseEntry(
    license: License,
) {
    // The 8dp spacing goes between the name and each link row, which gives two gaps per entry.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        HawkinsText(
            text = license.name,
            modifier = Modifier.padding(horizontal = 12.dp),
            style = Token.Typography.TitleTwo,
        )
        LicenseLink(
            title = license.artifactId,
            url = license.sourceUrl,
        )
        LicenseLink(
            title = license.licenseName,
            url = license.licenseUrl,
        )
    }
}

@Composable
private fun LicenseLink(
    title: String,
    url: String,
) {
    // The handler is read during composition and captured by the click lambda, so a tap uses
    // whichever handler is provided above this composable.
    val uriHandler = LocalUriHandler.current
    // Modifier order matters here. The first 12dp padding sits outside the clickable and
    // background, which keeps the margin untappable and unpainted. The inner padding sits inside,
    // so the text ends up 24dp from the column's side edges and 8dp from the row's top and bottom.
    Row(
        Modifier.padding(horizontal = 12.dp)
            .clickable { uriHandler.openUri(url) }
            .background(color = resolveColor(Token.Color.Border))
            .padding(
                horizontal = 12.dp,
                vertical = 8.dp
            ),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width left after the chevron and the 12dp gap,
        // so a long URL wraps instead of pushing the icon out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            HawkinsText(
                text = title,
                color = Token.Color.Primary,
                style = Token.Typography.SubtitleTwoMedium,
            )
            HawkinsText(
                text = url,
                color = Token.Color.Foreground,
                style = Token.Typography.SubtitleTwo,
            )
        }
        // contentDescription is null because the chevron is decorative. The title and URL text
        // already describe the row for accessibility.
        HawkinsIconView(
            icon = HawkinsIcon.CHEVRON_RIGHT,
            contentDescription = null,
            tint = resolveColor(Token.Color.Primary)
        )
    }
}
