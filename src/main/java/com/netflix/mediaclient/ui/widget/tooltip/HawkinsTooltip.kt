package com.netflix.mediaclient.ui.widget.tooltip

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.netflix.android.widgetry.utils.compose.ComposeViewOverlayManager
import com.netflix.hawkins.consumer.tokens.Theme

/** Where a tooltip's notch points from its bubble. */
enum class HawkinsTooltipNotchPlacement { TopCenter, BottomCenter }

/** Told when the player closes a tooltip. */
fun interface TooltipDismissListener {
    fun onTooltipDismissed()
}

/** A tooltip shown over the screen, anchored to a view: its look and where it sits. */
object HawkinsTooltip {
    enum class Placement { Auto, Above, Below }

    class Style(
        val theme: Theme,
        val cornerRadius: Dp,
        val horizontalPadding: Dp,
        val verticalPadding: Dp,
        val placement: Placement,
        val caretSize: Dp,
        val elevation: Dp,
    )
}

/** A tooltip bubble with [text]; [dismissible] adds nothing here, since no close art is held. */
@Composable
fun HawkinsTooltip(
    text: String,
    notchPlacement: HawkinsTooltipNotchPlacement,
    modifier: Modifier?,
    dismissible: Boolean,
    onDismiss: TooltipDismissListener?,
) {
    Text(
        text,
        color = Color.Black,
        modifier = (modifier ?: Modifier)
            .background(Color.White, RoundedCornerShape(4.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp),
    )
}

/**
 * Shows [content] in a popup over the activity, below [anchor] (above it when [style] asks), and
 * tells [onShown] once it is on screen. It replaces a tooltip already shown.
 */
fun ComposeViewOverlayManager.showTooltip(
    anchor: View,
    style: HawkinsTooltip.Style,
    properties: PopupProperties,
    onShown: (Boolean) -> Unit,
    content: @Composable () -> Unit,
) {
    val location = IntArray(2).also { anchor.getLocationInWindow(it) }
    val y = if (style.placement == HawkinsTooltip.Placement.Above) location[1] else location[1] + anchor.height
    show(replaceCurrent = true, onDismiss = {}) {
        var popupHeight by remember { mutableStateOf(0) }
        Popup(
            alignment = Alignment.TopStart,
            offset = IntOffset(location[0], if (style.placement == HawkinsTooltip.Placement.Above) y - popupHeight else y),
            onDismissRequest = { showNext() },
            properties = properties,
        ) {
            Box(Modifier.onSizeChanged { popupHeight = it.height }) { content() }
        }
        LaunchedEffect(Unit) { onShown(true) }
    }
}
