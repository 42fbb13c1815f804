/*
 * Exposes GrayAlpha4Color from this package as Token.Color.grayAlpha4(), returning one instance.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.grayAlpha4(): Token.Color = GrayAlpha4Color
