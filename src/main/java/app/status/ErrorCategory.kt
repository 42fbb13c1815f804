package app.status

/**
 * The category of an MSL error: the response code of the error header the server sent. LOGOUT and
 * FORCED_LOGOUT make the client log the user out; any other code is a plain failure.
 */
enum class ErrorCategory(private val id: Int) {
    FAIL(1),
    LOGOUT(2),
    FORCED_LOGOUT(3);

    fun id(): Int = id

    companion object {
        @JvmStatic
        fun forId(id: Int): ErrorCategory? = entries.firstOrNull { it.id == id }
    }
}
