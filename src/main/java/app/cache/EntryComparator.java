package app.cache;

import java.util.Comparator;

/** Orders DiskCache's entries for trimming: the least recently written first. */
final class EntryComparator implements Comparator<Object> {
    private final DiskCache cache;

    EntryComparator(DiskCache cache) {
        this.cache = cache;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(((CacheEntry) first).lastModified, ((CacheEntry) second).lastModified);
    }
}
