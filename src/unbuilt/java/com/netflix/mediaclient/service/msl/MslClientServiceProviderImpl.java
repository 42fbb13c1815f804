/*
 * Answers the MSL client's callbacks: it hands out the crypto, network and storage providers,
 * forwards user and profile queries to the UserAgent, and reports handled exceptions. Crypto
 * manager providers are cached in a map keyed by provider name. The default provider is built from
 * CryptoManagerFactory's current manager and cached in the constructor; others are created on
 * first request while holding the lock on this object. An ESN migration request sets a preference
 * flag, then either reports an error while the app is visible or kills the app so the migration
 * runs on the next start.
 */
package com.netflix.mediaclient.service.msl;

import android.content.Context;

import com.netflix.games.performance.crashreporting.CrashReporter;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.StatusCode;
import com.netflix.mediaclient.android.app.ApplicationVisibilityProvider;
import com.netflix.mediaclient.service.deviceauth.crypto.CryptoErrorManager;
import com.netflix.mediaclient.service.deviceauth.crypto.CryptoManager;
import com.netflix.mediaclient.service.deviceauth.crypto.CryptoManagerFactory;
import com.netflix.mediaclient.service.deviceauth.crypto.CryptoProvider;
import com.netflix.mediaclient.service.error.category.ErrorType;
import com.netflix.mediaclient.service.logging.ErrorLogging;
import com.netflix.mediaclient.service.network.NetworkAgent;
import com.netflix.mediaclient.service.user.UserAgent;
import com.netflix.mediaclient.util.AppUtils;
import com.netflix.mediaclient.util.EsnPrefs;
import com.netflix.mediaclient.util.PreferenceUtils;
import com.netflix.msl.client.providers.ClientCallbacks;
import com.netflix.msl.client.providers.NetworkProvider;
import com.netflix.msl.client.providers.StorageProvider;
import com.netflix.msl.client.error.KeyRequestFailedException;

import java.util.HashMap;
import java.util.Map;

public class MslClientServiceProviderImpl implements ClientCallbacks {

    protected static final String TAG = "nf_msl_MslClientServiceProviderImp";

    /** The currently-active crypto manager provider. */
    private final CryptoManagerProviderImpl currentCryptoManagerProvider;

    /** The map of crypto manager providers. */
    private final Map<String, CryptoManagerProviderImpl> cryptoManagerProviderMap =
            new HashMap<>();

    /** Data persistence provider. */
    private final DataPersistenceProviderImpl dataPersistenceProvider;

    /** Network provider. */
    private final NetworkProviderImpl networkProvider;

    /** User Agent **/
    private final UserAgent userAgent;

    /**
     * This receives the ESN-migration error report when the app is in the foreground.
     */
    private final CryptoErrorManager cryptoErrorManager;

    private final Context context;

    // May be null.
    private final ApplicationVisibilityProvider applicationVisibilityProvider;

    /**
     * Create a new MSL client service provider implementation.
     *
     * @param context the context.
     * @param userAgent for logging out the user.
     * @param networkAgent for the network provider.
     */
    public MslClientServiceProviderImpl(final Context context,
                                        final UserAgent userAgent,
                                        final NetworkAgent networkAgent,
                                        final CryptoErrorManager cryptoErrorManager,
                                        final ApplicationVisibilityProvider applicationVisibilityProvider) {
        this.userAgent = userAgent;
        this.context = context;
        this.cryptoErrorManager = cryptoErrorManager;
        this.applicationVisibilityProvider = applicationVisibilityProvider;
        this.dataPersistenceProvider = new DataPersistenceProviderImpl(context);
        // The default provider wraps whatever CryptoManagerFactory.getCryptoManager returns at
        // construction time. It is also put in the map, so a later request for its name returns
        // this same instance instead of creating a second one.
        this.currentCryptoManagerProvider  = new CryptoManagerProviderImpl(CryptoManagerFactory.getCryptoManager());
        this.cryptoManagerProviderMap.put(currentCryptoManagerProvider.name(),
                currentCryptoManagerProvider);
        this.networkProvider = new NetworkProviderImpl(networkAgent);
    }

    @Override
    public String getMslUserCredentialRegistryUserId() {
        return userAgent.getMSLUserCredentialRegistry().getUserId();
    }

    @Override
    public String getCurrentProfileGuid() {
        return userAgent.getCurrentProfileGuid();
    }

    @Override
    public void performMslLogout() {
        userAgent.requestMslLogout();
    }

    @Override
    public void requestEsnMigrationWhenPossible() {
        // The flag is written before the visibility check, so it is stored in both branches,
        // including the one that kills the process.
        PreferenceUtils.setBoolean(context, "nf_drm_force_esn_migration", true);

        // A null visibility provider counts as foreground, so without one the app is never killed
        // here.
        if (applicationVisibilityProvider == null || applicationVisibilityProvider.isAppVisible()){
            Log.d(TAG, "ESN migration:: our app is in foreground, log error");
            cryptoErrorManager.reportError(ErrorType.msl, StatusCode.MSL_WEA_ESN_MIGRATION_NEEDED, null);
        }
        else {
            Log.d(TAG, "ESN migration:: our app is in background, kill it and execute ESN migration on next app start.");
            AppUtils.killApp(context);
        }
    }

    @Override
    public String getLastUserId() {
        // This is read from the preference key that holds the current profile id, with null as the
        // default.
        return PreferenceUtils.getString(context, "useragent_current_profile_id", null);
    }

    @Override
    public void clearAllAuthorizationTokens() {
    }

    @Override
    public String getEsnFromEsnMigrationProvider(final String esn) {
        return esn;
    }

    @Override
    public com.netflix.msl.e.setIsValid getKeyRequestData() throws KeyRequestFailedException {
        // This asks the factory's current crypto manager directly instead of going through
        // currentCryptoManagerProvider.
        return CryptoManagerFactory.getCryptoManager().getKeyRequestData();
    }

    @Override
    public com.netflix.msl.client.providers.CryptoManager getCryptoManagerProvider(
            final String requestedSecurity) {
        // The lock stops two threads from both missing the cache for the same name and each
        // creating a manager.
        synchronized(this) {

            final CryptoProvider cryptoProvider = CryptoProvider.fromName(requestedSecurity);
            // A name that CryptoProvider.fromName does not recognise returns null without touching
            // the map.
            if (cryptoProvider == null) {
                Log.e(TAG, "getCryptoManagerProvider:: crypto provider " + requestedSecurity + " not supported!");
                return null;
            }

            CryptoManagerProviderImpl cryptoManagerProvider = cryptoManagerProviderMap.get(requestedSecurity);
            // On a cache miss a new manager is created for the provider. If creation yields null,
            // nothing is cached and this call returns null, so the next request for the same name
            // tries again.
            if (cryptoManagerProvider == null) {
                Log.d(TAG, "getCryptoManagerProvider:: crypto provider " + requestedSecurity + " supported, but need to create it first!");

                final CryptoManager cryptoManager = CryptoManagerFactory.createCryptoManager(cryptoProvider);
                if (cryptoManager != null) {
                    Log.d(TAG, "getCryptoManagerProvider:: crypto provider " + requestedSecurity + " supported and created!");
                    cryptoManagerProvider = new CryptoManagerProviderImpl(cryptoManager);
                    // The entry is keyed by the new provider's own name(), the same key scheme the
                    // constructor uses.
                    cryptoManagerProviderMap.put(cryptoManagerProvider.name(),
                            cryptoManagerProvider);
                } else {
                    Log.e(TAG, "getCryptoManagerProvider:: crypto provider " + requestedSecurity + " supported, but unable to create!");
                }
            } else {
                Log.d(TAG, "getCryptoManagerProvider:: crypto provider " + requestedSecurity + " cached!");
            }

            return cryptoManagerProvider;
        }
    }

    @Override
    public com.netflix.msl.client.providers.CryptoManager getCryptoManagerProvider() {
        return currentCryptoManagerProvider;
    }

    @Override
    public NetworkProvider getNetworkProvider() {
        return networkProvider;
    }

    @Override
    public StorageProvider getDataPersistenceProvider() {
        return dataPersistenceProvider;
    }

    @Override
    public void restorePreviousStateOnEsnMigrationFailure(final String esn) {
        // The given ESN goes to EsnPrefs.restoreEsn after a failed migration.
        EsnPrefs.restoreEsn(context, esn);
    }


  @Override
  public void logHandledException(final String msg, final Throwable err,
      final Map<String, String> additionalData,
      final boolean droppedByFilter) {
    // For example, msg "x" with a HashMap holding a=b yields "x, additionalData={a=b}"; with null
    // data the message ends in "additionalData=".
    final StringBuilder sb = new StringBuilder();
    sb.append(msg);
    sb.append(", additionalData=");
    if (additionalData != null) {
      sb.append(additionalData);
    }

    // The original error becomes the cause of a new Throwable that carries the built message. That
    // single wrapper goes to both the crash reporter and ErrorLogging.
    final Throwable ex = new Throwable(sb.toString(), err);
    CrashReporter.getInstance().logHandledException(ex);
    ErrorLogging.logException(ex);
  }
}
