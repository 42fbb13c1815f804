/*
 * Returns the internal SignInFailed object, so outside callers see only Token.Color.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public fun Token.Color.Companion.inputForegroundMessageWarning(): Token.Color = SignInFailed
