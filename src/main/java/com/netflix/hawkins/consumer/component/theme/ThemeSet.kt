/*
 * Maps each Theme to its matching TokenSet, dark to dark and light to light.
 */
package com.netflix.hawkins.consumer.component.theme

import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.TokenSet

internal fun themeSet(theme: Theme): TokenSet =
    when (theme) {
        Theme.Dark -> TokenSet.Dark
        Theme.Light -> TokenSet.Light
    }
