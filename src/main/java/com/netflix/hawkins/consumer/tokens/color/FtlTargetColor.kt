package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Entry point through Token.Color's companion; resolves to FtlTargetColorToken, not
 * CurrentFtlTargetColorToken.
 */
fun ftlTargetColor(metric: Token.Color.Companion): Token.Color = FtlTargetColorToken
