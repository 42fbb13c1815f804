/*
 * Supplies a Compose TextStyle for each typographic role. The two default span-style methods
 * return null, so an implementation that does not override them offers no span style from those
 * methods.
 */
package com.netflix.hawkins.consumer.component.text;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

public interface TextStyleProvider {
    TextStyle bodyStyle();

    TextStyle captionStyle();

    TextStyle displayStyle();

    default SpanStyle defaultSpanStyle() {
        return null;
    }

    TextStyle headlineStyle();

    TextStyle labelStyle();

    TextStyle overlineStyle();

    default SpanStyle spanStyle() {
        return null;
    }

    /**
     * Unlike spanStyle and defaultSpanStyle, this one has no default body, so every concrete
     * implementation must supply it.
     */
    SpanStyle spanStyleOverride();

    TextStyle titleStyle();
}
