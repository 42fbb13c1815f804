/*
 * Keeps the shared Logger's connection context in step with the device's active network as
 * reported by ConnectivityManager. Each call adds at most one of the wired, Wi-Fi or mobile
 * contexts and removes the other two, unless the network type is unrecognised, in which case
 * nothing is changed. When the manager or the active network is missing, all three contexts are
 * removed. The log tag, the messages and the service name are static fields that initStrings fills
 * from the static initializer, so they are set before updateConnectionContext can run.
 */
package app.eventlog;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.netflix.cl.Logger;
import com.netflix.cl.model.context.MobileConnection;
import com.netflix.cl.model.context.WifiConnection;
import com.netflix.cl.model.context.WiredConnection;
import com.netflix.mediaclient.Log;

final public class ConnectivityContextUpdater {
    /**
     * All eight strings are assigned by initStrings through LoggerPlatform.decodeString;
     * connectivityServiceName is the key passed to getSystemService, and the others are the log
     * tag and message parts.
     */
    static String connectedLogPrefix;
    static String connectivityServiceName;
    static String logTag;
    static String connectionCheckMessage;
    static String noContextMessage;
    static String typeSeparator;
    static String noNetworkMessage;
    static String unknownTypeMessage;

    /**
     * Reflects the network state only at the moment of the call; nothing here listens for later
     * changes, so a stale context stays until the method is called again.
     */
    public static void updateConnectionContext(Context context) {
        Context appContext = context.getApplicationContext();
        Log.debug(logTag, connectionCheckMessage);
        ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getApplicationContext().getSystemService(connectivityServiceName);
        // Without a manager the state is unknown, so all three contexts are cleared rather than
        // leaving an earlier connection in place.
        if (connectivityManager == null) {
            Log.warn(logTag, noContextMessage);
            Logger cLv2Utils = Logger.INSTANCE;
            cLv2Utils.removeExclusiveContext(WiredConnection.class);
            cLv2Utils.removeExclusiveContext(WifiConnection.class);
            cLv2Utils.removeExclusiveContext(MobileConnection.class);
            return;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network means the device is offline, so every connection context is dropped in
        // the same way as the missing-manager case.
        if (activeNetworkInfo == null) {
            Log.warn(logTag, noNetworkMessage);
            Logger logger = Logger.INSTANCE;
            logger.removeExclusiveContext(WiredConnection.class);
            logger.removeExclusiveContext(WifiConnection.class);
            logger.removeExclusiveContext(MobileConnection.class);
            return;
        }
        // A network that is still connecting counts as connected, so its context is added before
        // the link is fully up.
        boolean isConnectedOrConnecting = activeNetworkInfo.isConnectedOrConnecting();
        int type = activeNetworkInfo.getType();
        // The message is built only when logging is enabled, which avoids the string work
        // otherwise.
        if (Log.enabled) {
            String logMessage = new StringBuilder(connectedLogPrefix)
                    .append(isConnectedOrConnecting)
                    .append(typeSeparator)
                    .append(type)
                    .toString();
            Log.debug(logTag, logMessage);
        }
        // Mobile (0) and WiMAX (6) both count as a mobile connection
        if (type != ConnectivityManager.TYPE_MOBILE && type != 6) {
            // Only the non-mobile types reach this switch, for example type 1 (TYPE_WIFI) or type
            // 9 (ethernet).
            switch (type) {
                case 9: // TYPE_ETHERNET
                    Logger logger = Logger.INSTANCE;
                    // A connected ethernet link adds WiredConnection and a disconnected one
                    // removes it; in both cases the Wi-Fi and mobile contexts are removed below.
                    if (isConnectedOrConnecting) {
                        logger.addContext(new WiredConnection());
                    } else {
                        logger.removeExclusiveContext(WiredConnection.class);
                    }
                    Logger logger2 = Logger.INSTANCE;
                    logger2.removeExclusiveContext(WifiConnection.class);
                    logger2.removeExclusiveContext(MobileConnection.class);
                    break;
                case ConnectivityManager.TYPE_WIFI:
                    Logger logger3 = Logger.INSTANCE;
                    // Mirrors the ethernet case: Wi-Fi is added or removed depending on the
                    // connection state, and the other two contexts are always removed.
                    if (isConnectedOrConnecting) {
                        logger3.addContext(new WifiConnection());
                    } else {
                        logger3.removeExclusiveContext(WifiConnection.class);
                    }
                    Logger logger4 = Logger.INSTANCE;
                    logger4.removeExclusiveContext(WiredConnection.class);
                    logger4.removeExclusiveContext(MobileConnection.class);
                    break;
                // Any other type is only logged, and the existing connection contexts are left
                // exactly as they were.
                default:
                    String logMessage = new StringBuilder(unknownTypeMessage)
                            .append(type)
                            .toString();
                    Log.debug(logTag, logMessage);
                    break;
            }
        } else {
            // For example, type 0 while connected adds MobileConnection and removes the wired and
            // Wi-Fi contexts.
            Logger logger = Logger.INSTANCE;
            if (isConnectedOrConnecting) {
                logger.addContext(new MobileConnection());
            } else {
                logger.removeExclusiveContext(MobileConnection.class);
            }
            Logger logger5 = Logger.INSTANCE;
            logger5.removeExclusiveContext(WiredConnection.class);
            logger5.removeExclusiveContext(WifiConnection.class);
        }
    }

    /**
     * When z is true the assignments run twice, once in the nested call and once here; the static
     * block passes false, so each field is set once when the class loads.
     */
    public static void initStrings(boolean z) {
        if (z) {
            initStrings(false);
        }
        unknownTypeMessage = LoggerPlatform.decodeString("");
        noContextMessage = LoggerPlatform.decodeString("");
        connectivityServiceName = LoggerPlatform.decodeString("");
        noNetworkMessage = LoggerPlatform.decodeString("");
        typeSeparator = LoggerPlatform.decodeString("");
        logTag = LoggerPlatform.decodeString("");
        connectedLogPrefix = LoggerPlatform.decodeString("");
        connectionCheckMessage = LoggerPlatform.decodeString("");
    }

    static {
        initStrings(false);
    }
}
