package app.net

import java.net.URL

/** Checks on the service URLs a server response names. */
object ServiceUrls {
    /** An absolute http(s) URL with a host. */
    @JvmStatic
    fun isValid(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        return try {
            val parsed = URL(url)
            (parsed.protocol == "https" || parsed.protocol == "http") && parsed.host.isNotEmpty()
        } catch (e: Exception) {
            false
        }
    }
}
