package network

import java.nio.charset.StandardCharsets

/** An HTTP reply as the MSL requests read it: its status code, headers and body. */
class ProfileNameMapper(
    val tag: String?,
    headers: Map<String, String>?,
    val statusCode: Int,
    private val data: ByteArray?
) {
    val headers: Map<String, String> = headers ?: emptyMap()

    fun bodyString(): String? = data?.toString(StandardCharsets.UTF_8)
}
