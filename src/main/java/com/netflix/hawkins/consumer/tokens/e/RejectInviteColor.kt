/*
 * Returns the FoundationalWhiteOverlay singleton, typed as Token.Color, so callers outside the
 * module can use the internal object.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.rejectInviteColor(): Token.Color {
  return FoundationalWhiteOverlay
}
