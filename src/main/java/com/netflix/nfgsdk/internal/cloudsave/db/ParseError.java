package com.netflix.nfgsdk.internal.cloudsave.db;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The older generation's data access to slot_table (its Room implementation is NetworkError; the
 * built one is SlotQuery over CompositeMetrics). Every call suspends.
 */
public interface ParseError {
    /** Inserts or replaces the slot. */
    Object ParseError(Slot slot, Continuation<? super Unit> continuation);

    /** Deletes the profile's slot. */
    Object ParseError(String profileGuid, String slotId, Continuation<? super Unit> continuation);

    /** Deletes the profile's slot if it is in the state. */
    Object NoConnectionError(String profileGuid, String slotId, int state, Continuation<? super Unit> continuation);

    /** Deletes the profile's slot written by the request. */
    Object JSONException(String profileGuid, String slotId, String requestUuid, Continuation<? super Unit> continuation);

    /** Deletes the profile's slot unless it is in the state. */
    Object NetworkError(String profileGuid, String slotId, int state, Continuation<? super Unit> continuation);

    /** The profile's slot ids. */
    Object NoConnectionError(String profileGuid, Continuation<? super List<String>> continuation);

    /** The ids of the profile's slots in the state. */
    Object AuthFailureError(String profileGuid, int state, Continuation<? super List<String>> continuation);

    /** The profile's slot in the state, or null. */
    Object AuthFailureError(String profileGuid, String slotId, int state, Continuation<? super Slot> continuation);

    /** The profile's slot written by the request, or null. */
    Object NoConnectionError(String profileGuid, String slotId, String requestUuid, Continuation<? super Slot> continuation);

    /** The last snapshot id of the profile's slot in the state, or null. */
    Object JSONException(String profileGuid, String slotId, int state, Continuation<? super String> continuation);

    /** The profile's slots. */
    Object JSONException(String profileGuid, Continuation<? super List<Slot>> continuation);

    /** All slots. */
    Object JSONException(Continuation<? super List<Slot>> continuation);
}
