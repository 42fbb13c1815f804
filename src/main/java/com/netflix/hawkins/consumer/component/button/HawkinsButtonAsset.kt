package com.netflix.hawkins.consumer.component.button

import androidx.compose.runtime.Composable
import com.netflix.hawkins.consumer.icons.HawkinsIcon

/** What a button shows beside its text: a Hawkins icon or any composable. */
sealed class HawkinsButtonAsset {
    class Icon(val icon: HawkinsIcon) : HawkinsButtonAsset()
    class Custom(val content: @Composable () -> Unit) : HawkinsButtonAsset()
}
