package com.netflix.mediaclient.reflection;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Cache of the methods that obfuscated call sites reach by reflection. A call site first asks for
 * the method cached under its key and resolves it only on a miss. The class and often the name of
 * such a method are hidden in the encoded string table that the resolving arguments point into;
 * that table is not decoded here, so a method that is not in the cache cannot be resolved and
 * resolving fails with NoSuchMethodException, which the call sites rethrow as the call's failure.
 */
public class MethodCache {

    private static final Map<Integer, Method> CACHE = new ConcurrentHashMap<>();

    protected MethodCache() {
    }

    public static Object lookup(int key) {
        return CACHE.get(key);
    }

    public static Object find(int key) {
        return lookup(key);
    }

    public static Object cached(int key) {
        return lookup(key);
    }

    public static Object getCached(int key) {
        return lookup(key);
    }

    public static Object resolve(int offset, char seed, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) throws NoSuchMethodException {
        Object method = lookup(key);
        if (method == null) {
            throw new NoSuchMethodException("method " + key + " (" + name + ") is hidden in the encoded string table");
        }
        return method;
    }

    public static Object load(int offset, char seed, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) throws NoSuchMethodException {
        return resolve(offset, seed, length, key, isStatic, name, parameterTypes);
    }
}
