package com.netflix.mediaclient.ui.auth

/**
 * What a back press on the login screen does: go back to the welcome screen, finish the auth
 * screen, only dismiss the login, or nothing. Passed by name in intents and arguments.
 */
enum class LoginBackPressFlow {
    BACK_TO_WELCOME,
    BACK_TO_FINISH,
    BACK_TO_DISMISS,
    NONE
}
