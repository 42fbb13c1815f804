package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns CheckboxSurfaceSelectedColor. Java reaches it through class JsonRequest.
 */
fun Token.Color.Companion.checkboxSurfaceSelected(): Token.Color = CheckboxSurfaceSelectedColor
