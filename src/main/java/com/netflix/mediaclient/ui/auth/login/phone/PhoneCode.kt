package com.netflix.mediaclient.ui.auth.login.phone

/** A country's calling code, as the login screen's phone field offers it. */
data class PhoneCode(val id: String, val code: String, val name: String) {
    /** The code as the phone field shows it before the number, e.g. "+1". */
    val formattedCountryCode: String get() = "+$code"
}
