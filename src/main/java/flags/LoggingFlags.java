package flags;

/** Whether client-logging uploads are switched off (they are on unless a setting turns them off). */
public final class LoggingFlags {
    public static boolean loggingDisabled;

    private LoggingFlags() {
    }
}
