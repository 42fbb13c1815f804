/*
 * Converts an iterable to an ImmutableList. An argument that already is an ImmutableList is
 * returned as the same object. A null argument yields an empty persistent list, and any other
 * iterable is copied with toPersistentList.
 */
package com.netflix.clcs.util;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.PersistentList;

public final class ImmutableListUtils {
    public static final <T> ImmutableList<T> toImmutableList(Iterable<? extends T> iterable) {
        ImmutableList<T> immutableList;
        if (!(iterable instanceof ImmutableList)) {
            immutableList = null;
        } else {
            immutableList = (ImmutableList<T>) iterable;
        }
        if (immutableList == null) {
            PersistentList<T> persistentList = null;
            if (iterable != null) {
                persistentList = ExtensionsKt.toPersistentList(iterable);
            }
            // persistentList is null only when iterable was null, which is the case that falls
            // back to the empty list.
            immutableList = persistentList == null ? ExtensionsKt.persistentListOf() : persistentList;
        }
        return immutableList;
    }
}
