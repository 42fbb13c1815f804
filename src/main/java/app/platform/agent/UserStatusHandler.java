/*
 * Reacts to user-account events by steering the shared WebSocketClient held in activeManager. A
 * logout disconnects it. A profile change that reports ready restarts the manager's timeout, then
 * either connects it or, if it is already connected, disconnects it with both flags true. Each
 * callback first logs with the tag of the static PlatformAgentMonitor, and each reads the manager
 * once into a local so that later steps act on one instance.
 */
package app.platform.agent;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.service.user.UserAgent;
import com.netflix.mediaclient.service.user.UserStatusListener;

public final class UserStatusHandler implements UserStatusListener {
    public static final PlatformAgentMonitor log = new PlatformAgentMonitor();

    /**
     * Assigned from outside this class. While it is null, a logout only logs a warning and a
     * profile change stops after its first log.
     */
    public static WebSocketClient activeManager;

    @Override
    public final void onLogin()
    {}

    @Override
    public final void onLogout(UserAgent.LogoutReason reason)
    {
        Log.debug(UserStatusHandler.log.getLogTag(), new StringBuilder(StringResolver.decodeString("")).append(reason).toString());

        WebSocketClient mng = UserStatusHandler.activeManager;

        if (mng == null)
        {
            Log.warn(UserStatusHandler.log.getLogTag(), StringResolver.decodeString(""));

            return;
        }

        Log.debug(mng.logTag, StringResolver.decodeString(""));

        mng.disconnect(StringResolver.decodeString(""), false, false);
    }

    @Override
    public final void onProfileChange(boolean ready)
    {
        Log.debug(UserStatusHandler.log.getLogTag(), new StringBuilder(StringResolver.decodeString("")).append(ready).toString());

        // A false flag returns right after logging, so the pending timeout and the connection stay
        // as they were.
        if (ready == false)
        {
            return;
        }

        WebSocketClient mng = UserStatusHandler.activeManager;

        if (mng == null)
        {
            return;
        }

        Log.debug(mng.logTag, StringResolver.decodeString(""));

        // Removing before posting leaves one pending timeoutRunnable from this path, so repeated
        // profile changes restart the timeoutMs countdown instead of stacking timeouts.
        mng.handler.removeCallbacks(mng.timeoutRunnable);
        Log.debug(mng.logTag, StringResolver.decodeString(""));

        mng.handler.postDelayed(mng.timeoutRunnable, mng.timeoutMs);

        if (mng.connectionStatus.isConnected() == false)
        {
            String connectReason = StringResolver.decodeString("");

            mng.handler.removeCallbacks(mng.timeoutRunnable);
            Log.debug(mng.logTag, StringResolver.decodeString(""));
            mng.handler.postDelayed(mng.timeoutRunnable, mng.timeoutMs);

            mng.connect(connectReason, false);

            return;
        }

        mng.disconnect(StringResolver.decodeString(""), true, true);
    }

    @Override
    public final void onCurrentProfileReadyToUse()
    {
        Log.debug(UserStatusHandler.log.getLogTag(), StringResolver.decodeString(""));
    }

    @Override
    public final void onProfileChangeStarting(boolean arg)
    {
        Log.debug(UserStatusHandler.log.getLogTag(), StringResolver.decodeString(""));
    }
}
