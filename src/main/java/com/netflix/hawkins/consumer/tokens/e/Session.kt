/*
 * Gives InputPinCodeBorderSuccessColor a second name through the Token.Color companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public fun Token.Color.Companion.onVideoPreviewSessionStarted(): Token.Color = InputPinCodeBorderSuccessColor
