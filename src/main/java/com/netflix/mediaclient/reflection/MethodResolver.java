package com.netflix.mediaclient.reflection;

/**
 * MethodCache under the name and member names that the hidden-string code of the Hawkins icons calls
 * it by: the same cache, resolving nothing hidden.
 */
public final class MethodResolver extends MethodCache {

    private MethodResolver() {
    }

    public static Object cachedMethod(int key) {
        return lookup(key);
    }

    public static Object resolveMethod(int offset, char seed, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) throws NoSuchMethodException {
        return resolve(offset, seed, length, key, isStatic, name, parameterTypes);
    }
}
