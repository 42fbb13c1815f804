/*
 * Shared state and static helpers for building an ESN. EsnGenerator extends it, and
 * EsnProvider.buildEsnData fills the instance fields. buildDeviceModel makes a short
 * manufacturer-and-model string from Build values, and sanitize maps any text to uppercase
 * letters, digits, '-' and '='. The static block sets the header from ConfigKeys.defaultTag and
 * leaves the suffix and filler empty.
 */
package app.esn;

import android.os.Build;

import app.storage.secure.ConfigKeys;

import java.util.Locale;

public abstract class EsnBase implements NetworkCallback {
    public static final String emptyFiller;
    public static final String esnEmptySuffix;
    public static final String esnHeader;

    static {
        String keyHex = ConfigKeys.defaultTag;
        esnHeader = keyHex;
        esnEmptySuffix = "";
        emptyFiller = "";
    }

    /**
     * The instance fields below are left unset until EsnProvider.buildEsnData assigns them.
     */
    public String hashedEsn;
    public byte[] keyBytes;
    public String sanitizedEsn;
    public String storedEsn;
    public String deviceModel;
    public String esnTrimmed;

    /**
     * The manufacturer is cut to 10 characters and the model to 31 minus the manufacturer length
     * actually used. Example: a 12-character manufacturer becomes its first 10 characters, leaving
     * 21 for the model. A blank manufacturer leaves the full 31 for the model, and a blank part is
     * replaced by a fixed fallback.
     */
    public static String buildDeviceModel() {
        StringBuilder builder = new StringBuilder();

        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;

        int usedLength = 0;
        String separator = "";

        if (manufacturer == null || "".equals(manufacturer.trim())) {
            builder.append(EsnGenerator.decodeString(""));
        } else {
            int currentLen = manufacturer.length();
            if (currentLen <= 10) {
                usedLength = manufacturer.length();
            } else {
                manufacturer = manufacturer.substring(0, 10);
                usedLength = 10;
            }
            builder.append(manufacturer);
        }
        builder.append(separator);

        if (model == null || "".equals(model.trim())) {
            builder.append(EsnGenerator.decodeString(""));
        } else {
            // The budget is counted from the untrimmed manufacturer length, so spaces around the
            // manufacturer still use up model space.
            int remaining = 31 - usedLength;
            if (model.length() <= remaining) {
                builder.append(model);
            } else {
                model = model.substring(0, remaining);
                builder.append(model);
            }
        }
        return builder.toString();
    }

    /**
     * Null or blank input gives an empty string. Otherwise it upper-cases with the English locale
     * and replaces each character outside A-Z, 0-9, '-' and '=' with '='. Example: "ab c1" becomes
     * "AB=C1", so the output length always equals the input length.
     */
    public static String sanitize(String input) {
        if (input == null || "".equals(input.trim())) {
            return "";
        }
        String upperInput = input.toUpperCase(Locale.ENGLISH);
        StringBuilder builder = new StringBuilder();
        for (int a = 0; a < upperInput.length(); a++) {
            char c = upperInput.charAt(a);
            if ((c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '-' || c == '=') {
                builder.append(c);
            } else {
                builder.append('=');
            }
        }
        return builder.toString();
    }

    /**
     * Full ESN built by EsnProvider.buildEsnData; null until that method runs.
     */
    public String esnWithVersion;

    public final String getEsnWithVersion() {
        return this.esnWithVersion;
    }
}
