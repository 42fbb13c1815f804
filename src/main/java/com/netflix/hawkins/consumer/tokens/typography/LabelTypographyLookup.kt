/*
 * Lets callers write Token.Typography.labelTypography() to get LabelTypography.
 */
package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.Token

public fun Token.Typography.Companion.labelTypography(): Token.Typography = LabelTypography
