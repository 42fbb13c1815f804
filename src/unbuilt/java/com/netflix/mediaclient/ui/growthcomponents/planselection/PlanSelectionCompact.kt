/*
 * Shows a row of selectable plan tiles and, under it, the value propositions of the selected plan,
 * either as plain rows or inside a scrollable area with faded edges and up/down buttons. The
 * caller owns the selection: it passes selectedPlan in and gets taps back through onSelected. All
 * tiles share one remembered flag. Each tile measures its single-word name and reports whether it
 * overflows, and once any tile reports true, every tile recomposes with the smaller title font. In
 * the scrollable variant, one ScrollState drives three things: which gradient mask is drawn, which
 * scroll buttons are shown, and where each button tap scrolls to.
 */
package com.netflix.mediaclient.ui.growthcomponents.planselection

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.button.CompositeButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.icon.Icon
import com.netflix.hawkins.consumer.component.text.AnnotatedText
import com.netflix.hawkins.consumer.component.text.ColoredText
import com.netflix.hawkins.consumer.component.text.Text
import com.netflix.hawkins.consumer.icons.ARROW_DOWN
import com.netflix.hawkins.consumer.icons.ARROW_UP
import com.netflix.hawkins.consumer.icons.CHECK_CIRCLE_FILL
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.ThemeMode
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.colors.ActionPrimary
import com.netflix.hawkins.consumer.tokens.colors.Background
import com.netflix.hawkins.consumer.tokens.colors.BackgroundInverse
import com.netflix.hawkins.consumer.tokens.colors.BackgroundTransparent
import com.netflix.hawkins.consumer.tokens.colors.Border
import com.netflix.hawkins.consumer.tokens.colors.DividerDark
import com.netflix.hawkins.consumer.tokens.colors.DividerLight
import com.netflix.hawkins.consumer.tokens.colors.Emphasis
import com.netflix.hawkins.consumer.tokens.colors.GreenBG
import com.netflix.hawkins.consumer.tokens.colors.Surface
import com.netflix.hawkins.consumer.tokens.colors.Text1
import com.netflix.hawkins.consumer.tokens.colors.Text2
import com.netflix.hawkins.consumer.tokens.colors.TextStrong
import com.netflix.hawkins.consumer.tokens.compose.LocalThemeMode
import com.netflix.hawkins.consumer.tokens.compose.putColor
import com.netflix.hawkins.consumer.tokens.compose.toTextStyle
import com.netflix.hawkins.consumer.tokens.typography.Body1
import com.netflix.hawkins.consumer.tokens.typography.Body2
import com.netflix.hawkins.consumer.tokens.typography.Body3
import com.netflix.hawkins.consumer.tokens.typography.Body4
import com.netflix.hawkins.consumer.tokens.typography.Heading2
import com.netflix.hawkins.consumer.tokens.typography.Heading3
import com.netflix.mediaclient.ui.growthcomponents.models.Plan
import com.netflix.mediaclient.ui.growthcomponents.models.ValueProposition

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Compact plan selection component that allows users to select from available plans
 * and displays fixed height tiles with the name of the plan and its subtitle.
 * If a single-word plan name doesn't fit on one line, the text size on all plan tiles drops.
 */
@Composable
fun PlanSelectionCompact(
    plans : ImmutableList<Plan>,
    onSelected : (Plan) -> Unit,
    selectedPlan : Plan?,
    modifier : Modifier = Modifier,
    planTileSize : PlanTileSize = PlanTileSize.Standard,
    canScrollValueProps : Boolean = false
) {
    // is the device a tablet or a phone
    // If the screen is wider than 600 dp, it is likely a tablet
    val isTablet = (LocalConfiguration.current.screenWidthDp > 600)

    // Shared by every tile in the row. The shown code only ever sets it to true, and remember has
    // no keys, so it stays true for as long as this composable remains in the composition, even if
    // the plans change.
    var smallFontNeeded by remember { mutableStateOf( false ) }

    // Only raises the flag and ignores false reports, so a tile whose name fits can't undo another
    // tile's overflow. For example, reports of false, true, false leave the flag true.
    fun markSmallFontNeeded(needed : Boolean){
        if( needed ) smallFontNeeded = true
    }

    // Tiles come first and value propositions follow in the same column. In the non-scrolling case
    // the rows are emitted directly into this column.
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        //the tiles themselves
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            // Each tile gets weight 1f, so all tiles share the row width equally. Bottom alignment
            // keeps the tile bodies level when only some tiles have a tag banner above them.
            // Selection is decided by Plan equality with selectedPlan, and the remembered function
            // reference keeps the callback stable across recompositions.
            plans.forEach { plan ->
                PlanTile(
                    plan = plan,
                    isTablet = isTablet,
                    planTileSize = planTileSize,
                    isSelected = (plan == selectedPlan),
                    useSmallFont = smallFontNeeded,
                    modifier = Modifier.weight(1f),
                    onSelected = onSelected,
                    onFontSizeDetermined = remember { ::markSmallFontNeeded }
                )
            }
        }

        // A null selectedPlan shows no value propositions in either branch. lastIndex is passed so
        // that ValuePropositionRow can leave out the divider after the last row.
        if (canScrollValueProps) {
            ScrollableValuePropsSection(
                selectedPlan = selectedPlan,
                isTablet = isTablet
            )
        } else {
            //the value props for the currently selected plan
            selectedPlan?.valuePropositions?.forEachIndexed { index, proposition ->
                ValuePropositionRow(
                    proposition = proposition,
                    isTablet = isTablet,
                    index = index,
                    lastIndex = selectedPlan.valuePropositions.lastIndex
                )
            }
        }

    }
}

/**
 * Scrollable list of value propositions with faded edges and scroll buttons.
 */
@Composable
private fun ScrollableValuePropsSection(
    selectedPlan: Plan?,
    isTablet: Boolean
) {
    // Drives both the fade mask and the visibility of the two buttons. Reading canScrollForward
    // and canScrollBackward during composition means both update when scrolling reaches either
    // end.
    val scrollState = rememberScrollState()
    // Needed because ScrollState.scrollTo is a suspend function and the button callbacks are not.
    val coroutineScope = rememberCoroutineScope()
    // The mask used when only forward scrolling is possible. With DstIn only the brush alpha
    // matters: content keeps the alpha of Background over the top 80% and blends toward the alpha
    // of BackgroundTransparent at the bottom edge.
    val opaqueGradient = Brush.verticalGradient(
        colorStops = *arrayOf(
            0f to Token.Color.Background.putColor(),
            0.8f to Token.Color.Background.putColor(),
            1f to Token.Color.BackgroundTransparent.putColor(),
        ),
    )

    // The mask used when only backward scrolling is possible. It blends from BackgroundTransparent
    // at the top edge to Background at 20% and stays there to the bottom.
    val opaqueGradientBottom = Brush.verticalGradient(
        colorStops = *arrayOf(
            0f to Token.Color.BackgroundTransparent.putColor(),
            0.2f to Token.Color.Background.putColor(),
            1f to Token.Color.Background.putColor(),
        )
    )

    // The mask used when both directions can scroll. It fades over the outer 20% at each end, and
    // the middle 60% keeps Background's alpha.
    val opaqueGradientBoth = Brush.verticalGradient(
        colorStops = *arrayOf(
            0f to Token.Color.BackgroundTransparent.putColor(),
            0.2f to Token.Color.Background.putColor(),
            0.8f to Token.Color.Background.putColor(),
            1f to Token.Color.BackgroundTransparent.putColor(),
        )
    )

    // The outer box layers the buttons over the masked content. Because the buttons sit outside
    // the box that carries the fade modifier, they are drawn without the gradient mask.
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // The fade modifier is rebuilt on each recomposition from the current scroll flags, so the
        // mask changes as soon as the list reaches its top or bottom.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .then(
                    scrollFadeModifier(
                        fadeBoth = opaqueGradientBoth,
                        fadeForward = opaqueGradient,
                        fadeBackward = opaqueGradientBottom,
                        scrollState = scrollState
                    )
                )
        ) {
            // The scrollable column lives inside a fillMaxSize box, so the visible height is
            // whatever the parent allows and the remainder scrolls.
            Column(
                modifier = Modifier.verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                //the value props for the currently selected plan
                selectedPlan?.valuePropositions?.forEachIndexed { index, proposition ->
                    ValuePropositionRow(
                        proposition = proposition,
                        isTablet = isTablet,
                        index = index,
                        lastIndex = selectedPlan.valuePropositions.lastIndex
                    )
                }
            }
        }

        // scroll backward button at top
        if (scrollState.canScrollBackward) {
            // Keyed on scope and state so that the same lambda instance is reused across
            // recompositions. The button leaves the composition once the list reaches the top.
            val onScrollBackward = remember(coroutineScope, scrollState) {
                { scrollBackward(coroutineScope, scrollState) }

            }
            // An icon-only button: the empty text leaves just the up arrow, placed at the top
            // center over the faded edge.
            CompositeButton(
                buttonType = HawkinsButtonType.Secondary,
                onClick = onScrollBackward,
                leadingIcon = HawkinsIcon.ARROW_UP,
                text = "",
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(4.dp),
                size = HawkinsButtonSize.Small,
            )
        }

        // scroll forward button at bottom
        if (scrollState.canScrollForward) {
            // Mirrors the backward case. It only exists while more content lies below the visible
            // area.
            val onScrollForward = remember(coroutineScope, scrollState) {
                { scrollForward(coroutineScope, scrollState) }
            }
            // Icon-only down arrow, pinned to the bottom center over the lower faded edge.
            CompositeButton(
                buttonType = HawkinsButtonType.Secondary,
                onClick = onScrollForward,
                leadingIcon = HawkinsIcon.ARROW_DOWN,
                text = "",
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(4.dp),
                size = HawkinsButtonSize.Small,
            )
        }
    }
}

/**
 * Chooses among four modifiers using the two scroll flags. Both true uses fadeBoth, only forward
 * uses fadeForward, only backward uses fadeBackward, and neither returns a plain Modifier with no
 * extra layer. Offscreen compositing keeps the DstIn blend confined to this layer's own pixels;
 * without it the mask would also erase whatever is drawn behind the list.
 */
private fun scrollFadeModifier(
    fadeBoth: Brush,
    fadeForward: Brush,
    fadeBackward: Brush,
    scrollState: ScrollState
): Modifier {

    // Apply fade only when can scroll
    return when {
        // Checked first, because the single-direction branches below would otherwise match when
        // both directions can scroll.
        scrollState.canScrollForward && scrollState.canScrollBackward ->
            Modifier
                .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
                .drawWithContent {
                    drawFadeBoth(fadeBoth)
                }

        scrollState.canScrollForward ->
            Modifier
                .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
                .drawWithContent {
                    drawFadeForward(fadeForward)
                }

        scrollState.canScrollBackward ->
            Modifier
                .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
                .drawWithContent {
                    drawFadeBackward(fadeBackward)
                }

        else -> Modifier
    }

}

/**
 * Order matters here. The content must be drawn first so that DstIn has a destination to scale,
 * keeping each content pixel in proportion to the brush alpha at that point.
 */
private fun ContentDrawScope.drawFadeBoth(brush: Brush) {
    drawContent()
    drawRect(brush, blendMode = BlendMode.DstIn)
}

/**
 * Same steps as drawFadeBoth. Only the brush that scrollFadeModifier passes in differs.
 */
private fun ContentDrawScope.drawFadeForward(brush: Brush) {
    drawContent()
    drawRect(brush = brush, blendMode = BlendMode.DstIn)
}

/**
 * Same steps again, with the brush that fades the top edge.
 */
private fun ContentDrawScope.drawFadeBackward(brush: Brush) {
    drawContent()
    drawRect(brush = brush, blendMode = BlendMode.DstIn)
}

/**
 * Jumps without animation 100 pixels up from the current offset. Pixels, not dp, so the visible
 * distance changes with screen density.
 */
private fun scrollBackward(
    coroutineScope: CoroutineScope,
    scrollState: ScrollState
) {
    coroutineScope.launch {
        scrollState.scrollTo(scrollState.value - 100)
    }
}

/**
 * Jumps 100 pixels down per tap, launched in the composition's scope because scrollTo suspends.
 */
private fun scrollForward(
    coroutineScope: CoroutineScope,
    scrollState: ScrollState
) {
    coroutineScope.launch {
        scrollState.scrollTo(scrollState.value + 100)
    }
}

/**
 * A tile is a column made of an optional tag banner and a fixed-height clickable body. The body's
 * background depends on selection and theme, and the body measures the plan name to report whether
 * the shared small-font flag must be raised.
 */
@Composable
private fun PlanTile(
    plan : Plan,
    isTablet : Boolean,
    planTileSize : PlanTileSize,
    isSelected : Boolean,
    useSmallFont : Boolean,
    modifier : Modifier = Modifier,
    onSelected : (Plan) -> Unit,
    onFontSizeDetermined: (needed: Boolean) -> Unit,
) {
    val cornerRadius = 8.dp

    // A tile with a tag banner above it keeps only its bottom corners rounded.
    // Shadow and border clip to this shape so they respect the sharp/rounded geometry.
    val roundedShape = RoundedCornerShape(cornerRadius)
    // Used when a banner sits on top, so the tile body joins the banner's rounded top without a
    // gap at the corners.
    val bottomRoundedShape = RoundedCornerShape(bottomStart = cornerRadius, bottomEnd = cornerRadius)
    val tileShape: Shape =
        when{
            plan.tag != null -> bottomRoundedShape
            else -> roundedShape
        }
    // Keyed on plan and onSelected so that the click lambda is recreated only when one of them
    // changes.
    val onClick = remember (plan, onSelected) {
        {
            onSelected(plan)
        }
    }


    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        //promo tag aka the banner at the top
        if( plan.tag != null ) {
            // A selected tile's banner takes the plan's own primary color; an unselected one uses
            // the Emphasis token.
            val promoBgColor = if (isSelected) plan.primaryColor.putColor() else Token.Color.Emphasis.putColor()
            Box(
                modifier = Modifier
                    .background(
                        color = promoBgColor,
                        shape = RoundedCornerShape(
                            topStart = cornerRadius,
                            topEnd = cornerRadius
                        )
                    )
                    .fillMaxWidth()
                    .padding(if (planTileSize == PlanTileSize.Small) 6.dp else 8.dp)
            ) {
                val textBgColor = Token.Color.BackgroundInverse.putColor()
                ColoredText(
                    text = plan.tag,
                    color = textBgColor,
                    modifier = Modifier.align(Alignment.Center),
                    style = Token.Typography.Body4
                )
            }
        }

        // Selection is checked before theme, so a selected tile always gets the shadow and
        // gradient in every theme mode. The radial gradient's 300f radius is in pixels, not dp.
        // shadow comes before clip so the elevation is drawn outside the clipped shape.
        val tileBackground = when {
            isSelected -> Modifier
                .shadow(
                    elevation = 8.dp,
                    shape = tileShape,
                    clip = true,
                    ambientColor = Token.Color.GreenBG.putColor(),
                )
                .clip(tileShape)
                .background(
                    Brush.radialGradient(
                        colors = listOf(plan.primaryColor.putColor(), plan.secondaryColor.putColor()),
                        center = Offset.Infinite,
                        radius = 300f,
                    )
                )

            // Light theme only: a thin border sets the unselected tile apart from the background
            LocalThemeMode.current == ThemeMode.Light -> Modifier
                .border(
                    width = 1.dp,
                    color = Token.Color.Border.putColor(),
                    shape = tileShape
                )
                .clip(tileShape)

            // A dark theme fills the unselected tile with Surface. Any other theme mode falls to
            // the else branch, which only clips and draws no background.
            LocalThemeMode.current == ThemeMode.Dark -> Modifier
                .clip(tileShape)
                .background(Token.Color.Surface.putColor())

            else -> {
                Modifier.clip(tileShape)
            }
        }

        // The background and clickable come before padding, so the whole padded area is filled and
        // tappable. height is applied after padding and sizes only the inner content. The body is
        // therefore 107 + 24 = 131dp for Standard tiles, 80 + 16 = 96dp for Small tiles on phones,
        // and 72 + 24 = 96dp for Small tiles on tablets.
        BoxWithConstraints(
            modifier = tileBackground
                .clickable(onClick = onClick)
                .padding(
                    when {
                        // Small phone tiles use 12dp horizontal and 8dp vertical padding. Small
                        // tablet tiles use 16dp and 12dp, and all other tiles use 12dp on every
                        // side.
                        planTileSize == PlanTileSize.Small && isTablet.not() -> { PaddingValues(12.dp, 8.dp) }

                        planTileSize == PlanTileSize.Small && isTablet -> { PaddingValues(
                            horizontal = 16.dp, vertical = 12.dp) }

                        else -> { PaddingValues(12.dp) }

                    }
                )
                .height(
                    when {
                        planTileSize == PlanTileSize.Small && isTablet.not() -> 80.dp
                        planTileSize == PlanTileSize.Small && isTablet -> 72.dp
                        else -> 107.dp
                    }
                )
                .fillMaxWidth()
        ) {

            // maxWidth is the content width after padding, converted to pixels to match the units
            // of the measured text width.
            val maxWidthPx = with(LocalDensity.current) { maxWidth.toPx() }
            val textMeasurer = rememberTextMeasurer()
            // Trims, then splits on runs of whitespace. "Premium" gives one part and counts as a
            // single word; "Standard with ads" gives three parts and does not.
            val isSingleWord = plan.name.trim().split(Regex("\\s+")).size == 1
            // Only single-word names are measured, since multi-word names can wrap across the
            // three lines the title allows.
            val measureResult = if (isSingleWord) {
                textMeasurer.measure(text = plan.name, style = Token.Typography.Heading3.toTextStyle())
            } else {
                null
            }
            // Called on every composition. The name is always measured at Heading3, whatever title
            // style is actually shown. If the name is 150px wide and maxWidth is 120px, this
            // reports true and every tile switches to Body4. The && short-circuits, so
            // measureResult is only read when it was computed.
            onFontSizeDetermined(isSingleWord && measureResult!!.size.width > maxWidthPx)

            // Tablet is checked first, so tablets keep Heading2 even when the shared small-font
            // flag is set.
            val titleStyle = when {
                isTablet -> Token.Typography.Heading2
                useSmallFont -> Token.Typography.Body4
                else -> Token.Typography.Heading3
            }

            Column(verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.Start){
                // Selected tiles show the title in ActionPrimary. Up to three lines allow
                // multi-word names to wrap inside the fixed height.
                Text(
                    text = plan.name,
                    color =
                        if (isSelected) {
                            Token.Color.ActionPrimary
                        }
                        else {
                            Token.Color.Text1
                        },
                    style = titleStyle,
                    maxLines = 3
                )

                // The subtitle follows the same tablet split as the title but does not react to
                // the small-font flag.
                val subTitleStyle = when {
                    isTablet -> Token.Typography.Body3
                    else -> Token.Typography.Body4
                }

                Text(
                    text = plan.subtitle,
                    color = when {
                        isSelected -> Token.Color.ActionPrimary
                        else -> Token.Color.Text2
                    },
                    style = subTitleStyle,
                )

            }

            // selected indicator
            if (isSelected && planTileSize == PlanTileSize.Standard) {

                // Shown only on Standard tiles. Aligned to the bottom end of the padded box, it
                // overlaps the text column rather than taking space from it.
                Icon(
                    modifier = Modifier.align(Alignment.BottomEnd),
                    icon = HawkinsIcon.CHECK_CIRCLE_FILL,
                    size = HawkinsIconSize.Small,
                    contentDescription = null,
                    tint = Token.Color.ActionPrimary
                )
            }
        }
    }

}

/**
 * Puts the proposition name on the left and its description on the right, each at weight 1f so
 * they split the width evenly. A divider follows every row except the last.
 */
@Composable
private fun ValuePropositionRow(
    proposition: ValueProposition,
    isTablet: Boolean,
    index: Int,
    lastIndex: Int
) {
    // The theme mode is read once here and decides the name color. The divider below reads it
    // again on its own.
    val currentThemeName = LocalThemeMode.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = if (isTablet) 16.dp else 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = proposition.name,
            modifier = Modifier
                .weight(1f),
            color = if (currentThemeName == ThemeMode.Light) {
                Token.Color.TextStrong
            } else {
                Token.Color.Emphasis
            },
            style = if (isTablet) {
                Token.Typography.Heading2
            } else {
                Token.Typography.Body2
            }
        )

        // Heading3 is used only for non-boosted propositions on phones; boosted ones, and all
        // propositions on tablets, use Body1.
        val valuePropStyle =
            if (!proposition.isBoosted && !isTablet) {
                Token.Typography.Heading3
            } else {
                Token.Typography.Body1
            }

        // The description is either a plain string shown as-is or a formatted string that is
        // parsed as HTML before display. Both kinds are right-aligned in the same style.
        when (val description = proposition.description) {
            is ValueProposition.TextString.PlainString -> {
                Text(
                    text = description.string,
                    modifier = Modifier.weight(1f),
                    color = Token.Color.Text1,
                    style = valuePropStyle,
                    textAlign = TextAlign.End
                )
            }
            is ValueProposition.TextString.FormattedString -> {
                // Parse the HTML-ish string
                val baseAnnotatedString = AnnotatedString.fromHtml(description.string)

                // Check for strikethrough tag in the original input
                if (hasStrikethrough(description.string)) {
                    // Apply the detected tag to the string
                    val lineThroughString = applyOffersStylingToLineThrough(baseAnnotatedString, valuePropStyle)

                    // Render with strikethrough applied
                    AnnotatedText(
                        modifier = Modifier.weight(1f),
                        text = lineThroughString,
                        color = Token.Color.Text1,
                        style = valuePropStyle,
                        textAlign = TextAlign.End
                    )
                } else {
                    // Render without strikethrough
                    AnnotatedText(
                        modifier = Modifier.weight(1f),
                        text = baseAnnotatedString,
                        color = Token.Color.Text1,
                        style = valuePropStyle,
                        textAlign = TextAlign.End
                    )
                }
            }
        }
    }; if (index < lastIndex) {
        // The divider is emitted after the Row, so it becomes a sibling in the caller's column.
        // With three propositions (indices 0 to 2, lastIndex 2), dividers appear after rows 0 and
        // 1 only.
        val springDividerColor = if ( LocalThemeMode.current == ThemeMode.Light) {
            Token.Color.DividerLight.putColor()
        } else Token.Color.DividerDark.putColor()
        HorizontalDivider(color = springDividerColor)
    }
}
