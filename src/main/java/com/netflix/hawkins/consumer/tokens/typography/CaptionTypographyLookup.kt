/*
 * Lets callers write Token.Typography.captionTypography() to get CaptionTypography.
 */
package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.Token

public fun Token.Typography.Companion.captionTypography(): Token.Typography = CaptionTypography
