package com.netflix.nfgsdk.internal.cloudsave.db;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspending queries in the same Continuation-passing form as SlotDao. The returned Object may be
 * the suspended marker instead of the value.
 */
public interface SlotQuery {
    /**
     * The count is a boxed Integer, so a null can be passed.
     */
    Object listByCount(Integer count, Continuation<? super List<String>> continuation);

    Object listByGroup(String group, Continuation<? super List<String>> continuation);

    Object listNames(String key, int limit, Continuation<? super List<String>> continuation);

    Object loadSlot(String key, String slotId, String value, Continuation<? super Slot> continuation);

    Object markSynced(String key, String slotId, String value, Continuation<? super Unit> continuation);

    Object markUpdated(String key, String slotId, int state, Continuation<? super Unit> continuation);

    Object readAllSlots(Continuation<? super List<Slot>> continuation);

    Object readSlot(String key, String slotId, int state, Continuation<? super Slot> continuation);

    /**
     * Same lookup as readSlot, but it accepts any of several states.
     */
    Object readSlotFor(String key, String slotId, List<Integer> states, Continuation<? super Slot> continuation);

    Object readSlots(String key, Continuation<? super List<Slot>> continuation);

    Object readText(String key, String slotId, int state, Continuation<? super String> continuation);

    Object removeEntry(String key, String slotId, Continuation<? super Unit> continuation);

    Object saveSlot(Slot slot, Continuation<? super Unit> continuation);

    Object touchSlot(String key, String slotId, int state, Continuation<? super Unit> continuation);
}
