package app.msl.request

import app.json.Attributes
import app.msl.client.MslClient
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** One app boot exchange of the MSL client: posts the request and reads the server's JSON answer. */
class LicenseRequest(private val client: MslClient) {

    /** To the client's app boot endpoint. */
    fun send(request: Attributes, context: List<Any>): Attributes {
        val url = client.endpointUrl ?: throw IllegalStateException("No app boot endpoint")
        return post(url, request)
    }

    /** To the URL the server named. */
    fun send(url: String?, request: Attributes, context: List<Any>): Attributes {
        return post(URL(url), request)
    }

    private fun post(url: URL, request: Attributes): Attributes {
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(request.toString().toByteArray(Charsets.UTF_8)) }
            val code = connection.responseCode
            if (code !in 200..299) {
                throw IOException("App boot answered HTTP $code")
            }
            val body = connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
            return Attributes.parse(body)
        } finally {
            connection.disconnect()
        }
    }
}
