/*
 * Builds the base ESN string and the combined key bytes from a DRM session. The constructor copies
 * the session's device id, joins the session's device key with a token via concatBytes, and then
 * calls buildEsn. buildEsn joins a prefix, a code chosen by DRM system type, a suffix, a cleaned
 * manufacturer-and-model fragment and the device id. The WidevineSession passed in must already
 * have run readDrmProperties. decodeString and the static strings it fills are also used by
 * EsnProvider and SystemIdFormatter.
 */
package app.esn;

import app.drm.WidevineSession;

import android.os.Build;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.ByteUtils;

public final class EsnGenerator extends EsnBase {

    /**
     * Built on the first decodeString call and reused after that.
     */
    public static char[] xorTable;

    /**
     * With reinit true it first calls itself with false and then assigns all fields again, giving
     * the same values.
     */
    public static void initStrings(boolean reinit) {
        if (reinit) initStrings(false);
        esnPrefix = decodeString("");
        manufacturerPadding = decodeString("");
        esnSuffix = decodeString("");
        typeTwoCode = decodeString("");
        typeThreeCode = decodeString("");
        typeSixCode = decodeString("");
        typeSevenCode = decodeString("");
        typeEightCode = decodeString("");
        logTag = decodeString("");
        logManufacturerPrefix = decodeString("");
        logModelPrefix = decodeString("");
        logTruncatedModelPrefix = decodeString("");
        logStepPrefix = decodeString("");
        logFinalPrefix = decodeString("");
        nullArrayError = decodeString("");
        logNullArrayLabel = decodeString("");
        logFirstArrayLabel = decodeString("");
        logSecondArrayLabel = decodeString("");
        logConcatLabel = decodeString("");
        nonAlnumPattern = decodeString("");
    }

    /**
     * A null first array throws IllegalStateException. A null second array returns the first array
     * itself, not a copy. Otherwise it returns a new array with the first array's bytes followed
     * by the second's; for example, lengths 16 and 8 give a 24-byte result.
     */
    public static byte[] concatBytes(byte[] valueArray, byte[] valueArray2) {
        if (valueArray == null) {
            throw new IllegalStateException(nullArrayError);
        }
        if (valueArray2 == null) {
            if (Log.enabled) {
                Object[] args = new Object[]{valueArray.length, ByteUtils.toHex(valueArray)};
                Log.debugFormat(logTag, logNullArrayLabel, args);
            }
            return valueArray;
        }
        Object[] args = new Object[]{valueArray.length, ByteUtils.toHex(valueArray)};
        Log.debugFormat(logTag, logFirstArrayLabel, args);
        args = new Object[]{valueArray2.length, ByteUtils.toHex(valueArray2)};
        Log.debugFormat(logTag, logSecondArrayLabel, args);
        byte[] combined = new byte[valueArray.length + valueArray2.length];
        System.arraycopy(valueArray, 0, combined, 0, valueArray.length);
        System.arraycopy(valueArray2, 0, combined, valueArray.length, valueArray2.length);
        if (Log.enabled) {
            Object[] logArgs = new Object[]{combined.length, ByteUtils.toHex(combined)};
            Log.debugFormat(logTag, logConcatLabel, logArgs);
        }
        return combined;
    }

    public final String drmId;
    public final int drmSystemType;
    public final String esnValue;
    public final byte[] keyBytes2;
    public final int formatVersion = 1;

    /**
     * The table holds 32767 entries made by a fixed recurrence, each between 0 and 62. Each input
     * character is XORed with the entry at its own index, so the same input always gives the same
     * output. Inputs longer than the table would index past its end.
     */
    public static String decodeString(String str) {
        char[] charArray;
        if (xorTable == null) {
            xorTable = new char[32767];
            int nextRand = 3;
            for (int i = 0; i < xorTable.length; i++) {
                nextRand = (nextRand + (nextRand ^ i) + 76) % 63;
                xorTable[i] = (char) nextRand;
            }
        }
        char[] decrypted = new char[str.length()];
        charArray = str.toCharArray();
        for (int i = 0; i < str.length(); i++) {
            char key = xorTable[i];
            char data = charArray[i];
            // The output array starts as zeros, so adding the XOR result is the same as assigning
            // it.
            decrypted[i] += (char) (data ^ key);
        }
        return new String(decrypted);
    }

    /**
     * Only system types 2, 3, 6, 7 and 8 have a code; any other value appends nothing and leaves
     * the builder unchanged.
     */
    public final void appendTypeCode(StringBuilder sb) {
        String typeCode;
        switch (drmSystemType) {
            case 2:
                typeCode = typeTwoCode;
                break;
            case 3:
                typeCode = typeThreeCode;
                break;
            case 6:
                typeCode = typeSixCode;
                break;
            case 7:
                typeCode = typeSevenCode;
                break;
            case 8:
                typeCode = typeEightCode;
                break;
            default:
                return;
        }
        sb.append(typeCode);
    }

    public final String buildEsn() {
        StringBuilder sb = new StringBuilder(esnPrefix);
        appendTypeCode(sb);
        // formatVersion is a final field set to 1, so the suffix is always appended.
        if (formatVersion == 1) {
            sb.append(esnSuffix);
        }
        if (Log.enabled) {
            String logMsg = new StringBuilder(logManufacturerPrefix).append(Build.MANUFACTURER).toString();
            Log.debug(logTag, logMsg);
            logMsg = new StringBuilder(logModelPrefix).append(Build.MODEL).toString();
            Log.debug(logTag, logMsg);
        }
        // The model is cut to 45 characters before any other cleaning.
        int maxDeviceNameLength = 45;
        String deviceModel = Build.MODEL;
        if (deviceModel.length() > maxDeviceNameLength) {
            deviceModel = deviceModel.substring(0, maxDeviceNameLength);
            if (Log.enabled) {
                String logMsg = new StringBuilder(logTruncatedModelPrefix).append(deviceModel).toString();
                Log.debug(logTag, logMsg);
            }
        }
        StringBuilder modelBuilder = new StringBuilder();
        String manufacturer = Build.MANUFACTURER;
        if (Log.enabled) {
            String logMsg = new StringBuilder(logStepPrefix).append(manufacturer).append("").toString();
            Log.debug(logTag, logMsg);
        }

        // Short manufacturer names are padded before taking the first 5 characters. The
        // 5-character slice is then stripped of characters matching nonAlnumPattern.
        if (manufacturer.length() < 5) {
            manufacturer += manufacturerPadding;
        }

        if (Log.enabled) {
            String logMsg = new StringBuilder(logStepPrefix).append(manufacturer).append("").toString();
            Log.debug(logTag, logMsg);
        }
        String trimmedManufacturer = manufacturer.substring(0, 5);
        if (Log.enabled) {
            String logMsg = new StringBuilder(logStepPrefix).append(trimmedManufacturer).append("").toString();
            Log.debug(logTag, logMsg);
        }
        trimmedManufacturer = trimmedManufacturer == null ? "" : trimmedManufacturer.replaceAll(nonAlnumPattern, emptyFiller);
        if (Log.enabled) {
            String logMsg = new StringBuilder(logStepPrefix).append(trimmedManufacturer).append("").toString();
            Log.debug(logTag, logMsg);
        }

        // The model is trimmed and stripped with the same pattern. The combined fragment is then
        // passed through sanitize before the device id is appended unsanitized.
        String paddedModel = deviceModel != null ? deviceModel.trim().replaceAll(nonAlnumPattern, emptyFiller) : "";
        String combined = modelBuilder.append(trimmedManufacturer).append(paddedModel).toString();
        if (Log.enabled) {
            String logMsg = new StringBuilder(logFinalPrefix).append(combined).toString();
            Log.debug(logTag, logMsg);
        }
        return sb.append(sanitize(combined)).append("").append(drmId).toString();
    }

    /**
     * Field order matters: drmId and drmSystemType must be set before buildEsn, which reads both.
     * keyBytes2 is the session key followed by the token bytes, or the session key alone if the
     * token is null.
     */
    public EsnGenerator(byte[] widevineToken, int drmSystemType, WidevineSession drmSession) {
        this.drmId = drmSession.deviceId;
        this.drmSystemType = drmSystemType;
        byte[] deviceKey = drmSession.deviceKey;
        this.keyBytes2 = concatBytes(deviceKey, widevineToken);
        this.esnValue = buildEsn();
    }

    /**
     * These statics have no initializers, so the static block below, which runs after them in text
     * order, keeps its assigned values.
     */
    static String esnPrefix;
    static String typeTwoCode;
    static String typeThreeCode;
    static String typeSixCode;
    static String typeSevenCode;
    static String typeEightCode;
    static String manufacturerPadding;
    static String esnSuffix;
    static String logTag;
    static String logManufacturerPrefix;
    static String logModelPrefix;
    static String logTruncatedModelPrefix;
    static String logStepPrefix;
    static String logFinalPrefix;
    static String nullArrayError;
    static String logNullArrayLabel;
    static String logFirstArrayLabel;
    static String logSecondArrayLabel;
    static String logConcatLabel;
    static String nonAlnumPattern;

    static {
        EsnGenerator.initStrings(false);
    }
}
