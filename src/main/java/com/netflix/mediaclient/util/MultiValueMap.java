/*
 * Stores several values per key by keeping one insertion-ordered backing map from each key to an
 * ArrayList of its values. put appends to a key's list instead of replacing, while get and remove
 * report the most recently added value, so it can still be used through the plain Map interface.
 * Views that flatten values, such as entrySet and values, are built as new collections on each
 * call, whereas keySet and getAll expose the backing structures directly. Every list stored in the
 * backing map is an ArrayList, created either in put or in putAll.
 */
package com.netflix.mediaclient.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/*
A map that can store multiple values per key (unlike a standard Map).
 */
public final class MultiValueMap<K, V> implements MultiMap<K, V> {
    /*
    Uses a LinkedHashMap to preserve insertion order of keys
     */
    private LinkedHashMap<K, Collection<V>> map;

    public MultiValueMap() {
        map = new LinkedHashMap<>();
    }

    public MultiValueMap(int mapSize) {
        // mapSize is only the initial capacity of the backing map, not a limit on keys or values.
        map = new LinkedHashMap<K, Collection<V>>(mapSize);
    }

    @Override
    public Collection<V> getAll(K key) {
        // Returns the stored list itself, so changes made through it change this map; a key that
        // was never added gives null.
        return map.get(key);
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        // Checks every key's list in turn, so the cost grows with the total number of values, not
        // the number of keys.
        for (K key: map.keySet()) {
            Collection<V> vals = map.get(key);

            if ((vals != null) && (vals.contains(value))) {
                return true;
            }
        }

        return false;
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        Set<Entry<K, V>> entrySet = new LinkedHashSet<Entry<K, V>>();

        // Each key and value pair becomes its own entry, keys in insertion order and values in the
        // order added; because the result is a LinkedHashSet, equal pairs collapse, so putting
        // ("a", 1) twice yields one entry.
        for (Entry<K, Collection<V>> entry: map.entrySet()) {
            for (V val: entry.getValue()) {
                entrySet.add((Entry<K, V>)new SimpleEntry<K, V>(entry.getKey(), val));
            }
        }

        return entrySet;
    }

    @Override
    public V get(Object key) {
        Collection<V> vals = map.get(key);

        if ((vals != null) && (vals.size() > 0)) {
            /* Just return the most recent value or null if the value collection is empty */
            ArrayList<V> valList = (ArrayList<V>)vals;
            // The cast holds because every stored list is an ArrayList; after put("a", 1) and
            // put("a", 2), get("a") returns 2.
            return valList.get(valList.size() - 1);
        }

        return null;
    }

    @Override
    public boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public Set<K> keySet() {
        // This is the backing map's key view, so removing a key through it drops all of that key's
        // values.
        return map.keySet();
    }

    @Override
    public V put(K key, V value) {
        // A key's list is created on its first put and only ever appended to; the value passed in
        // is returned, since nothing is replaced.
        Collection<V> vals = map.get(key);

        if (vals == null) {
            vals = new ArrayList<V>();
            map.put(key, vals);
        }

        vals.add(value);

        return value;
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        // A MultiMap source has all of its values per key copied and appended to any existing
        // list, while a plain Map source goes through put, adding one value per key.
        if (map instanceof MultiMap) {
            MultiMap<K, V> mmap = (MultiMap<K, V>)map;

            for (K key: map.keySet()) {
                Collection<V> values = mmap.getAll(key);
                Collection<V> existingValues = this.map.get(key);

                if (existingValues != null) {
                    existingValues.addAll(values);
                } else {
                    this.map.put(key, new ArrayList<V>(values));
                }
            }
        } else {
            for (K key: map.keySet()) {
                V value = map.get(key);
                put(key, value);
            }
        }
    }

    @Override
    public V remove(Object key) {
        // All values for the key are removed at once, but only the last one added is returned.
        Collection<V> vals = map.remove(key);

        if ((vals != null) && (vals.size() > 0)) {
            /* Just return the most recent value or null if none exists */
            ArrayList<V> valList = (ArrayList<V>)vals;
            return valList.get(valList.size() - 1);
        }

        return null;
    }

    @Override
    public int size() {
        // Counts keys, not values: after put("a", 1) and put("a", 2) this returns 1 while values()
        // holds 2 items.
        return map.size();
    }

    @Override
    public Collection<V> values() {
        // Returns a new list, so changes to it do not reach the map.
        Collection<V> vals = new ArrayList<V>();

        Iterator<Map.Entry<K, Collection<V>>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<K, Collection<V>> pair = it.next();
            for (V val: pair.getValue()) {
                vals.add(val);
            }
        }

        return vals;
    }

    /**
     * Standalone pair used by entrySet; setValue changes only this object, not the map it was
     * built from, and returns the new value.
     */
    static class SimpleEntry<K, V> implements Map.Entry<K, V> {
        private K key;
        private V value;

        public SimpleEntry(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public V getValue() {
            return value;
        }

        @Override
        public V setValue(V value) {
            this.value = value;
            return value;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            // Equality requires the exact same class, so another Map.Entry type with the same key
            // and value is not equal.
            if (obj == null || getClass() != obj.getClass()) return false;

            SimpleEntry<K, V> that = (SimpleEntry<K, V>) obj;

            if (key != null ? !key.equals(that.key) : that.key != null) return false;
            if (value != null ? !value.equals(that.value) : that.value != null) return false;

            return true;
        }

        @Override
        public int hashCode() {
            int result = key != null ? key.hashCode() : 0;
            result = 31 * result + (value != null ? value.hashCode() : 0);
            return result;
        }
    }
}
