/*
 * Turns CLCS component models into Compose UI. ClcsComponent asks findContent to pick the first
 * factory in LocalContentFactories that knows a model, then composes the content that factory
 * returns. The default factory, ClcsComponentConverter, maps each known model type to a lambda.
 * Models that take presses or values read LocalInteractionHandler and show nothing while it is
 * null. ClcsScreen provides the screen's colour mode and shows its root. The stacks call
 * ClcsComponent again for each child, so every nested model is resolved through the same factory
 * list.
 */
package com.netflix.clcs.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.netflix.clcs.core.model.component.Component
import com.netflix.clcs.core.model.component.container.ContentJustification
import com.netflix.clcs.core.model.component.container.ItemAlignment
import com.netflix.clcs.core.model.component.container.VerticalStack
import com.netflix.clcs.core.screen.Screen
import com.netflix.clcs.models.Banner
import com.netflix.clcs.models.ButtonCountdown
import com.netflix.clcs.models.ButtonGroup
import com.netflix.clcs.models.Effect
import com.netflix.clcs.models.Image
import com.netflix.clcs.models.SelectableCard
import com.netflix.clcs.ui.ClcsSelectableCard
import com.netflix.clcs.core.compose.ImageLoadListener
import com.netflix.clcs.core.compose.LocalImageLoadListener
import com.netflix.clcs.ui.ClcsImage
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import com.netflix.clcs.ui.ClcsButtonGroup
import com.netflix.clcs.models.ButtonLink
import com.netflix.clcs.models.ButtonModel
import com.netflix.clcs.models.Checkbox
import com.netflix.clcs.models.CountdownLabel
import com.netflix.clcs.models.Divider
import com.netflix.clcs.models.FieldDependentContent
import com.netflix.clcs.models.GradientBorderContainer
import com.netflix.clcs.models.Icon
import com.netflix.clcs.models.Input
import com.netflix.clcs.models.HorizontalDivider
import com.netflix.clcs.models.InteractionHandler
import com.netflix.clcs.models.LoaderModel
import com.netflix.clcs.models.NetflixWordmark
import com.netflix.clcs.models.Overlay
import com.netflix.clcs.models.PasswordInput
import com.netflix.clcs.models.PaymentCardVerification
import com.netflix.clcs.models.PaymentFormCard
import com.netflix.clcs.models.PaymentFormUpi
import com.netflix.clcs.ui.payment.ClcsPaymentFormUpi
import com.netflix.clcs.models.Spacer
import com.netflix.clcs.models.Text
import com.netflix.clcs.models.ThemeOverride
import com.netflix.clcs.models.ThreatMetrixSentinel
import com.netflix.clcs.models.Radio
import com.netflix.clcs.models.Tag
import com.netflix.clcs.models.Toast
import com.netflix.clcs.ui.ClcsGradientBorderContainer
import com.netflix.clcs.ui.ClcsIcon
import com.netflix.clcs.ui.ClcsOverlay
import com.netflix.clcs.ui.ClcsThemeOverride
import com.netflix.clcs.ui.ClcsRadio
import com.netflix.clcs.ui.ClcsTag
import com.netflix.clcs.ui.ClcsToast
import com.netflix.clcs.ui.ClcsCheckbox
import com.netflix.clcs.ui.ClcsButton
import com.netflix.clcs.ui.ClcsBanner
import com.netflix.clcs.ui.ClcsButtonCountdown
import com.netflix.clcs.ui.ClcsButtonLink
import com.netflix.clcs.ui.ClcsCountdownLabel
import com.netflix.clcs.ui.ClcsDivider
import com.netflix.clcs.ui.ClcsFieldDependentContent
import com.netflix.clcs.ui.ClcsHorizontalDivider
import com.netflix.clcs.ui.ClcsLoader
import com.netflix.clcs.ui.ClcsNetflixWordmark
import com.netflix.clcs.ui.ClcsInput
import com.netflix.clcs.ui.ClcsPasswordInput
import com.netflix.clcs.ui.ClcsSpacer
import com.netflix.clcs.ui.ClcsNetflixLogo
import com.netflix.clcs.models.NetflixLogo
import com.netflix.clcs.models.ignite.IgniteUouCardFrameComponent
import com.netflix.clcs.ui.ignite.ClcsIgniteUouCardFrameComponent
import com.netflix.clcs.ui.model.element.layout.HorizontalStack
import com.netflix.clcs.ui.payment.ClcsPaymentFormCard
import com.netflix.clcs.ui.payment.PaymentCardVerification as ClcsPaymentCardVerification
import com.netflix.clcs.ui.payment.ClcsThreatMetrixSentinel
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.compose.LocalHawkinsColorMode
import com.netflix.hawkins.consumer.tokens.compose.compose
import com.netflix.hawkins.consumer.tokens.compose.textStyle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The factories that turn a screen's models into composables, tried in order by [findContent]. A
 * host may provide more in front of [ClcsComponentConverter].
 */
val LocalContentFactories = staticCompositionLocalOf<ImmutableList<MetricContentFactory>> {
    // This is the value used when nothing is provided. A provided list replaces it entirely, so
    // that list must still hold ClcsComponentConverter for the CLCS models to keep showing.
    persistentListOf(ClcsComponentConverter)
}

/** What the shown components hand the effects they trigger and the values they take to. */
val LocalInteractionHandler = staticCompositionLocalOf<InteractionHandler?> { null }

/**
 * Maps the CLCS stacks (columns and rows), text, spacer, button, countdown button, input, password input, card payment
 * form, card verification, ThreatMetrix sentinel, loader, divider, labelled divider, button link, countdown label, field-dependent content, banner, tag, radio, toast, checkbox, UPI payment form, wordmark, logo, icon, overlay, theme override, gradient border container, card frame, button group, image and selectable card models to their
 * composables; any other model is left to later factories. A button, link, input, radio, toast, checkbox, overlay, theme override, gradient border container, card, UPI form, button group or selectable card shows only where an [InteractionHandler] takes its presses and
 * values.
 */
val ClcsComponentConverter: MetricContentFactory = MetricContentFactory { metric, modifier ->
    val content: (@Composable () -> Unit)? = when (metric) {
        is VerticalStack -> ({ ClcsVerticalStack(metric, modifier) })
        is HorizontalStack -> ({ ClcsHorizontalStack(metric, modifier) })
        is Text -> ({ ClcsPlainText(metric, modifier) })
        is Spacer -> ({ ClcsSpacer(metric, modifier) })
        is Icon -> ({ ClcsIcon(metric, modifier) })
        is Overlay -> ({ LocalInteractionHandler.current?.let { ClcsOverlay(metric, null, it, modifier) } })
        is ThemeOverride -> ({ LocalInteractionHandler.current?.let { ClcsThemeOverride(metric, null, it, modifier) } })
        is GradientBorderContainer -> ({ LocalInteractionHandler.current?.let { ClcsGradientBorderContainer(metric, null, it, modifier) } })
        is ButtonModel -> ({ LocalInteractionHandler.current?.let { ClcsButton(metric, it, "", modifier) } })
        is SelectableCard -> ({ LocalInteractionHandler.current?.let { ClcsSelectableCard(metric, it, null, modifier) } })
        is Image -> ({ ClcsImageContent(metric, modifier) })
        is ButtonGroup -> ({ LocalInteractionHandler.current?.let { ClcsButtonGroup(metric, null, it, modifier) } })
        is ButtonCountdown -> ({ LocalInteractionHandler.current?.let { ClcsButtonCountdown(metric, it, "", modifier) } })
        is Input -> ({ LocalInteractionHandler.current?.let { ClcsInput(metric, it, null, modifier) } })
        is PasswordInput -> ({ LocalInteractionHandler.current?.let { ClcsPasswordInput(metric, it, null, modifier) } })
        is PaymentFormCard -> ({ LocalInteractionHandler.current?.let { ClcsPaymentFormCard(metric, null, it, modifier) } })
        is PaymentCardVerification -> ({ LocalInteractionHandler.current?.let { ClcsPaymentCardVerification(metric, it, modifier) } })
        is ThreatMetrixSentinel -> ({ ClcsThreatMetrixSentinel(metric) })
        is LoaderModel -> ({ ClcsLoader(metric, modifier) })
        is HorizontalDivider -> ({ ClcsHorizontalDivider(metric, modifier) })
        is NetflixWordmark -> ({ ClcsNetflixWordmark(metric, modifier) })
        is NetflixLogo -> ({ ClcsNetflixLogo(metric, modifier) })
        is Divider -> ({ ClcsDivider(metric, modifier) })
        is Banner -> ({ LocalInteractionHandler.current?.let { ClcsBanner(metric, null, it, modifier) } })
        is FieldDependentContent -> ({ LocalInteractionHandler.current?.let { ClcsFieldDependentContent(metric, null, it, modifier) } })
        is CountdownLabel -> ({ LocalInteractionHandler.current?.let { ClcsCountdownLabel(metric, it, modifier) } })
        is ButtonLink -> ({ LocalInteractionHandler.current?.let { ClcsButtonLink(metric, it, modifier) } })
        is Tag -> ({ ClcsTag(metric, modifier) })
        is Radio -> ({ LocalInteractionHandler.current?.let { ClcsRadio(metric, it, null, modifier) } })
        is Toast -> ({ LocalInteractionHandler.current?.let { ClcsToast(metric, null, it, modifier) } })
        is Checkbox -> ({ LocalInteractionHandler.current?.let { ClcsCheckbox(metric, it, modifier) } })
        is PaymentFormUpi -> ({ LocalInteractionHandler.current?.let { ClcsPaymentFormUpi(metric, null, it, modifier) } })
        is IgniteUouCardFrameComponent -> ({ LocalInteractionHandler.current?.let { ClcsIgniteUouCardFrameComponent(metric, "", it, modifier) } })
        else -> null
    }
    // The lambda is returned, not composed here. The result is null for any model not matched
    // above, which is how this factory declines a model it does not know.
    content
}

/** Shows [component] through the first factory that knows it; a component none knows shows nothing. */
@Composable
fun ClcsComponent(component: Component, modifier: Modifier = Modifier) {
    // findContent yields null when no factory knows the component, so the safe call composes
    // nothing instead of failing.
    findContent(LocalContentFactories.current, component, modifier)?.invoke()
}

/** Shows a whole screen: its component tree from the root, in the screen's appearance. */
@Composable
fun ClcsScreen(screen: Screen, modifier: Modifier = Modifier) {
    // Every Hawkins component under the root reads screen.appearance through
    // LocalHawkinsColorMode, so a light or dark screen styles its whole tree without passing the
    // mode down.
    CompositionLocalProvider(LocalHawkinsColorMode provides screen.appearance) {
        // The root takes the same factory path as any child. A root that no factory knows leaves
        // the screen empty.
        ClcsComponent(screen.componentTree.root, modifier)
    }
}

/** Shows an image; as its load starts, succeeds and fails, its effect for each runs where an [InteractionHandler] takes them. */
@Composable
private fun ClcsImageContent(image: Image, modifier: Modifier) {
    // The handler is read once per composition. With no handler, the image still shows, but its
    // load effects are dropped.
    val handler = LocalInteractionHandler.current
    // The scope is cancelled when this image leaves composition, and any effect it launched is
    // cancelled with it.
    val scope = rememberCoroutineScope()
    // The listener is keyed on both the image and the handler. A new image or handler gets a fresh
    // listener, so an old listener cannot run a stale image's effects or hand them to a previous
    // handler.
    val listener = remember(image, handler) {
        object : ImageLoadListener {
            fun run(effect: Effect?) {
                // execute is a suspend function, so it must be launched. A stage with no effect,
                // or a missing handler, does nothing.
                if (handler != null && effect != null) scope.launch { handler.execute(effect) }
            }

            /**
             * The key passed in is ignored; each load stage simply runs the image's effect for
             * that stage.
             */
            override fun notifyLoadStarted(key: String) = run(image.onLoadStart)

            override fun notifyLoadSuccess(key: String) = run(image.onLoadSuccess)

            override fun notifyLoadFailure(key: String) = run(image.onLoadFailure)
        }
    }
    // The listener is provided only around this image's content, so other images keep whatever
    // listener is provided above them.
    CompositionLocalProvider(LocalImageLoadListener provides listener) { ClcsImage.Content(image, modifier) }
}

/**
 * A column for a VerticalStack: its style sets the background and padding, and its justification
 * and alignment place the children.
 */
@Composable
private fun ClcsVerticalStack(stack: VerticalStack, modifier: Modifier) {
    val style = stack.style
    // A null style or null padding gives no padding and a transparent background, so an unstyled
    // stack only lays out its children.
    val padding = style?.padding?.resolve()
    val background = style?.backgroundComposeColor
    val spacing = stack.contentSpacing
    Column(
        modifier = modifier
            .background(background ?: Color.Transparent)
            .padding(padding?.let { PaddingValues(it.start, it.top, it.end, it.bottom) } ?: PaddingValues()),
        verticalArrangement = when (stack.contentJustification) {
            // Start, Center and End use spacedBy, so contentSpacing sits between neighbours and
            // the group as a whole is aligned. For example, three children with 8dp spacing get
            // two gaps, 16dp in total.
            ContentJustification.Start -> Arrangement.spacedBy(spacing, Alignment.Top)
            ContentJustification.Center -> Arrangement.spacedBy(spacing, Alignment.CenterVertically)
            ContentJustification.End -> Arrangement.spacedBy(spacing, Alignment.Bottom)
            // SpaceBetween and SpaceEvenly share out the free space themselves, so contentSpacing
            // has no effect for these two.
            ContentJustification.SpaceBetween -> Arrangement.SpaceBetween
            ContentJustification.SpaceEvenly -> Arrangement.SpaceEvenly
        },
        horizontalAlignment = when (stack.itemAlignment) {
            // In a column, itemAlignment places the children across its width.
            ItemAlignment.Start -> Alignment.Start
            ItemAlignment.Center -> Alignment.CenterHorizontally
            ItemAlignment.End -> Alignment.End
        },
    ) {
        // The children are shown in list order. Each one goes back through ClcsComponent, so a
        // nested stack or any other model is resolved through the same factory list.
        for (child in stack.children) {
            // The stack's own modifier stays on the column. Each child gets only fillMaxWidth when
            // shouldStretchContent is set, or a bare Modifier when it is not.
            ClcsComponent(child, if (stack.shouldStretchContent) Modifier.fillMaxWidth() else Modifier)
        }
    }
}

/**
 * The row counterpart of the vertical stack. Justification runs along the width, and itemAlignment
 * places the children across the height.
 */
@Composable
private fun ClcsHorizontalStack(stack: HorizontalStack, modifier: Modifier) {
    val padding = stack.style?.padding?.resolve()
    val spacing = stack.contentSpacing
    Row(
        modifier = modifier
            .background(stack.style?.backgroundComposeColor ?: Color.Transparent)
            .padding(padding?.let { PaddingValues(it.start, it.top, it.end, it.bottom) } ?: PaddingValues()),
        horizontalArrangement = when (stack.contentJustification) {
            // As in the column, the three aligned cases keep contentSpacing between the children,
            // while the two spacing cases below ignore it.
            ContentJustification.Start -> Arrangement.spacedBy(spacing, Alignment.Start)
            ContentJustification.Center -> Arrangement.spacedBy(spacing, Alignment.CenterHorizontally)
            ContentJustification.End -> Arrangement.spacedBy(spacing, Alignment.End)
            ContentJustification.SpaceBetween -> Arrangement.SpaceBetween
            ContentJustification.SpaceEvenly -> Arrangement.SpaceEvenly
        },
        verticalAlignment = when (stack.itemAlignment) {
            // In a row, Start maps to Top and End maps to Bottom, because itemAlignment acts on
            // the vertical axis here.
            ItemAlignment.Start -> Alignment.Top
            ItemAlignment.Center -> Alignment.CenterVertically
            ItemAlignment.End -> Alignment.Bottom
        },
    ) {
        // The children are shown left to right in list order, each resolved through ClcsComponent.
        for (child in stack.children) {
            // Stretching in a row fills height, not width, so each child takes the row's full
            // height when shouldStretchContent is set.
            ClcsComponent(child, if (stack.shouldStretchContent) Modifier.fillMaxHeight() else Modifier)
        }
    }
}

/**
 * A Text model shown through HawkinsText, with its typography, colour and alignment resolved from
 * the model.
 */
@Composable
private fun ClcsPlainText(text: Text, modifier: Modifier) {
    // Null content shows an empty string. A null colour passes Color.Unspecified, which leaves the
    // colour unset here.
    HawkinsText(
        text = text.content?.string.orEmpty(),
        modifier = modifier,
        color = text.color?.compose() ?: Color.Unspecified,
        style = textStyle(text.typography.resolve()),
        textAlign = when (text.alignment.resolve()) {
            // The alignment is mapped one to one, and the when has no else branch, so it covers
            // each value of Text.Alignment.
            Text.Alignment.START -> TextAlign.Start
            Text.Alignment.CENTER -> TextAlign.Center
            Text.Alignment.END -> TextAlign.End
        },
    )
}
