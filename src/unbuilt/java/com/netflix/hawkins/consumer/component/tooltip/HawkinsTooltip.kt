/*
 * Defines tooltip placement options and a Style that holds a tooltip's look, built from the
 * current Appearance and default sizes. rememberHawkinsTooltipStyle reads LocalAppearance and
 * caches one Style per appearance across recompositions. Style copies each constructor value into
 * its own snapshot state and exposes it through a read-only getter. Its background color is
 * derived from tokenSet on every read rather than stored.
 */
package com.netflix.hawkins.consumer.component.tooltip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.LocalAppearance
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.mapping.ColorTokenMapper
import kotlin.time.Duration

object HawkinsTooltip {

    /**
     * Placement of the tooltip.
     */
    public sealed class Position {
        public object Above : Position()

        public object Below : Position()

        public object Left : Position()

        public object Right : Position()
        public object AboveLeft : Position()
        public object AboveRight : Position()
        public object BelowLeft : Position()
        public object BelowRight : Position()

        /**
         * Yields the object's simple class name, so Position.AboveLeft prints "AboveLeft"; it
         * falls back to an empty string when the runtime reports no simple name.
         */
        override fun toString(): String {
            return this::class.simpleName ?: ""
        }
    }

    @Composable
    public fun rememberHawkinsTooltipStyle(): Style {
        // The appearance is read on every composition and is the key of remember, so a later
        // change to LocalAppearance rebuilds the Style here.
        val tokenSet = LocalAppearance.current
        return remember(tokenSet) {
            // Arguments are positional and follow the constructor order, with vertical padding
            // before horizontal. The four extra paddings are left at their 0.dp defaults.
            Style(
                tokenSet,
                DefaultCornerRadius,
                DefaultTipWidth,
                DefaultTipHeight,
                DefaultContentVerticalPadding,
                DefaultContentHorizontalPadding,
                DefaultPosition,
                DefaultMargin,
                null
            )
        }
    }

    /**
     * The internal constructor keeps construction inside this module, with
     * rememberHawkinsTooltipStyle as the public entry point. Only tokenSet has a public setter, so
     * every other value stays as constructed for the Style's lifetime.
     */
    public class Style internal constructor(
        tokenSet: Appearance,
        cornerRadius: Dp = DefaultCornerRadius,
        tipWidth: Dp = DefaultTipWidth,
        tipHeight: Dp = DefaultTipHeight,
        contentVerticalPadding: Dp = DefaultContentVerticalPadding,
        contentHorizontalPadding: Dp = DefaultContentHorizontalPadding,
        position: Position = DefaultPosition,
        margin: Dp = DefaultMargin,
        dismissAfterDuration: Duration? = null,
        extraPadding1: Dp = 0.dp,
        extraPadding2: Dp = 0.dp,
        extraPadding3: Dp = 0.dp,
        extraPadding4: Dp = 0.dp,
    ) {
        // Resolved from the appearance given at construction.
        private val colorState = mutableStateOf(
            resolveColor(
                ColorTokenMapper.map(Token.Color.TooltipBackground),
                tokenSet,
            )
        )

        /**
         * Setting this property re-resolves color.
         */
        public var tokenSet: Appearance by mutableStateOf(tokenSet)

        /**
         * Resolves the TooltipBackground token against tokenSet on each access. Because tokenSet
         * is snapshot state, a composable that reads color is subscribed to tokenSet and
         * recomposes when it is reassigned.
         */
        public val color: Color
            get() = resolveColor(
                ColorTokenMapper.map(Token.Color.TooltipBackground),
                tokenSet,
            )

        /**
         * Each value sits in a MutableState, and its getter reads .value, so composables that read
         * it register a snapshot read.
         */
        private val cornerRadiusState = mutableStateOf(cornerRadius)
        public val cornerRadius: Dp
            get() = cornerRadiusState.value

        private val tipWidthState = mutableStateOf(tipWidth)
        public val tipWidth: Dp
            get() = tipWidthState.value

        private val tipHeightState = mutableStateOf(tipHeight)
        public val tipHeight: Dp
            get() = tipHeightState.value

        private val contentHorizontalPaddingState = mutableStateOf(contentHorizontalPadding)
        public val contentHorizontalPadding: Dp
            get() = contentHorizontalPaddingState.value

        private val contentVerticalPaddingState = mutableStateOf(contentVerticalPadding)
        public val contentVerticalPadding: Dp
            get() = contentVerticalPaddingState.value

        private val marginState = mutableStateOf(margin)
        public val margin: Dp
            get() = marginState.value

        private val positionState = mutableStateOf(position)
        public val position: Position
            get() = positionState.value

        /**
         * Null is the default both here and in rememberHawkinsTooltipStyle.
         */
        private val dismissAfterDurationState = mutableStateOf(dismissAfterDuration)
        public val dismissAfterDuration: Duration?
            get() = dismissAfterDurationState.value

        /**
         * The four extra paddings default to 0.dp, and rememberHawkinsTooltipStyle never sets
         * them, so Styles built there report 0.dp for all four.
         */
        private val extraPadding1State = mutableStateOf(extraPadding1)
        public val extraPadding1: Dp
            get() = extraPadding1State.value

        private val extraPadding2State = mutableStateOf(extraPadding2)
        public val extraPadding2: Dp
            get() = extraPadding2State.value

        private val extraPadding3State = mutableStateOf(extraPadding3)
        public val extraPadding3: Dp
            get() = extraPadding3State.value

        private val extraPadding4State = mutableStateOf(extraPadding4)
        public val extraPadding4: Dp
            get() = extraPadding4State.value
    }
}
