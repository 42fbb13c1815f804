/*
 * Lets callers reach the BreadcrumbColor token as Token.Color.breadcrumb().
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.breadcrumb(): Token.Color =
    BreadcrumbColor
