package com.netflix.mediaclient.util

/** The form parameters of an MSL request, by name. */
class CheckSharedLogoutContinuation : HashMap<String, String>() {
    val params: Map<String, String>
        get() = this
}
