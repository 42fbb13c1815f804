package app.platform.agent;

/** Holder of the hidden strings {@link UserStatusHandler} reads: returns its input as it is, undecoded. */
final class StringResolver {
    private StringResolver() {
    }

    static String decodeString(String encoded) {
        return encoded;
    }
}
