package session

/**
 * The cookies of the MSL requests: the session id cookie and the user token the server sets in a
 * reply, sent back with each later request.
 */
object SessionStore {
    @Volatile
    private var token: String? = null

    @Volatile
    private var cookie: String? = null

    fun saveToken(value: String?) {
        token = value
    }

    fun saveCookie(value: String?) {
        cookie = value
    }

    /** The saved cookies as a cookie header: "name=value" pairs joined by "; ". */
    fun readCookies(): String = listOfNotNull(cookie?.let { "$COOKIE=$it" }, token?.let { "$TOKEN=$it" })
        .joinToString("; ")

    /** The value of the cookie named [key] in a cookie or set-cookie string, or null. */
    fun extractValue(key: String?, cookies: String?): String? {
        if (key.isNullOrEmpty() || cookies == null) return null
        return cookies.split(';', ',')
            .map { it.trim() }
            .firstOrNull { it.startsWith("$key=") }
            ?.substring(key.length + 1)
    }

    private const val COOKIE = "sessionId"
    private const val TOKEN = "userToken"
}
