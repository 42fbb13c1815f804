package com.netflix.games.view

import android.view.View

/** Binds a child of a view by id: the child is looked up in the view's hierarchy on first use. */
object ViewBindings {
    fun <T : View> bindView(parent: View, id: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { parent.findViewById<T>(id)!! }
}
