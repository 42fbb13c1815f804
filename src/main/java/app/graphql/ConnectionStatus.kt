package app.graphql

import com.netflix.mediaclient.service.webclient.volley.HttpsVolleyRequest

/**
 * How the network agent names a request in its log: its class's simple name, or for an anonymous
 * HTTPS request its tag.
 */
object ConnectionStatus {
    @JvmStatic
    fun describe(owner: Any, request: Any): String {
        val name = request.javaClass.simpleName
        if (name.isNotEmpty()) {
            return name
        }
        return if (request is HttpsVolleyRequest<*>) (request.tag ?: "").toString() else ""
    }
}
