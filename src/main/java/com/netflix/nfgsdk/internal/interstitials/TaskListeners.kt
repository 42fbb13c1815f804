package com.netflix.nfgsdk.internal.interstitials

import com.google.android.gms.tasks.OnSuccessListener

class TaskListeners {
    /** Forwards a task's success result to [callback]. */
    internal class SuccessListener(private val callback: (Any?) -> Unit) : OnSuccessListener<Any?> {
        /**
         * The result is passed on unchanged, including null.
         */
        override fun onSuccess(result: Any?) {
            callback(result)
        }
    }
}
