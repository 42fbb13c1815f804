/*
 * Renders a server-driven multi-headline section whose layout follows the device orientation. The
 * public composable reads the current configuration, picks the portrait or landscape builder, and
 * stacks the caller's content below it in a full-width column. Each builder unwraps the treatment
 * as a multi-headline, finds the orientation option for its own branch, and draws the background
 * only when that option asks for it. It then lays the title row and description over that
 * background through metricContent. When the treatment is not a multi-headline or has no section,
 * the builders draw nothing, but the caller's content still appears.
 */
package com.netflix.depp.impl.pinot.sections.multiheadline

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.typography.TitleTypography
import com.netflix.hawkins.consumer.tokens.typography.DescriptionTypography
import com.netflix.hawkins.consumer.tokens.compose.TokenColors
import com.netflix.hawkins.consumer.tokens.color.DescriptionColor
import com.netflix.hawkins.consumer.tokens.color.SectionBackgroundColor
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.graphql.data.fragment.SectionTreatment
import com.netflix.nfgsdk.internal.graphql.data.fragment.MultiHeadlineSection
import com.netflix.nfgsdk.internal.graphql.data.type.Orientation

// Sample multi-headline treatment built when this file is loaded.
private val pinotSetup = SectionTreatment.MultiHeadline(
    "PinotMultiHeadlineSectionTreatment",
    null,
    MultiHeadlineSection(
        "1",
        "A tail of cat",
        "A dog will flatter you, but you have to flatter the cat.",
        listOf(
            MultiHeadlineSection.OrientationOption(Orientation.PORTRAIT, true),
            MultiHeadlineSection.OrientationOption(Orientation.LANDSCAPE, true)
        ),
        MultiHeadlineSection.Media(MultiHeadlineSection.Artwork("url"))
    ),
    null
)

@Composable
fun PinotMultiHeadlineSection(
    isPreviewMode: com.netflix.depp.api.SectionContext,
    jobAgent: com.netflix.depp.api.SectionHandler,
    serverElementSectionData: ServerElementSectionData,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    val configuration = LocalConfiguration.current

    // Orientation comes from LocalConfiguration, so a rotation recomposes into the other branch.
    // Any value other than portrait, such as undefined or square, takes the landscape path.
    if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
        Column(modifier = modifier.fillMaxWidth()) {
            portraitContent(serverElementSectionData)
            content()
        }
    } else {
        Column(modifier = modifier.fillMaxWidth()) {
            landscapeContent(serverElementSectionData)
            content()
        }
    }
}

@Composable
private fun portraitContent(serverElementSectionData: ServerElementSectionData) {
    val pinotSectionData = serverElementSectionData.treatment.asMultiHeadline()

    // The let skips the whole box when the treatment is not a multi-headline or its section is
    // null, which leaves the caller's content at the top of the column.
    pinotSectionData?.section()?.let { pinotData ->
        val pinotVariant = pinotData.orientationOptions()?.find { it?.orientation() == Orientation.PORTRAIT }

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // A missing option list, no portrait entry, or showsBackground returning false all
            // leave the text on a bare column. find keeps the first matching entry, so a second
            // portrait entry is never consulted.
            if (pinotVariant != null && pinotVariant.showsBackground()) {
                backgroundImage()
            }

            val configuration = LocalConfiguration.current
            // The width is the full screen width in dp from the configuration, not the box's
            // measured width. The test tag embeds the section id, so separate section instances
            // get distinct tags.
            metricContent(pinotData,
                         Modifier
                             .width(configuration.screenWidthDp.dp)
                             .withTestTag("PinotMultiHeadlineSectionTreatment_s:${serverElementSectionData.sectionId()}"))
        }
    }
}

@Composable
private fun landscapeContent(serverElementSectionData: ServerElementSectionData) {
    val pinotSectionData = serverElementSectionData.treatment.asMultiHeadline()

    // Mirrors portraitContent step for step, except that the background decision uses the
    // LANDSCAPE option.
    pinotSectionData?.section()?.let { pinotData ->
        val pinotVariant = pinotData.orientationOptions()?.find { it?.orientation() == Orientation.LANDSCAPE }

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            if (pinotVariant != null && pinotVariant.showsBackground()) {
                backgroundImage()
            }

            val configuration = LocalConfiguration.current
            metricContent(pinotData,
                         Modifier
                             .width(configuration.screenWidthDp.dp)
                             .withTestTag("PinotMultiHeadlineSectionTreatment_s:${serverElementSectionData.sectionId()}"))
        }
    }
}

// Fills the box with the section color and lays the header artwork over its top.
@Composable
private fun BoxScope.backgroundImage() {
    // matchParentSize takes the box's size after its other children are measured, so the color
    // layer grows with the text instead of setting the box's size itself.
    Box(
        modifier = Modifier
            .matchParentSize()
            .background(TokenColors.toColor(SectionBackgroundColor.of(Token.Color.Default))))
    // This is drawn after the color layer, so it sits on top of it. FillWidth scales the artwork
    // to the full width, while heightIn caps its height at 76dp.
    Image(
        painter = painterResource(R.drawable.discovery_home_content_background),
        contentDescription = null,
        modifier = Modifier
            .align(Alignment.TopStart)
            .heightIn(max = 76.dp)
            .fillMaxWidth(),
        contentScale = ContentScale.FillWidth
    )
}

@Composable
private fun metricContent(pinotData: MultiHeadlineSection, modifier: Modifier = Modifier) {
    // Title and description are each optional. If both are null, the column is empty but still
    // takes the width passed in through the modifier.
    Column(modifier = modifier) {
        pinotData.title()?.let { metric ->
            Row(
                modifier = Modifier.padding(
                    start = 12.dp,
                    top = 12.dp,
                    end = 12.dp,
                    bottom = 4.dp,
                ),
                verticalAlignment = Alignment.Top,
            ) {
                Image(
                    painter = painterResource(R.drawable.game_controller_small),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.CenterVertically),
                )
                // The 8dp start padding separates the text from the icon. Both children are
                // centered vertically, which overrides the row's top alignment.
                HawkinsText.Text(
                    text = metric,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .fillMaxWidth()
                        .align(Alignment.CenterVertically),
                    style = TitleTypography.of(Token.Typography.Default)
                )
            }
        }

        // The 12dp side padding lines the description up with the title row's edges. Its zero top
        // padding leaves the title row's 4dp bottom padding as the only gap between them.
        pinotData.description()?.let { description ->
            HawkinsText.Text(
                text = description,
                modifier = Modifier
                    .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 12.dp)
                    .fillMaxWidth(),
                color = DescriptionColor.of(Token.Color.Default),
                style = DescriptionTypography.of(Token.Typography.Default)
            )
        }
    }
}
