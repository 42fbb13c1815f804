package com.netflix.mediaclient.ui.impl

/** CL logging of the Netflix access button's API calls and the player's use of it. */
interface SdkUICL {
    fun logShowNetflixAccessButtonApi()

    fun logHideNetflixAccessButtonApi()

    fun logNetflixAccessButtonClicked()

    fun logNetflixAccessButtonWelcomeMessageShown()
}
