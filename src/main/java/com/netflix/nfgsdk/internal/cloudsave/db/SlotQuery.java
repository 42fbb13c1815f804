/*
 * Declares queries, inserts and deletes on Slot records, each following the Kotlin coroutine
 * calling convention of a trailing Continuation and an Object return. Unlike SlotDao, no method
 * here declares a checked exception. Lookups complete with a Slot, a String or a List, while
 * inserts and deletes complete with Unit.
 */
package com.netflix.nfgsdk.internal.cloudsave.db;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SlotQuery {
    /**
     * count is a boxed Integer, so the type admits null, unlike the int limit of
     * getSlotIdsByState.
     */
    Object getProfileGuids(Integer count, Continuation<? super List<String>> continuation);

    Object getSlotIds(String group, Continuation<? super List<String>> continuation);

    Object getSlotIdsByState(String key, int limit, Continuation<? super List<String>> continuation);

    Object getSlotByRequest(String key, String slotId, String value, Continuation<? super Slot> continuation);

    Object deleteSlotByRequest(String key, String slotId, String value, Continuation<? super Unit> continuation);

    Object deleteSlotNotInState(String key, String slotId, int state, Continuation<? super Unit> continuation);

    Object getAllSlots(Continuation<? super List<Slot>> continuation);

    Object getSlot(String key, String slotId, int state, Continuation<? super Slot> continuation);

    /**
     * Same lookup as getSlot, but it accepts any of several states.
     */
    Object getSlotInStates(String key, String slotId, List<Integer> states, Continuation<? super Slot> continuation);

    Object getSlots(String key, Continuation<? super List<Slot>> continuation);

    Object getLastSnapshotId(String key, String slotId, int state, Continuation<? super String> continuation);

    /**
     * The only delete that takes neither a state nor a value.
     */
    Object deleteSlot(String key, String slotId, Continuation<? super Unit> continuation);

    Object insert(Slot slot, Continuation<? super Unit> continuation);

    Object deleteSlotInState(String key, String slotId, int state, Continuation<? super Unit> continuation);
}
