package app.cache;

/** Receives the entries DiskCache holds, as the disk queue loads them to send; null when it holds none. */
public interface EntriesCallback {
    void onEntriesLoaded(CacheEntry[] entries);
}
