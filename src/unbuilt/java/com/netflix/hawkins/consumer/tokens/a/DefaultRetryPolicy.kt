@file:JvmName("DefaultRetryPolicy")

package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Java callers pass Token.ThemeValues.Companion explicitly, under this file's JvmName class.
 */
fun Token.ThemeValues.Companion.defaultRetryPolicyToken(): Token.ThemeValues = DefaultRetryPolicyToken
