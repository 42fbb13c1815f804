package reporting

/**
 * Where an agent reports the errors of its session.
 */
class ErrorReporter
