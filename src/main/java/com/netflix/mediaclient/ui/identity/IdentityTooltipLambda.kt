/*
 * Through its invoke operator, an instance can be called like a composable function to show the
 * suggested-handle tooltip as a HawkinsTooltip with its notch at the bottom centre. The text comes
 * from string resources, so it follows the current locale.
 */
package com.netflix.mediaclient.ui.identity

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.netflix.mediaclient.ui.widget.tooltip.HawkinsTooltip
import com.netflix.mediaclient.ui.widget.tooltip.HawkinsTooltipNotchPlacement
import com.netflix.mediaclient.ui.widget.tooltip.TooltipDismissListener
import com.netflix.nfgsdk.R

class IdentityTooltipLambda {
    @Composable
    operator fun invoke(
        boxScope: BoxScope,
        tooltipDismissListener: TooltipDismissListener
    ): Unit {
        return HawkinsTooltip(
            stringResource(id = R.string.suggest_handle_tooltip),
            HawkinsTooltipNotchPlacement.BottomCenter,
            null,
            false,
            null)
    }
}
