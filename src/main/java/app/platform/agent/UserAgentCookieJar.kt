package app.platform.agent

import app.agent.StringDecoder
import session.SessionStore
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.StringUtils
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Cookie jar that attaches a locally stored cookie to outgoing requests.
 * The cookie value is read from [SessionStore].
 *
 * @property userAgent The [UserAgent] this jar was created with.
 */
class UserAgentCookieJar(private val userAgent: UserAgent) : CookieJar {

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        // Cookies received from the server are ignored; we manage the cookie locally.
    }


    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val cookies = mutableListOf<Cookie>()
        val authCookie = SessionStore.extractValue(cookieName, SessionStore.readCookies())
        if (!StringUtils.isEmpty(authCookie)) {
            cookies.add(buildCookie(cookieName, authCookie!!))
        }
        return cookies
    }

    /**
     * Builds an OkHttp [Cookie] for the given name/value pair.
     *
     * @param cookieName The cookie name.
     * @param cookieValue The cookie value.
     * @return A configured OkHttp [Cookie].
     */
    private fun buildCookie(cookieName: String, cookieValue: String): Cookie {
        return Cookie.Builder()
            .domain(cookieDomain)
            .path("")
            .name(cookieName)
            .value(cookieValue)
            .httpOnly()
            .secure()
            .build()
    }

    companion object {
        lateinit var cookieName: String
        lateinit var cookieDomain: String
        lateinit var cookiesMessage: String

        lateinit var urlMessage: String

        lateinit var userMessage: String

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(reinit: Boolean) {
            if (reinit) initStrings(false)
            cookieName = StringDecoder.decode("")
            cookieDomain = StringDecoder.decode("")
            cookiesMessage = StringDecoder.decode("")
            userMessage = StringDecoder.decode("")
            urlMessage = StringDecoder.decode("")
        }
    }
}
