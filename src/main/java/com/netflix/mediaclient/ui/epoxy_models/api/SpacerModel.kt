package com.netflix.mediaclient.ui.epoxy_models.api

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModel

/** An empty gap of [width] pixels between items of a horizontal list. */
abstract class SpacerModel : EpoxyModel<View>() {
    var width: Int = 0

    override fun getDefaultLayout(): Int = 0

    /** Built in code with no layout, so the view type is the class's own. */
    override fun getViewType(): Int = javaClass.name.hashCode()

    override fun buildView(parent: ViewGroup): View = View(parent.context)

    override fun bind(view: View) {
        super.bind(view)
        view.layoutParams = (view.layoutParams ?: ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT))
            .also { it.width = width }
    }
}

/**
 * The model class Epoxy's annotation processor would generate for [SpacerModel] (written by hand:
 * the build runs no annotation processor): builder setters and equality over the attributes.
 */
class SpacerModel_ : SpacerModel() {
    override fun id(id: CharSequence?): SpacerModel_ {
        super.id(id)
        return this
    }

    fun width(width: Int): SpacerModel_ {
        onMutation()
        this.width = width
        return this
    }

    override fun equals(other: Any?): Boolean =
        other is SpacerModel_ && super.equals(other) && width == other.width

    override fun hashCode(): Int = 31 * super.hashCode() + width
}
