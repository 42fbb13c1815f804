/*
 * Creates ESN data for an app context and finishes it. The constructor reads a token string from
 * EsnSource and builds an EsnGenerator from it and a DRM session. buildEsnData then fills the
 * EsnBase fields on that generator: the sanitized value, an HMAC-based hash, the full ESN, a
 * formatted id property, the device model and a trimmed ESN. It stores the full ESN and the
 * formatted property in PreferenceStore and adds the ESN as a Logger context. Call buildEsnData
 * after construction and before reading those fields.
 */
package app.esn;

import app.drm.WidevineSession;

import android.content.Context;

import com.netflix.cl.Logger;
import com.netflix.cl.model.context.Esn;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.ByteUtils;
import com.netflix.mediaclient.util.PreferenceStore;
import com.netflix.nfgsdk.internal.EsnSource;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class EsnProvider {
    // Fields for ESN creation inputs and results
    public final Context context;
    /**
     * Built once in the constructor and changed in place by buildEsnData, which returns this same
     * object.
     */
    public final EsnGenerator esnData;

    static String logTag;
    static String logPackageTag;
    static String logEsnLabel;
    static String logKeyDataPrefix;
    static String logHashLabel;
    static String logPackagePrefix;
    static String logDeviceLabel;
    static String hmacKeyString;
    static String logHmacError;
    static String hmacAlgorithm;
    static String charsetName;
    static String esnPrefix;
    static String esnSuffix;
    static String prefKeyEsn;
    static String prefKeyToken;

    public final EsnGenerator createEsnGenerator(int drmSystemId, WidevineSession drmSession) {
        Context appContext = this.context.getApplicationContext();
        EsnSource esnSource = EsnSource.forContext(appContext);
        String esnString = esnSource.getEsn();
        // getBytes with no charset uses the platform default encoding.
        byte[] esnBytes = esnString.getBytes();
        return new EsnGenerator(esnBytes, drmSystemId, drmSession);
    }

    public EsnProvider(Context appContext, int drmSystemId, WidevineSession drmSession) {
        this.context = appContext;
        this.esnData = createEsnGenerator(drmSystemId, drmSession);
    }

    public final EsnGenerator buildEsnData() {
        String hmacHexCandidate;
        String formattedId;
        EsnGenerator core = this.esnData;
        Context appContext = this.context;
        core.sanitizedEsn = EsnBase.sanitize(core.esnValue);
        byte[] keyBytes2 = core.keyBytes2;
        // keyBytes and keyBytes2 refer to the same array after this assignment.
        core.keyBytes = keyBytes2;
        if (Log.enabled) {
            String logKeyMsg = new StringBuilder(logKeyDataPrefix).append(ByteUtils.toHex(core.keyBytes)).toString();
            Log.debug(logTag, logKeyMsg);
            Log.debug(logTag, logHashLabel);
        }
        // The key bytes are HMACed with a fixed key string, using the configured algorithm and
        // charset. Any failure is logged, and the hex of the raw key bytes is used instead, so an
        // ESN is still built.
        try {
            String keySpec = hmacKeyString;
            Mac mac = Mac.getInstance(hmacAlgorithm);
            byte[] keyBytes = keySpec.getBytes(charsetName);
            mac.init(new SecretKeySpec(keyBytes, hmacAlgorithm));
            byte[] macBytes = mac.doFinal(keyBytes2);
            hmacHexCandidate = ByteUtils.toHex(macBytes);
        } catch (Throwable e) {
            Object[] errorArgs = new Object[]{e};
            Log.errorFormat(logTag, logHmacError, errorArgs);
            hmacHexCandidate = ByteUtils.toHex(core.keyBytes);
        }
        // sanitize upper-cases the hex, so any hex letters a-f become A-F.
        String sanitizedHash = EsnBase.sanitize(hmacHexCandidate);
        StringBuilder esnBuilder = new StringBuilder();
        String header = EsnBase.esnHeader;
        esnBuilder.append(header);
        String sanitizedEsn = core.sanitizedEsn;
        String emptySuffix = EsnBase.esnEmptySuffix;
        // Full ESN layout: header, sanitized base ESN, empty suffix, a literal '0', then the
        // sanitized hash.
        esnBuilder.append(sanitizedEsn).append(emptySuffix);
        esnBuilder.append('0');
        esnBuilder.append(sanitizedHash);
        formattedId = esnBuilder.toString();
        core.esnWithVersion = formattedId;
        Object[] logEsnArgs = new Object[]{core.esnWithVersion};
        Log.debugFormat(logTag, logEsnLabel, logEsnArgs);
        // The formatted property is built from the DRM device id and the sanitized hash.
        core.hashedEsn = SystemIdFormatter.formatProperty(new SessionHolder(core.drmId, sanitizedHash));
        core.deviceModel = EsnBase.buildDeviceModel();
        if (Log.enabled) {
            String logDeviceMsg = new StringBuilder(logDeviceLabel).append(core.deviceModel).append("").toString();
            Log.debug(logTag, logDeviceMsg);
        }
        // The trimmed ESN repeats the header, prefix, type code and suffix without the device
        // fragment or hash.
        StringBuilder trimmedEsnBuilder = new StringBuilder(header);
        trimmedEsnBuilder.append(esnPrefix);
        core.appendTypeCode(trimmedEsnBuilder);
        if (core.formatVersion == 1) {
            trimmedEsnBuilder.append(esnSuffix);
        }
        formattedId = trimmedEsnBuilder.toString();
        core.esnTrimmed = formattedId;
        String marker = "";
        if (formattedId.endsWith(marker)) {
            int markerIndex = core.esnTrimmed.lastIndexOf(marker);
            int endIndex = markerIndex + marker.length();
            if (endIndex > 0) {
                core.esnTrimmed = core.esnTrimmed.substring(0, endIndex);
            }
        }

        // The previous value is read before it is overwritten, so storedEsn holds the ESN saved by
        // an earlier run, or null on first run.
        String storedKey = PreferenceStore.get(appContext, EsnProvider.prefKeyEsn, null);
        core.storedEsn = storedKey;
        PreferenceStore.put(appContext, EsnProvider.prefKeyEsn, core.esnWithVersion);

        Esn esnContext = new Esn(core.esnWithVersion);
        Logger.INSTANCE.addContext(esnContext);

        PreferenceStore.get(appContext, EsnProvider.prefKeyToken, null);
        // Stores the formatted id property under the token key, replacing any earlier value.
        PreferenceStore.put(appContext, EsnProvider.prefKeyToken, core.hashedEsn);

        String currentEsn = this.esnData.esnWithVersion;
        String packageName = this.context.getPackageName();
        Object[] logPackageArgs = new Object[]{packageName, currentEsn};
        Log.debugFormat(logPackageTag, logPackagePrefix, logPackageArgs);
        return this.esnData;
    }
    static {
        EsnProvider.initStrings(false);
    }

    public static void initStrings(boolean reinit) {
        if (reinit) initStrings(false);
        esnSuffix = EsnGenerator.decodeString("");
        logPackagePrefix = EsnGenerator.decodeString("");
        logPackageTag = EsnGenerator.decodeString("");
        hmacKeyString = EsnGenerator.decodeString("");
        logEsnLabel = EsnGenerator.decodeString("");
        logTag = EsnGenerator.decodeString("");
        hmacAlgorithm = EsnGenerator.decodeString("");
        logHmacError = EsnGenerator.decodeString("");
        charsetName = EsnGenerator.decodeString("");
        esnPrefix = EsnGenerator.decodeString("");
        prefKeyEsn = EsnGenerator.decodeString("");
        prefKeyToken = EsnGenerator.decodeString("");
        logKeyDataPrefix = EsnGenerator.decodeString("");
        logHashLabel = EsnGenerator.decodeString("");
        logDeviceLabel = EsnGenerator.decodeString("");
    }
}
