/*
 * Holds build constants: the build type, the version name, a user-agent tag, and web, cloud, log
 * and push endpoints for prod, test, staging and integration setups. It also holds API and logging
 * paths and an intent action. Each unset value is an empty string. decodeString is a standalone
 * helper that XORs its input with a lazily built key table and reads no other field.
 */
package v4;

public final class AppConfig {

    // Public Constants
    // ================

    public static final String buildSuffix = "";

    public static final String buildType = "release";

    public static final String versionName = "1.5.1";

    /**
     * Every part is a compile-time constant, so the compiler folds the concatenation into one
     * constant: with buildType "release" it is "release-ngp/1.5".
     */
    public static final String userAgentTag = buildType + "-ngp/1." + "5";

    public static final String webUrl = "https://www.streamco.example";

    public static final String testWebUrl = "https://develop.test.web.streamco.example";

    public static final String stagingWebUrl = "https://develop.staging.web.streamco.example";

    public static final String sharkbootProdHost = "android.sharkboot.streamco.example";

    public static final String sharkbootTestHost = "sharkboot.test.streamco.example";

    public static final String prodCloudHost = "android.prod.cloud.streamco.example";

    public static final String testCloudHost = "android.test.cloud.streamco.example";

    public static final String stagingCloudHost = "android.staging.cloud.streamco.example";

    public static final String intCloudHost = "android.int.cloud.streamco.example";

    public static final String ngpProdHost = "android.ngp.prod.cloud.streamco.example";

    public static final String ngpTestHost = "android.ngp.test.cloud.streamco.example";

    public static final String ngpStagingHost = "android.ngp.staging.cloud.streamco.example";

    public static final String prodLogsHost = "logs.streamco.example";

    public static final String testLogsHost = "logs.test.streamco.example";

    /**
     * Holds the same value as testLogsHost.
     */
    public static final String testLogsHostAlt = "logs.test.streamco.example";

    public static final String stagingLogsHost = "logs.staging.streamco.example";

    public static final String pushProdUrl = "wss://push.prod.streamco.example/ws";

    public static final String pushTestUrl = "wss://ws.sandbox.test.streamco-corp.example/ws";

    public static final String pushStagingUrl = "wss://ws.push.staging.streamco.example/ws";

    public static final String repositoryUrl = "https://git.streamco-corp.example/corp/android-sdk.git";

    public static final String apiPath = "/android/7.64/api";

    public static final String graphqlPath = "/graphql";

    public static final String androidGameLogPath = "/log/androidgame";

    public static final String logPath = "/log";

    public static final String ichnaeaPath = "/ichnaea";

    public static final String ngpDiscoverAction = "com.netflix.android.action.ngpdiscover";

    // Unset Values
    // ============

    public static final String unsetValueA = "";

    public static final String unsetValueH = "";

    public static final String unsetValueL = "";

    public static final String unsetValueO = "";

    public static final String unsetValueP = "";

    public static final String unsetValueQ = "";

    public static final String unsetValueZ = "";

    public static char[] keyTable;


    // Helpers
    // =======
    public static String decodeString(String text)
    {
        // The table must exist before the loop reads keyTable, and this call builds it on the
        // first decode.
        AppConfig._MKEYTABLE();

        char[] baseArr = new char[text.length()];
        char[] tmpResult = text.toCharArray();

        for (int i = 0; i < text.length(); i++)
        {
            // Each output character is the input character XOR the table entry at the same index,
            // so decoding twice gives back the input. Text longer than 32767 characters would
            // index past the table.
            baseArr[i] += (char)(tmpResult[i] ^ keyTable[i]);
        }

        return new String(baseArr);
    }

    private static void _MKEYTABLE()
    {
        if (keyTable != null)
        {
            return;
        }

        int key = 3;
        keyTable = new char[32767];

        for (int i = 0; i < keyTable.length; i++)
        {
            // This is the same recurrence as in ComposableContentWrapper but with 54 in place of
            // 67. The two tables need not match, so a string meant for one decoder is not
            // guaranteed to decode with the other.
            key = ((key + (key ^ i) + 54) % 63);
            keyTable[i] = (char)key;
        }
    }
}
