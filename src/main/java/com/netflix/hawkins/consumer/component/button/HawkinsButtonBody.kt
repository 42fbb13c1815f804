package com.netflix.hawkins.consumer.component.button

import androidx.compose.runtime.Composable

/** A button's body: its text (optionally auto-sized) or a composable. */
internal sealed class HawkinsButtonBody {
    class Text(val text: String, val autoSize: Boolean = false) : HawkinsButtonBody()
    class Custom(val content: @Composable () -> Unit) : HawkinsButtonBody()
}
