/*
 * Exposes CheckboxSurfaceSelectedDisabledColor as a Token.Color through a companion extension.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.checkboxSurfaceSelectedDisabled(): Token.Color = CheckboxSurfaceSelectedDisabledColor
