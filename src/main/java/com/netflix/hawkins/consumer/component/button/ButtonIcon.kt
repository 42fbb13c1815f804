package com.netflix.hawkins.consumer.component.button

import androidx.compose.runtime.Composable
import com.netflix.hawkins.consumer.icons.HawkinsIcon

/** [ButtonIcon] can either be an asset built in Compose or a [HawkinsIcon] */
public sealed class ButtonIcon {
    /** Custom icon built using Compose */
    public class Custom(public val content: @Composable () -> Unit) : ButtonIcon()

    /** HawkinsIcon */
    public class Icon(public val icon: HawkinsIcon) : ButtonIcon()
}
