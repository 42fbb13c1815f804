/*
 * Reports a snapshot of the entry cache as an event. It records whether a current key exists,
 * whether the cache holds an entry for that key, and the current time. All three go as strings in
 * a map passed to the provider's reportEvent.
 */
package actions;

import clock.Clock;
import descriptor.ActionDescriptor;
import entries.CachedEntry;
import app.keycache.EntryCache;
import keys.CacheKey;
import app.msl.session.CryptoEngineProvider;
import session.ActionContext;

import java.util.HashMap;

public final class ReportStateAction extends ActionBase {
    static String timeKey;
    static String entryPresentKey;
    static String keyPresentKey;
    static String eventName;

    static {
        ReportStateAction.initStrings(false);
    }

    public ReportStateAction(final ActionDescriptor actionDescriptor, final ActionContext actionContext) {
        super(actionDescriptor, actionContext);
    }

    public static void initStrings(final boolean b) {
        if (b) {
            initStrings(false);
        }
        ReportStateAction.timeKey = LogoutAction.decodeString("");
        ReportStateAction.entryPresentKey = LogoutAction.decodeString("");
        ReportStateAction.keyPresentKey = LogoutAction.decodeString("");
        ReportStateAction.eventName = LogoutAction.decodeString("");
    }

    @Override
    public final void execute() {
        // When currentKey() returns null, the map lookup is skipped and both flags stay false.
        final CacheKey key = this.context.entryCache.currentKey();
        final boolean hasKey = key != null;
        boolean hasEntry = false;
        if (hasKey) {
            final EntryCache cache = this.context.entryCache;
            final CachedEntry entry;
            // Only the read is done under the cache's lock, so the entry can change right after
            // the flag is taken.
            synchronized (cache) {
                entry = (CachedEntry) cache.entries.get(key);
            }
            hasEntry = entry != null;
        }
        final long time = Clock.currentTime();
        // Example: a key with no cached entry puts "true" under keyPresentKey and "false" under
        // entryPresentKey.
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put(ReportStateAction.keyPresentKey, String.valueOf(hasKey));
        hashMap.put(ReportStateAction.entryPresentKey, String.valueOf(hasEntry));
        hashMap.put(ReportStateAction.timeKey, String.valueOf(time));
        ((CryptoEngineProvider) this.context.service).reportEvent(ReportStateAction.eventName, null, hashMap); // report event
    }

    @Override
    public final int getCode() {
        // Must equal the code of the descriptor passed in, which ActionBase checks.
        return 204055;
    }
}
