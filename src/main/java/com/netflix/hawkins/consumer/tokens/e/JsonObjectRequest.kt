package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Shares the CheckboxSurfaceRippleColor object, so both names return identical values.
 */
fun Token.Color.Companion.checkboxSurfaceRipple(): Token.Color = CheckboxSurfaceRippleColor
