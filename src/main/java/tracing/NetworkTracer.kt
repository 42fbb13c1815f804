package tracing

/**
 * Traces the platform's network calls.
 */
interface NetworkTracer
