/*
 * Names each screen or trigger where a player gate can show and ties it to the
 * ParentalGateLocation that tracking logs for it. fromJsonRequest turns the config's
 * NGPPlayerGateLocation values into these constants.
 */
package com.netflix.mediaclient.service.config

import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.game.mobile.ParentalGateLocation
import com.netflix.mediaclient.util.JsonTrackingInfo
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerGateLocation

import kotlin.jvm.JvmStatic
import org.json.JSONObject

/**
 * toTrackingInfo logs the ParentalGateLocation's name rather than this constant's name, so
 * SDK_HELP_PAGE is logged as helpPage.
 */
enum class PlayerGateLocation(val parentalGateLocation: ParentalGateLocation) {
    PRIVACY_POLICY(ParentalGateLocation.privacyPolicy),
    SDK_HELP_PAGE(ParentalGateLocation.helpPage),
    LEARN_MORE_PAGE(ParentalGateLocation.learnMore),
    IN_GAME_MENU(ParentalGateLocation.menu),
    SIGN_UP(ParentalGateLocation.signUp),
    SIGN_IN(ParentalGateLocation.signIn),
    RESET_PASSWORD(ParentalGateLocation.resetPassword),
    APP_OPEN(ParentalGateLocation.appOpen),
    API_INITIATED(ParentalGateLocation.apiInitiated);

    /** The gate's location as the tracking info its screen logs. */
    fun toTrackingInfo(): TrackingInfo = JsonTrackingInfo(JSONObject().put("parentalGateLocation", parentalGateLocation.name))

    companion object {
        // Lets Java callers call it on PlayerGateLocation directly, without going through
        // Companion.
        @JvmStatic
        fun fromJsonRequest(request: NGPPlayerGateLocation) = when (request) {
            // An unknown value maps to null, so the result has the type PlayerGateLocation? and
            // callers must handle null.
            NGPPlayerGateLocation.UNKNOWN__ -> null
            NGPPlayerGateLocation.PRIVACY_POLICY -> PRIVACY_POLICY
            NGPPlayerGateLocation.SDK_HELP_PAGE -> SDK_HELP_PAGE
            NGPPlayerGateLocation.LEARN_MORE_PAGE -> LEARN_MORE_PAGE
            NGPPlayerGateLocation.IN_GAME_MENU -> IN_GAME_MENU
            NGPPlayerGateLocation.SIGN_UP -> SIGN_UP
            NGPPlayerGateLocation.SIGN_IN -> SIGN_IN
            NGPPlayerGateLocation.RESET_PASSWORD -> RESET_PASSWORD
            // API_INITIATED has no NGPPlayerGateLocation case here and is never returned by this mapping.
            NGPPlayerGateLocation.APP_OPEN -> APP_OPEN
        }
    }
}
