/*
 * Defers findViewById until the first access, so the lookup runs against the view's hierarchy at
 * that time.
 */
package com.netflix.games.util

import android.view.View

object ViewExtensions {
    @JvmStatic
    fun <T : View> View.lazyView(id: Int): Lazy<T> =
        lazy { findView(this, id) }

    private fun <T : View> findView(view: View, id: Int): T {
        return view.findViewById<T>(id) as T
    }
}
