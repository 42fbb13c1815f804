package com.netflix.mediaclient.ui

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.netflix.mediaclient.Log
import java.util.concurrent.atomic.AtomicBoolean

/**
 * For event that could be handled only once, for single event subscriber.
 *
 * Multiple observers registered but only one will receive notifications.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    /**
     * Set by every setValue and consumed by the first observer that receives the value.
     */
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // Only deliver a value that was set since the last delivery
        super.observe(owner, Observer { t ->
            notifyIfPending(observer, t)
        })
    }

    private fun notifyIfPending(observer: Observer<in T>, t: T) {
        // compareAndSet allows exactly one delivery per set, even with several observers
        // registered.
        if (pending.compareAndSet(true, false)) {
            observer.onChanged(t)
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        // Must precede super.setValue, which dispatches synchronously to active observers.
        pending.set(true)
        super.setValue(t)
    }

    /**
     * Used for cases where T is Void, to make calls cleaner.
     */
    @MainThread
    fun call() {
        // Goes through setValue, so observers receive null exactly once.
        value = null
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
