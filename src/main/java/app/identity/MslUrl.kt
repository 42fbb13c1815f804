package app.identity

import f4.MslControl
import java.net.HttpURLConnection
import java.net.URL

/**
 * The server an MSL message goes to: opens its connection through the client's transport, with the
 * request's named HTTP headers and the client's timeout.
 */
class MslUrl(
    private val transport: (URL) -> HttpURLConnection,
    private val timeoutMs: Int,
    private val endpoint: URL,
    private val headers: Map<String, String>,
    private val marker: Any,
    private val annotations: List<Any>,
) : MslControl.Url {
    override fun openConnection(): HttpURLConnection {
        val connection = transport(endpoint)
        connection.connectTimeout = timeoutMs
        connection.readTimeout = timeoutMs
        headers.filterKeys { it.isNotEmpty() }.forEach { (name, value) -> connection.setRequestProperty(name, value) }
        return connection
    }
}
