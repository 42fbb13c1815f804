/*
 * Exposes MethodCache's one shared static cache under other method names: getCachedMethod returns
 * null on a miss, while lookupMethod throws NoSuchMethodException.
 */
package com.netflix.mediaclient.reflection;

/** The method cache under the names some call sites use. */
public final class MethodLookup extends MethodCache {

    private MethodLookup() {
    }

    public static Object getCachedMethod(int key) {
        return lookup(key);
    }

    public static Object lookupMethod(int offset, char seed, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) throws NoSuchMethodException {
        // Only the key picks the result; name appears only in the exception message.
        return resolve(offset, seed, length, key, isStatic, name, parameterTypes);
    }
}
