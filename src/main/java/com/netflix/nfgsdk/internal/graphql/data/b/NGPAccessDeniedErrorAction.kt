package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum written from its caller (the access-denied action in a.AccessCheckSelections): no file of this generation declares it. Its values are those of type.AccessDeniedErrorAction.
 */
class NGPAccessDeniedErrorAction {
  companion object NetworkError {
    private val type: EnumType = EnumType("NGPAccessDeniedErrorAction", listOf("FORCE_LOGOUT", "LOGOUT_SUGGESTED", "APP_UPDATE_REQUIRED", "NEEDS_SIGNUP", "PROFILE_RESELECTION_REQUIRED", "GAME_SUNSET", "PROFILE_BANNED", "PROFILE_SUSPENDED", "PROFILE_WARNED"))

    fun AuthFailureError(): EnumType = type
  }
}
