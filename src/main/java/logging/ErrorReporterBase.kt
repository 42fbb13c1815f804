package logging

/**
 * Base of the classes and companions that log under one tag; written from its callers, which
 * pass the tag to the constructor and read it back as [logTag].
 */
open class ErrorReporterBase(val logTag: String)
