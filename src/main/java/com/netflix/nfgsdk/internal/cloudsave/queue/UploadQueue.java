/*
 * Declares a single suspendable enqueue call that takes a key and a slot id.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface UploadQueue {
    Object enqueue(String key, String slotId, Continuation<? super Unit> continuation);
}
