/*
 * Supplies the platform implementation given to the Logger, holding a local logger and an error
 * reporter that are each built with this instance. It also hosts decodeString, which every class
 * in the package uses to fill its static strings.
 */
package app.eventlog;

import com.netflix.cl.Platform;

public final class LoggerPlatform implements Platform.PlatformImpl {
    public final Platform.LocalLogger localLogger = new LocalLoggerAdapter(this);

    public final Platform.ErrorReporter errorReporter = new LifecycleListener(this);

    public static char[] decodeTable;

    // XORs each character with a lazily generated key table
    public static String decodeString(String encoded) {
        // The table is built once, on the first call, and then shared by all later calls. Each
        // entry is a remainder mod 63 of a non-negative sum, so it lies in 0..62.
        if (decodeTable == null) {
            decodeTable = new char[Short.MAX_VALUE];
            int seed = 3;
            int mul = 53;
            int mod = 63;
            for (int i = 0; i < decodeTable.length; i++) {
                seed = (seed + (seed ^ i) + mul) % mod;
                decodeTable[i] = (char) seed;
            }
        }
        char[] data = new char[encoded.length()];
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < encoded.length(); i++) {
            // New char arrays start at zero, so += stores exactly the XOR. Because index i also
            // reads the table, input longer than 32767 characters would run past the table's end.
            data[i] += (chars[i] ^ decodeTable[i]);
        }
        return new String(data);
    }
}
