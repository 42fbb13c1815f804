package com.netflix.mediaclient.service.user

/**
 * The decoder of the user package's hidden strings. The tables that encoded them are not in the
 * build, so the decoder hands back what it is given, undecoded.
 */
object ResourceStrings {
    @JvmStatic
    fun decrypt(data: String): String = data
}
