package com.netflix.hawkins.consumer.component.button

import androidx.compose.runtime.Composable

/** [ButtonLabel] can be either a string or any generic composable */
public sealed class ButtonLabel {
    /** Non-Composable */
    public class Text(
        public val text: String,
        public val enabled: Boolean = false,
    ) : ButtonLabel()

    /** Composable */
    public class Content protected constructor() : ButtonLabel() {
        /**
         * This is null until assigned, and only this class can assign it, so readers must handle
         * null.
         */
        public var content: (@Composable () -> Unit)? = null
            private set

        public constructor(content: @Composable () -> Unit) : this() {
            this.content = content
        }
    }
}
