/*
 * Declares storage operations on Slot records addressed by a string key and, in most calls, a slot
 * id. Every method except close follows the Kotlin coroutine calling convention: it takes a
 * Continuation and returns Object, either the result or the suspension marker, and it declares
 * DatabaseException. Reads complete with a Slot, a String or a List of String, and writes complete
 * with Unit. withTransaction hands its block a SlotDao to call these methods on and completes with
 * the block's result type T.
 */
package com.netflix.nfgsdk.internal.cloudsave.db;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface SlotDao {
    /**
     * The only member without a Continuation or a checked exception, so it returns without
     * suspending.
     */
    void close();

    Object deleteSlot(String key, String slotId, String value, Continuation<? super Unit> continuation) throws DatabaseException;

    /**
     * Takes a List of Integer states, where readValue and writeSlot take a single int state.
     */
    Object findSlot(String key, String slotId, List<Integer> states, Continuation<? super Slot> continuation) throws DatabaseException;

    Object getAllKeys(Continuation<? super List<String>> continuation) throws DatabaseException;

    Object getKeys(String key, Continuation<? super List<String>> continuation) throws DatabaseException;

    Object insertSlot(Slot slot, Continuation<? super Unit> continuation) throws DatabaseException;

    Object listSlots(String key, Continuation<? super List<String>> continuation) throws DatabaseException;

    Object queryIds(String key, int limit, Continuation<? super List<String>> continuation) throws DatabaseException;

    Object readSlot(String key, String slotId, String value, Continuation<? super Slot> continuation) throws DatabaseException;

    Object readValue(String key, String slotId, int state, Continuation<? super String> continuation) throws DatabaseException;

    Object removeSlot(Slot slot, Continuation<? super Unit> continuation) throws DatabaseException;

    Object setFlag(String key, String slotId, int flag, Continuation<? super Unit> continuation) throws DatabaseException;

    Object setKey(String key, Continuation<? super Unit> continuation) throws DatabaseException;

    Object setValue(String key, String value, Continuation<? super Unit> continuation) throws DatabaseException;

    Object updateVersion(String key, String slotId, int version, Continuation<? super Unit> continuation) throws DatabaseException;

    <T> Object withTransaction(Function2<? super SlotDao, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> continuation) throws DatabaseException;

    Object writeSlot(String key, String slotId, int state, Continuation<? super Slot> continuation) throws DatabaseException;

    Object clearGroup(String group, Continuation<? super Unit> continuation) throws DatabaseException;
}
