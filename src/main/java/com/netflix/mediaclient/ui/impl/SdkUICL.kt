package com.netflix.mediaclient.ui.impl

/** Client logging of the SDK's own game-facing UI, such as the floating menu button. */
interface SdkUICL {
    fun logShowNetflixAccessButtonApi()

    fun logHideNetflixAccessButtonApi()

    fun logNetflixAccessButtonClicked()

    fun logNetflixAccessButtonWelcomeMessageShown()
}
