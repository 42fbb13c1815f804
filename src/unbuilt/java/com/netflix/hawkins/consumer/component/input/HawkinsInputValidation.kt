/*
 * Holds an input's validation kinds as a sealed class. Text2, Network and Platform carry a label,
 * and Standard and Auth do not. The Icon composable chooses what to draw from the kind: nothing
 * for Text2, a standard-size HawkinsIndicator for Standard, and, for Network, Platform and Auth, a
 * Material icon loaded from that kind's resource id. Each of those icons is tinted by the input
 * colors for the current enabled, error and interaction state.
 */
package com.netflix.hawkins.consumer.component.input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Icon as MaterialIcon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.authIcon
import com.netflix.hawkins.consumer.icons.networkIcon
import com.netflix.hawkins.consumer.icons.platformIcon
import com.netflix.hawkins.foundation.input.HawkinsInputColors

/**
 * label is null unless a subclass passes one, so Standard and Auth always have a null label.
 */
sealed class HawkinsInputValidation(val label: String? = null) {
    /**
     * Gives only the subclass name, so any label is left out.
     */
    override fun toString() = this::class.java.simpleName
    class Standard() : HawkinsInputValidation()
    class Text2(label: String) : HawkinsInputValidation(label)
    class Network(label: String) : HawkinsInputValidation(label)
    class Platform(label: String) : HawkinsInputValidation(label)
    class Auth() : HawkinsInputValidation()

    /**
     * The enabled, isError, interactionSource and colors arguments only affect the three Material
     * icon branches, and the indicator branch uses only modifier.
     */
    @Composable
    fun Icon(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: MutableInteractionSource,
        colors: HawkinsInputColors,
        modifier: Modifier = Modifier,


        ) {
        /**
         * Text2 draws nothing here. Its content is only its label.
         */
        when (this) {
            is Text2 -> {}
           is Standard -> com.netflix.hawkins.consumer.component.indicator.HawkinsIndicator(
                           modifier = modifier,
                           size = com.netflix.hawkins.consumer.component.indicator.HawkinsIndicatorSize.Standard,
                       )

            is Network -> MaterialIcon(
                painter = painterResource(
                    HawkinsIcon.networkIcon.resourceId,
                ),
                contentDescription = null,
                modifier = modifier,
                tint = colors.iconColor(
                    enabled,
                    isError,
                    interactionSource,
                ).value,
            )

            is Platform -> MaterialIcon(
                painter = painterResource(
                    HawkinsIcon.platformIcon.resourceId,
                ),
                contentDescription = null,
                modifier = modifier,
                tint = colors.iconColor(
                    enabled,
                    isError,
                    interactionSource,
                ).value,
            )

            is Auth -> MaterialIcon(
                painter = painterResource(
                    HawkinsIcon.authIcon.resourceId,
                ),
                contentDescription = null,
                modifier = modifier,
                tint = colors.iconColor(
                    enabled,
                    isError,
                    interactionSource,
                ).value,
            )


        }
    }
}
