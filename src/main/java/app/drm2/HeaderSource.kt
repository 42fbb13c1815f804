package app.drm2

import android.content.Context
import com.netflix.mediaclient.service.deviceauth.ApiStackPreferences
import com.netflix.mediaclient.util.PreferenceStore
import com.netflix.nfgsdk.internal.PlatformClientContext
import endpoint.EndpointSource
import java.net.URL

/**
 * Where the platform's requests go. The API stack setting ("api_stack_preference") picks the
 * environment; a URL stored in the preferences under an endpoint's key points that endpoint elsewhere
 * (as EndpointUrlBuilder reads the MSL endpoint's), e.g. at a server on this machine.
 */
class HeaderSource(clientContext: PlatformClientContext) : EndpointSource {
    @JvmField
    val context: Context = clientContext.context

    /** The GraphQL endpoint. */
    val url: URL
        get() = URL(getUrl(GRAPHQL_URL_KEY))

    /** The GraphQL endpoint the MSL-secured GraphQL requests are sent to. */
    fun endpointUrl(): URL = url

    /**
     * The MSL client's app boot endpoint. EndpointUrlBuilder's own override key is a hidden string,
     * blank here and shared with every other hidden preference key, so the override is read here.
     */
    fun appBootUrl(): URL = URL(getUrl(APPBOOT_URL_KEY))

    /** Where client-logging uploads go (their own key is a hidden string, blank here). */
    fun loggingUrl(): String = getUrl(LOGGING_URL_KEY)

    /**
     * The URL stored under [key]. With none stored, a placeholder in the reserved .invalid domain that
     * names the stack: the code names no plain host for these endpoints.
     */
    override fun getUrl(key: String): String =
        PreferenceStore.getString(context, key, null) ?: "https://${getEndpointType(context).name.lowercase()}.invalid/$key"

    /** The API stacks, in the order the stack setting stores them. */
    enum class EndpointType { PROD, TEST, STAGING, INT }

    companion object {
        /** The preference key of the GraphQL endpoint's URL. */
        const val GRAPHQL_URL_KEY = "graphql"

        /** The preference key of the websocket endpoint's URL (read by the platform agent's socket client). */
        const val WEBSOCKET_URL_KEY = "websocket"

        /** The preference key of the MSL app boot endpoint's URL. */
        const val APPBOOT_URL_KEY = "appboot"

        /** The preference key of the client-logging upload endpoint's URL. */
        const val LOGGING_URL_KEY = "logging"

        @JvmStatic
        fun getEndpointType(context: Context): EndpointType =
            EndpointType.entries.getOrElse(ApiStackPreferences.getInstance(context).getCurrentStack()) { EndpointType.PROD }

        @JvmStatic
        fun from(context: Context): EndpointType = getEndpointType(context)
    }
}
