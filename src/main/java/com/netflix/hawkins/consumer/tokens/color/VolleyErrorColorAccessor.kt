/*
 * Returns ComponentMonochromeColor, imported from the tokens.e package, through a Token.Color
 * companion extension.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.e.ComponentMonochromeColor
import com.netflix.hawkins.consumer.tokens.Token

public fun Token.Color.Companion.volleyErrorColor(): Token.Color = ComponentMonochromeColor
