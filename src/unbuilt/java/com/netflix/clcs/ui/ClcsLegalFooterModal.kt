/*
 * Draws a full-screen legal modal: a color or image background, scrolling content with an optional
 * footer, a close button and a loading scrim. ClcsLegalFooterModal stacks these in one Box, so
 * each later child draws above the earlier ones. LegalFooterModalLayout measures the footer first
 * and passes its height to ModalContent, which pads and fades the scrolling content so it can move
 * clear of a footer pinned at the bottom. When the content fits, the footer sits directly under
 * it. Loading state is collected from the interaction handler, and close clicks are sent back to
 * that handler as an effect.
 */
package com.netflix.clcs.ui

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.netflix.clcs.models.Effect
import com.netflix.clcs.models.InteractionHandler
import com.netflix.clcs.models.LegalFooterModal
import com.netflix.clcs.modifiers.styled
import com.netflix.clcs.modifiers.withTag
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.button.HawkinsIconButton
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.resolveIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.semantic.IndicatorColors
import com.netflix.hawkins.consumer.tokens.semantic.ScrimColors
import com.netflix.hawkins.image.HawkinsImage
import com.netflix.nfgsdk.R
import kotlinx.coroutines.launch

/**
 * Height of the gradient band above the footer in which the content fades from opaque to
 * transparent.
 */
private val footerFadeHeight = 30.dp
/**
 * Inset of the close button from the top and end edges, applied after the status bar padding.
 */
private val footerPadding = 16.dp

@Composable
fun ClcsLegalFooterModal(
    modal: LegalFooterModal,
    initialFocusKey: String?,
    interactionHandler: InteractionHandler,
    modifier: Modifier = Modifier
) {
    // Remembered so the empty clickable keeps the same source across recompositions; with
    // indication null, no press feedback is drawn.
    val interactionSource = remember { MutableInteractionSource() }
    // Recomposes whenever the handler's loading state emits, which shows or hides the scrim.
    val isLoading by interactionHandler.loadingState().collectAsState()

    // Swallows clicks so they do not reach whatever lies behind the modal.
    Box(
        modifier = Modifier
            .navigationBarsPadding()
            .fillMaxSize()
            .clickable(interactionSource = interactionSource, indication = null, onClick = {})
            .withTag("clcs_full_screen_modal"),
        contentAlignment = Alignment.Center
    ) {
        // If any step of the color chain returns null, the background falls back to transparent. A
        // null image uri makes ModalBackground draw only the color.
        ModalBackground(
            backgroundColor = modal.backgroundColor()?.color()?.resolve()?.let { resolveColor(it) } ?: Color.Transparent,
            backgroundImageUrl = modal.backgroundImage()?.image()?.uri(),
            useWindowInsets = true,
            modifier = Modifier.fillMaxSize()
        )

        // The modal's style is applied first, then the width is capped at 580dp. This modifier
        // goes to the layout as a whole, not to the content inside it.
        val scrollableContentModifier = Modifier.styled(modal.style()).widthIn(max = 580.0.dp)

        // The footer slot is null when the modal has no footer. The layout then measures a zero
        // footer height, and ModalContent adds no fade and no bottom padding.
        LegalFooterModalLayout(
            modal,
            initialFocusKey,
            interactionHandler,
            scrollableContentModifier,
            modal.footer()?.let { footer ->
                @Composable { GlobalNavigationLayout(footer, initialFocusKey, interactionHandler) }
            }
        )

        // Declared after the layout so it draws above the content. CloseButton draws nothing when
        // closeButtonType is null.
        CloseButton(
            type = modal.closeButtonType(),
            onClose = modal.closeEffect(),
            interactionHandler = interactionHandler,
            modifier = Modifier
                .statusBarsPadding()
                .align(Alignment.TopEnd)
                .padding(top = footerPadding, end = footerPadding)
        )

        // Declared last and sized to the whole Box, so the scrim covers the close button as well.
        LoadingIndicator(
            isLoading = isLoading,
            modifier = Modifier.matchParentSize()
        )
    }
}

/**
 * Shows modal.content() in a vertical scroll. The content is padded at the bottom by footerHeight
 * so its last part can scroll above the pinned footer.
 */
@Composable
private fun ModalContent(
    modal: LegalFooterModal,
    initialFocusKey: String?,
    interactionHandler: InteractionHandler,
    footerHeight: Dp,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        val node = modal.content()
        var verticalScrollModifier: Modifier = Modifier.matchParentSize()

        // Offscreen compositing is needed so the DstIn rect masks only this layer's own pixels and
        // not what is drawn behind the modal. When the fade applies, it replaces the
        // matchParentSize modifier instead of adding to it.
        if (footerHeight > 0.dp) {
            // Fades the content out just above the footer.
            verticalScrollModifier = Modifier.graphicsLayer(
                compositingStrategy = CompositingStrategy.Offscreen
            ).drawWithContent {
                drawContent()
                val fadeHeight = footerHeight.toPx()
                // DstIn keeps content alpha times gradient alpha. At density 3 with a 400px box
                // and a 100px footer, the fade runs from y=210 (opaque) to y=300 (transparent).
                // Below y=300 the clamped gradient stays transparent, so no content shows behind
                // the footer.
                drawRect(
                    brush = Brush.verticalGradient(
                        0.0f to Color.Black,
                        1.0f to Color.Transparent,
                        startY = size.height - fadeHeight - footerFadeHeight.toPx(),
                        endY = size.height - fadeHeight
                    ),
                    blendMode = BlendMode.DstIn
                )
            }
        }

        // The padding comes after verticalScroll, so it adds scrollable space at the end rather
        // than shrinking the viewport.
        GlobalNavigationLayout(
            node = node,
            initialFocusKey = initialFocusKey,
            interactionHandler = interactionHandler,
            modifier = verticalScrollModifier
                .verticalScroll(rememberScrollState())
                .padding(bottom = footerHeight)
        )
    }
}

@Composable
private fun LegalFooterModalLayout(
    modal: LegalFooterModal,
    initialFocusKey: String?,
    interactionHandler: InteractionHandler,
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)? = null
) {
    // Inset sizes in pixels, read during composition. The bottom gap adds the keyboard inset to
    // the navigation bar inset, so an open keyboard shrinks the space left for the modal.
    val badInfoAvailableHeight = WindowInsets.statusBars.getTop(LocalDensity.current)
    val b = WindowInsets.ime.getBottom(LocalDensity.current)
    val ultronBottomGap = WindowInsets.navigationBars.getBottom(LocalDensity.current) + b

    // Example: maxHeight 2000 with a status inset of 80 and a bottom gap of 40 gives an
    // availableHeight of 1880.
    SubcomposeLayout(modifier) { constraints ->
        val availableHeight = constraints.maxHeight - badInfoAvailableHeight - ultronBottomGap
        // Clamped at zero because subtracting the insets can go negative, and Constraints rejects
        // a negative minimum.
        val minHeight = (constraints.minHeight - badInfoAvailableHeight - ultronBottomGap).coerceAtLeast(0)

        // The footer is measured before the content because the content needs its height. The
        // footer is fixed to the full width and may be as tall as the available height. Only the
        // first measurable of the slot is used.
        val footerPlaceable = content?.let {
            subcompose(LegalFooterModalSlot.LegalFooter, it)
        }?.first()?.measure(
            Constraints(
                minWidth = constraints.maxWidth,
                maxWidth = constraints.maxWidth,
                minHeight = 0,
                maxHeight = availableHeight
            )
        )

        val footerPlaceableHeight = footerPlaceable?.height ?: 0

        // The content is subcomposed after the footer is measured, so the footer height is known.
        // toDp converts it with the layout's density.
        val contentMeasurable = subcompose(LegalFooterModalSlot.Content) {
            ModalContent(
                modal = modal,
                initialFocusKey = initialFocusKey,
                interactionHandler = interactionHandler,
                footerHeight = footerPlaceableHeight.toDp(),
                modifier = Modifier.fillMaxWidth()
            )
        }.first()

        // Example: an intrinsic height of 1500 plus a 300px footer gives 1800, which is at most
        // 1880, so there is no scrolling. An intrinsic height of 1700 gives 2000, which exceeds
        // 1880, so the content scrolls.
        val contentNaturalHeight = contentMeasurable.minIntrinsicHeight(constraints.maxWidth) + footerPlaceableHeight

        // Content taller than the space left over scrolls, with the footer pinned to the bottom.
        val allowScrolling = contentNaturalHeight > availableHeight

        val contentPlaceable = contentMeasurable.measure(
            if (allowScrolling) {
                // A fixed height gives the scroll container a bounded viewport. Without it,
                // verticalScroll would take the content's full height.
                Constraints.fixed(constraints.maxWidth, availableHeight)
            } else {
                // Content that fits may be any height between the inset-adjusted minimum and the
                // available height.
                Constraints(
                    minWidth = constraints.maxWidth,
                    maxWidth = constraints.maxWidth,
                    minHeight = minHeight,
                    maxHeight = availableHeight
                )
            }
        )

        if (allowScrolling) {
            // The footer sits on the bottom edge, over the padding that ModalContent added at the
            // end of the scroll.
            layout(constraints.maxWidth, availableHeight) {
                contentPlaceable.placeRelative(0, 0)
                footerPlaceable?.placeRelative(0, availableHeight - (footerPlaceable?.height
                    ?: 0))
            }
        } else {
            // The layout is as tall as the natural height, and the footer is placed directly below
            // the measured content.
            layout(constraints.maxWidth, contentNaturalHeight) {
                contentPlaceable.placeRelative(0, 0)
                footerPlaceable?.placeRelative(0, contentPlaceable.height)
            }
        }
    }
}

/**
 * Draws an image over the color when a url is given; otherwise it draws only the color.
 */
@Composable
private fun ModalBackground(
    backgroundColor: Color,
    backgroundImageUrl: Uri?,
    useWindowInsets: Boolean,
    modifier: Modifier = Modifier
) {
    if (backgroundImageUrl != null) {
        // The background is applied before the inset padding, so the color still fills behind the
        // system bars while the image stays inside them.
        val backgroundModifier = modifier
            .background(backgroundColor)
            .let {
                if (useWindowInsets) {
                    it.statusBarsPadding()
                        .navigationBarsPadding()
                } else {
                    it
                }
            }

        // Crop fills the bounds and may cut off the image edges. The empty content description
        // marks the image as decorative.
        HawkinsImage(
            url = backgroundImageUrl.toString(),
            placeholder = null,
            modifier = backgroundModifier,
            contentScale = ContentScale.Crop,
            contentDescription = "",
            crossfade = false
        )
    } else {
        ColorBackground(backgroundColor, modifier)
    }
}

@Composable
private fun CloseButton(
    type: HawkinsButtonType?,
    onClose: Effect?,
    interactionHandler: InteractionHandler,
    modifier: Modifier = Modifier
) {
    // Tied to this composable, so a launched handle call is cancelled when the button leaves
    // composition.
    val scope = rememberCoroutineScope()

    // With no type, no button is drawn. With a type but a null effect, the button shows but its
    // click does nothing.
    if (type != null) {
        val closeIcon = resolveIcon(HawkinsIcon.Close)
        val closeButtonA11yLabel = stringResource(id = R.string.accessibility_close_button)

        HawkinsIconButton(
            buttonType = type,
            onClick = { if (onClose != null) scope.launch { interactionHandler.handle(onClose) } },
            icon = closeIcon,
            accessibilityLabel = closeButtonA11yLabel,
            modifier = modifier
        )
    }
}

@Composable
private fun LoadingIndicator(isLoading: Boolean, modifier: Modifier = Modifier) {
    // The scrim is the surface scrim color at 0.7 alpha, with a progress indicator in its center.
    if (isLoading) {
        // The empty pointer handler keeps touches from reaching the content underneath.
        Box(
            modifier = modifier
                .background(resolveColor(ScrimColors.of(Token.Color.Surface)).copy(alpha = 0.7f))
                .pointerInput(Unit) {},
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                color = resolveColor(IndicatorColors.of(Token.Color.Surface))
            )
        }
    }
}
