@file:JvmName("DefaultRetryPolicy")

package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Java callers pass Token.Dimension.Companion explicitly, under this file's JvmName class.
 */
fun Token.Dimension.Companion.defaultRetryPolicyToken(): Token.Dimension = DefaultRetryPolicyToken
