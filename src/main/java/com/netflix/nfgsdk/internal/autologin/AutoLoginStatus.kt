package com.netflix.nfgsdk.internal.autologin

/** The outcome of an auto-login token request, under the name the menu reads it by. */
typealias AutoLoginStatus = ResponseStatus
