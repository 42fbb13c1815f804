package logging;

/** The base of the client-logging event sender: it sends what waits on disk when flushed. */
public abstract class LoggingAgent {
    public abstract void flush();
}
