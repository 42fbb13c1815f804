package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum written from its caller (the limits-exceeded reason in a.AccessCheckSelections): no file of this generation declares it. Its values are those of type.LimitsExceededReason.
 */
class NGPLimitsExceededReason {
  companion object AuthFailureError {
    private val type: EnumType = EnumType("NGPLimitsExceededReason", listOf("TOKENS_EXCEEDED", "ONLINE_SLOTS_EXCEEDED", "NO_SLOTS_AVAILABLE"))

    fun NetworkError(): EnumType = type
  }
}
