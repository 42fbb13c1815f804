/*
 * Gives InputForegroundLabelColor a second name through the Token.Color companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public fun Token.Color.Companion.onVideoPreviewSessionPlaybackEnded(): Token.Color = InputForegroundLabelColor
