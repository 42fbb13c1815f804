/*
 * Assembles a URL as a base prefix, then a path, then a suffix, all from strings decoded at class
 * load. The path comes from a preference stored under endpointLookupKey when that value is
 * non-empty, and is then debug-logged; otherwise it is picked by the ordinal of the current
 * endpoint type. The RequestManager passed in supplies the context used for both lookups.
 */
package app.msl.session;

import app.drm2.HeaderSource;
import app.graphql.GraphQLAgent;
import app.graphql.RequestManager;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.PreferenceStore;
import com.netflix.mediaclient.util.StringUtils;

import java.net.MalformedURLException;
import java.net.URL;

public final class EndpointUrlBuilder {
    static String ordinal2Path;
    static String logTag;
    static String ordinal3Path;
    static String ordinal1Path;
    static String urlSuffix;
    static String logPrefix;
    static String malformedUrlMessage;
    static String defaultPath;
    static String endpointLookupKey;
    static String baseUrlPrefix;
    public final RequestManager gateway;

    static {
        initStrings(false);
    }

    public EndpointUrlBuilder(RequestManager requestManager) {
        gateway = requestManager;
    }

    /**
     * Decodes every static string; passing true only repeats the same assignments, since the inner
     * call passes false and cannot recurse again.
     */
    public static void initStrings(boolean reload) {
        if (reload) {
            initStrings(false);
        }
        baseUrlPrefix = ContextStringDecoder.decodeString("");
        malformedUrlMessage = ContextStringDecoder.decodeString("");
        ordinal3Path = ContextStringDecoder.decodeString("");
        urlSuffix = ContextStringDecoder.decodeString("");
        logPrefix = ContextStringDecoder.decodeString("");
        logTag = ContextStringDecoder.decodeString("");
        ordinal1Path = ContextStringDecoder.decodeString("");
        ordinal2Path = ContextStringDecoder.decodeString("");
        defaultPath = ContextStringDecoder.decodeString("");
        endpointLookupKey = ContextStringDecoder.decodeString("");
    }

    public final URL buildUrl() {
        // gateway must be a GraphQLAgent, or this cast throws ClassCastException.
        HeaderSource headerSource = ((GraphQLAgent) gateway).contextWrapper;
        String suffix = urlSuffix;
        String value = PreferenceStore.getString(headerSource.context, endpointLookupKey, "");
        if (!StringUtils.isEmpty(value)) {
            if (Log.enabled) {
                Log.debug(logTag, new StringBuilder(logPrefix).append(value).toString());
            }
        } else {
            // No stored override: pick the path for the current endpoint type.
            value = defaultPath;
            // Ordinal 0 and any ordinal above 3 both keep defaultPath; for example, ordinal 2
            // selects ordinal2Path.
            int ordinal = HeaderSource.getEndpointType(headerSource.context).ordinal();
            if (ordinal == 0) {
                value = defaultPath;
            } else if (ordinal == 1) {
                value = ordinal1Path;
            } else if (ordinal == 2) {
                value = ordinal2Path;
            } else if (ordinal == 3) {
                value = ordinal3Path;
            }
        }
        // No separator is inserted, so the URL text is exactly prefix, then path, then suffix.
        StringBuilder builder = new StringBuilder(baseUrlPrefix).append(value).append(suffix);
        try {
            return new URL(builder.toString());
        } catch (MalformedURLException err) {
            // The checked MalformedURLException is rethrown as an unchecked IllegalStateException,
            // with the original kept as its cause.
            throw new IllegalStateException(malformedUrlMessage, err);
        }
    }
}
