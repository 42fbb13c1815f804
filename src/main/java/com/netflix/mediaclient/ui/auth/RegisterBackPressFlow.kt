package com.netflix.mediaclient.ui.auth

/** What a back press on the register (trial) screen does: go back to the login, or finish. */
enum class RegisterBackPressFlow {
    BACK_TO_LOGIN,
    BACK_TO_FINISH
}
