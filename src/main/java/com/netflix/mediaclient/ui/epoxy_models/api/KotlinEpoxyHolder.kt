package com.netflix.mediaclient.ui.epoxy_models.api

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Epoxy holder of a Kotlin model: keeps the bound item view, whose children its properties find. */
abstract class KotlinEpoxyHolder : EpoxyHolder() {
    lateinit var itemView: View
        private set

    override fun bindView(itemView: View) {
        this.itemView = itemView
    }
}

/**
 * A view of the holder's item found by [id] (the item view itself when it carries the id). A missing
 * view throws. With [cache] the first lookup is kept; a holder is bound to one item view for life.
 */
fun <V : View> KotlinEpoxyHolder.bindRequiredView(id: Int, cache: Boolean): ReadOnlyProperty<KotlinEpoxyHolder, V> =
    object : ReadOnlyProperty<KotlinEpoxyHolder, V> {
        private var view: V? = null

        override fun getValue(thisRef: KotlinEpoxyHolder, property: KProperty<*>): V {
            view?.let { return it }
            val found = thisRef.itemView.findViewById<V>(id)
                ?: throw IllegalStateException("View ID $id for '${property.name}' not found.")
            if (cache) view = found
            return found
        }
    }
