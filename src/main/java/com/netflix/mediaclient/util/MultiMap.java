package com.netflix.mediaclient.util;

import java.util.Collection;
import java.util.Map;

/**
 * A Map that can hold several values under one key.
 */
public interface MultiMap<K, V> extends Map<K, V> {
    /**
     * Returns a collection of values for the given key.
     *
     * @param key the key to find the values for
     *
     * @return the values for the given key
     */
    public Collection<V> getAll(K key);
}
