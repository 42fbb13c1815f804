/*
 * Models the validation state of a select control and draws the icon that matches it. Each subtype
 * fixes its own label: Warning and Hidden carry caller text, while Success, Error and Loading have
 * a null label. ValidationIcon switches on the subtype to draw a tinted warning, success or error
 * icon, a progress indicator, or nothing.
 */
package com.netflix.hawkins.consumer.components.experimental

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.netflix.hawkins.consumer.component.progress.HawkinsProgress
import com.netflix.hawkins.consumer.component.progress.ProgressSize
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.error
import com.netflix.hawkins.consumer.icons.success
import com.netflix.hawkins.consumer.icons.warning

public sealed class SelectValidation(public val label: String?) {
    @Composable
    public fun ValidationIcon(iconColor: Color, modifier: Modifier = Modifier) {
        // Warning, Success and Error tint their icons with iconColor and set no content
        // description, while Loading ignores iconColor.
        when (this) {
            is Warning -> {
                Icon(
                    painter = painterResource(HawkinsIcon.warning.drawableRes),
                    contentDescription = null,
                    modifier = modifier,
                    tint = iconColor
                )
            }

            is Success -> {
                Icon(
                    painter = painterResource(HawkinsIcon.success.drawableRes),
                    contentDescription = null,
                    modifier = modifier,
                    tint = iconColor
                )
            }

            is Error -> {
                Icon(
                    painter = painterResource(HawkinsIcon.error.drawableRes),
                    contentDescription = null,
                    modifier = modifier,
                    tint = iconColor
                )
            }

            // No icon is drawn for this state.
            is Hidden -> {}
            is Loading -> HawkinsProgress(modifier, size = ProgressSize.Standard)
        }
    }

    /**
     * Returns only the subtype's name, so Warning("x") prints as Warning without its label.
     */
    override fun toString(): String {
        return javaClass.simpleName
    }

    /**
     * The subtypes are plain classes, so two Success() instances compare by reference and are not
     * equal.
     */
    public class Warning(text: String) : SelectValidation(text)
    public class Success() : SelectValidation(null)
    public class Error() : SelectValidation(null)
    public class Hidden(text: String) : SelectValidation(text)
    public class Loading() : SelectValidation(null)
}
