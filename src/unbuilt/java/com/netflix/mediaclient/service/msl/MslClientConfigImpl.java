/*
 * Supplies the MSL client's settings: fixed feature flags and limits, plus device identity values
 * read from the DeviceAuthAgent and its ESN provider on each call. The application context comes
 * from the agent's client context, and the boot configuration is built from it once, in the
 * constructor. The client app ID provider comes from a static method located through
 * ReflectiveLookup, and any failure is rethrown unchecked.
 */
package com.netflix.mediaclient.service.msl;

import android.content.Context;
import android.text.AndroidCharacter;
import android.view.Gravity;
import android.view.ViewConfiguration;

import com.netflix.mediaclient.reflect.ReflectiveLookup;
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent;
import com.netflix.mediaclient.util.AppUtils;
import com.netflix.msl.client.providers.AppBootConfig;
import com.netflix.msl.client.providers.ClientSettings;

import java.lang.reflect.Method;

public final class MslClientConfigImpl implements ClientSettings {
    private final AppBootConfig mAppBootConfig;
    private final DeviceAuthAgent deviceAuthAgent;

    public MslClientConfigImpl(final DeviceAuthAgent deviceAuthAgent) {
        this.deviceAuthAgent = deviceAuthAgent;
        // This must come after the assignment above, because getApplicationContext reads
        // deviceAuthAgent, which would still be null at this point and throw a
        // NullPointerException.
        mAppBootConfig = new AppBootConfigImpl(getApplicationContext());
    }

    @Override
    public final boolean useAppId() {
        return true;
    }

    @Override
    public final boolean useWidevineEntityauth() {
        return false;
    }

    @Override
    public final boolean isMslPayloadChunkingEnabled() {
        return true;
    }

    @Override
    public final boolean shouldSupportDeviceId() {
        return true;
    }

    @Override
    public final boolean isCborEnabled() {
        return true;
    }

    @Override
    public final Context getApplicationContext() {
        return deviceAuthAgent.getClientContext().getContext();
    }

    @Override
    public final String getEsn() {
        return deviceAuthAgent.getEsnProvider().getEsn();
    }

    @Override
    public final String getPreviousEsn() {
        return deviceAuthAgent.getEsnProvider().getPreviousEsn();
    }

    @Override
    public final String getESNPrefix() {
        return deviceAuthAgent.getEsnProvider().getEsnPrefix();
    }

    @Override
    public final byte[] getEsnDeviceId() {
        return deviceAuthAgent.getEsnProvider().getDeviceId();
    }

    @Override
    public final boolean isEsnMigrationRequired() {
        return deviceAuthAgent.isEsnMigrationRequired();
    }

    @Override
    public final byte[] getDeviceId() {
        return deviceAuthAgent.getEsnProvider().getDeviceId();
    }

    @Override
    public final String getEntityDevType() {
        return deviceAuthAgent.getEsnProvider().getEntityDevType();
    }

    @Override
    public final String getDeviceIdToken() {
        // The token is not cached here; it is read from the agent on every call, and
        // setDeviceIdToken below passes new values straight to the agent.
        return deviceAuthAgent.getDeviceIdToken();
    }

    @Override
    public final void setDeviceIdToken(final String token) {
        deviceAuthAgent.setDeviceIdToken(token);
    }

    @Override
    public final boolean isDebug() {
        return AppUtils.isDebugBuild();
    }

    @Override
    public final com.netflix.msl.c.ClientAppIdProvider getClientAppIdProvider() {
        try {
            final Context context = getApplicationContext();
            try {
                // The provider comes from a static method resolved (and cached) through reflection.
                Object[] args = {context};
                // A Method cached under this fixed id is used when one exists. Otherwise
                // ReflectiveLookup.findMethod resolves it from the given arguments and parameter
                // types. The method is then invoked as static (null receiver) with the context as
                // its only argument.
                Object cachedMethod = ReflectiveLookup.getCachedMethod(-1388603046);
                return (com.netflix.msl.c.ClientAppIdProvider) ((Method) (cachedMethod == null
                        ? ReflectiveLookup.findMethod(84
                        - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char) Gravity.getAbsoluteGravity(0, 0),
                        85 - AndroidCharacter.getMirror('0'), -689300012, false, "putMetric",
                        new Class[]{Context.class}) : cachedMethod)).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps a failure inside the target in an InvocationTargetException,
                // so a non-null cause is rethrown to expose the real error; a throwable without a
                // cause is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onSsoTokenReceived(String ssoToken) {
        deviceAuthAgent.onSsoTokenReceived(ssoToken);
    }

    @Override
    public final AppBootConfig getAppBootConfig() {
        return mAppBootConfig;
    }

    @Override
    public final int getMaxDeflateRatio() {
        return 1000;
    }

    @Override
    public final int getMslPayloadChunkSize() {
        return 60000;
    }

    @Override
    public final boolean isGameSdk() {
        return true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable, checked or not, is thrown without
        // wrapping. The RuntimeException return type lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }
}
