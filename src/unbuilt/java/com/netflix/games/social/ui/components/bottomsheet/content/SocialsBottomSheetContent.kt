/*
 * Lays out the body of a social bottom sheet as one scrollable column: a header row with the logo,
 * an optional title and an optional close button, then a content area that cross-fades between
 * error, empty, loaded and loading states, then an optional footer. SocialsBottomSheetContent
 * composes SocialsHeaderRow, AnimatedContent and SheetFooter in that order. The caller supplies a
 * slot for each state, and each slot runs inside a BoxWithConstraints so it can read the space it
 * gets. contentKey decides when a state change counts as new content, so the content area animates
 * only when the state kind or the loaded data's id changes.
 */
package com.netflix.games.social.ui.components.bottomsheet.content

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.games.social.ui.ContentState
import com.netflix.games.social.ui.models.SocialsData
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.button.HawkinsIconButton
import com.netflix.hawkins.consumer.component.sheet.BottomSheet
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.resolveIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.resolveColor
import com.netflix.hawkins.consumer.tokens.typography.resolveTypography
import com.netflix.nfgsdk.R

/**
 * The error, empty and loading slots default to drawing nothing, so a caller that passes only
 * content gets a blank area in the other states.
 */
@Composable
internal fun SocialsBottomSheetContent(
    state: ContentState<SocialsData>,
    content: @Composable BoxWithConstraintsScope.(SocialsData) -> Unit,
    modifier: Modifier = Modifier,
    header: BottomSheet.Header? = null,
    footer: FooterState? = null,
    onClose: (() -> Unit)? = null,
    closeEnabled: Boolean = true,
    errorContent: @Composable BoxWithConstraintsScope.() -> Unit = {},
    emptyContent: @Composable BoxWithConstraintsScope.() -> Unit = {},
    loadingContent: @Composable BoxWithConstraintsScope.() -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
    ) {
        // weight(1f, fill = false) lets this column be as short as its children but no taller than
        // the space the outer column leaves. Anything taller than that scrolls through
        // verticalScroll.
        Column(
            modifier = Modifier
                .padding(top = 8.dp)
                .verticalScroll(rememberScrollState())
                .weight(1f, fill = false),
        ) {
            SocialsHeaderRow(
                header = header,
                onClose = onClose,
                closeEnabled = closeEnabled,
            )

            // A new Content state with the same data id keeps the same key, so its data is swapped
            // in place without a fade. A change from Loading to Content, or to a different id,
            // runs the full transition.
            AnimatedContent(
                targetState = state,
                transitionSpec = { defaultContentTransform() },
                contentKey = { contentKey(it) as Any },
                label = "content",
            ) { targetState ->
                BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
                    // There is no else branch because these four cases cover every ContentState.
                    when (targetState) {
                        is ContentState.Error -> errorContent()
                        ContentState.Empty -> emptyContent()
                        is ContentState.Content -> content(targetState.data)
                        ContentState.Loading -> loadingContent()
                    }
                }
            }

            // Inside a Column this uses the column version of AnimatedVisibility, so the footer
            // fades in when it appears and uses the default exit when it goes away.
            AnimatedVisibility(
                visible = footer != null,
                enter = fadeIn(),
            ) {
                // This block still composes during the exit transition, after footer has become
                // null. The null check keeps it from reading a missing footer.
                footer?.let {
                    SheetFooter(it, modifier = Modifier.padding(top = 10.dp))
                }
            }
        }
    }
}

/**
 * The old content fades out in 90 ms, and the new content starts its 220 ms fade only after a 90
 * ms delay, so the two never overlap visibly. SizeTransform(clip = false) animates the size change
 * without clipping the content while it grows or shrinks.
 */
private fun AnimatedContentTransitionScope<*>.defaultContentTransform(): ContentTransform =
    (fadeIn(animationSpec = tween(220, delayMillis = 90)))
        .togetherWith(
            fadeOut(animationSpec = tween(90)),
        ).using(
            SizeTransform(clip = false),
        )

// States without data are keyed by their type, loaded content by its id.
private fun contentKey(state: ContentState<SocialsData>): Any =
    when (state) {
        is ContentState.Error, ContentState.Loading, ContentState.Empty -> state::class.java
        is ContentState.Content -> state.data.id
    }

/**
 * Places the logo at the start, then the title or a flexible spacer, then the close button or a
 * fixed spacer.
 */
@Composable
private fun SocialsHeaderRow(
    header: BottomSheet.Header?,
    onClose: (() -> Unit)?,
    modifier: Modifier = Modifier,
    closeEnabled: Boolean = true,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A null contentDescription marks the logo as decorative for accessibility. FillHeight
        // scales it to the 28 dp height and keeps its aspect ratio.
        Image(
            painter = painterResource(R.drawable.netflix_logo),
            contentDescription = null,
            modifier = Modifier
                .padding(4.dp)
                .height(28.dp),
            contentScale = ContentScale.FillHeight,
        )
        // HawkinsText returns Unit, which is not null, so the Spacer after the elvis operator runs
        // only when header is null. That spacer keeps the close button at the end.
        header?.let {
            HawkinsText(
                text = it.title,
                style = resolveTypography(Token.Typography.Title),
                color = resolveColor(Token.Color.TextPrimary),
                textAlign =
                    when (it.titleAlignment) {
                        BottomSheet.TitleAlignment.Start -> TextAlign.Start
                        BottomSheet.TitleAlignment.Center -> TextAlign.Center
                    },
                modifier =
                    Modifier
                        .semantics {
                            // Marking the title as a heading lets screen readers jump to it.
                            heading()
                        }
                        .weight(1f)
                        .padding(horizontal = HeaderTextHorizontalPadding)
                        .testTag("test_tag_socials_bottom_sheet_header"),
                maxLines = 2,
            )
        } ?: Spacer(Modifier.weight(1f))

        if (onClose != null) {
            HawkinsIconButton(
                type = HawkinsButtonType.Tertiary,
                onClick = onClose,
                icon = resolveIcon(HawkinsIcon.Close),
                contentDescription = stringResource(R.string.accessibility_close_button_description),
                modifier = Modifier.align(Alignment.Top),
                size = HawkinsButtonSize.Small,
                enabled = closeEnabled,
            )
        } else {
            // Takes the place of the close button so an untitled or titled row keeps space at the
            // end.
            Spacer(Modifier.width(CloseButtonSpacerWidth))
        }
    }
}

private val HeaderTextHorizontalPadding = 8.dp
private val CloseButtonSpacerWidth = 32.dp
