package app.status

/** What an MSL request asks the server for, as it is logged: path, HTTP method, headers and body. */
class Header(
    val path: String?,
    val method: String,
    val params: Map<String, String>,
    val extra: Any?,
    val body: String?,
) {
    override fun toString(): String = "$method $path $params ${body.orEmpty()}"
}
