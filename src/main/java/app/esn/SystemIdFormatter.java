/*
 * Formats a DRM-related property string and holds a compiled pattern built from the same key
 * names. formatProperty joins a flag key and value, the system id key with the holder's drmId, and
 * the device id key with the holder's deviceId, placing the separator between the pairs. The
 * static block sets the keys and separator once at class load, before the first call can read
 * them.
 */
package app.esn;

import java.util.regex.Pattern;

abstract class SystemIdFormatter {
    private static String widevineFlagKey;
    private static String systemIdKey;
    private static String deviceIdKey;
    private static String separator;

    public static String formatProperty(SessionHolder holder) {
        String flagKey = widevineFlagKey;
        return flagKey + "" + EsnGenerator.decodeString("") + separator
                + systemIdKey + "" + holder.drmId + separator
                + deviceIdKey + "" + holder.deviceId;
    }

    /**
     * Compiled once from the same key names and separator used by formatProperty.
     */
    private static final Pattern keyPattern;

    static {
        separator = "";
        widevineFlagKey = "isWidevine";
        systemIdKey = "systemId";
        deviceIdKey = "deviceId";
        String pattern = separator;
        keyPattern = Pattern.compile("" + widevineFlagKey + EsnGenerator.decodeString("") + pattern
                + systemIdKey + EsnGenerator.decodeString("") + pattern
                + deviceIdKey + EsnGenerator.decodeString(""));
    }
}
