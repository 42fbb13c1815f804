package app.eventlog;

/** The session state the event sender holds; it keeps none, since nothing reads it. */
public final class SessionStore {
}
