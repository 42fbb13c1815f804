/*
 * Lets callers write Token.Typography.componentTypography() to get ComponentTypography.
 */
package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.Token

public fun Token.Typography.Companion.componentTypography(): Token.Typography = ComponentTypography
