package reporting

/**
 * Hands each agent the error reporter of the current session.
 */
object SessionHolder {
    private val reporter = ErrorReporter()

    @JvmStatic
    fun create(): ErrorReporter = reporter
}
