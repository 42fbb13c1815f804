package com.netflix.mediaclient.ui.achievements

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.mediaclient.ui.achievements.epoxy_models.AchievementCardModel_
import com.netflix.nfgsdk.R

/**
 * Keeps the title of the sublist (unlocked, locked) whose cards lead a horizontal achievements list
 * shown over it: the other title is hidden, and the shown one slides out with the last card of its
 * sublist. [widthProvider] gives each sublist's total width.
 */
class SublistTitlesController(
    private val container: ViewGroup,
    private val widthProvider: SublistWidthProvider,
) {
    enum class SublistType(val titleViewId: Int) {
        Unlocked(R.id.list_title_unlocked),
        Locked(R.id.list_title_locked),
    }

    /** Knows the width in pixels of every sublist of the list it builds. */
    interface SublistWidthProvider {
        var sublistTypeWidthMap: Map<SublistType, Int>?
    }

    private val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            update(recyclerView)
        }
    }

    fun attach(recycler: RecyclerView) {
        recycler.addOnScrollListener(listener)
        recycler.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ -> update(view as RecyclerView) }
    }

    private fun update(recycler: RecyclerView) {
        val adapter = recycler.adapter as? EpoxyControllerAdapter ?: return
        // The first card on screen (the offline notice and spacers are not cards) names the sublist.
        val first = (0 until recycler.childCount).asSequence()
            .map { recycler.getChildAt(it) }
            .mapNotNull { child ->
                val position = recycler.getChildAdapterPosition(child)
                if (position == RecyclerView.NO_POSITION) return@mapNotNull null
                (adapter.getModelAtPosition(position) as? AchievementCardModel_)?.let { child to it }
            }
            .firstOrNull() ?: return
        val (view, model) = first
        val type = model.sublistType() ?: return
        SublistType.values().forEach {
            container.findViewById<View>(it.titleViewId)?.visibility = if (it == type) View.VISIBLE else View.GONE
        }
        val title = container.findViewById<View>(type.titleViewId) ?: return
        val width = widthProvider.sublistTypeWidthMap?.get(type) ?: return
        val sublistEnd = view.left - model.posInSublist() * view.width + width
        title.translationX = (sublistEnd - title.width).coerceIn(-title.width, 0).toFloat()
    }
}

/** The sublist an achievement's card is listed in. */
val AchievementStatus.sublistType: SublistTitlesController.SublistType
    get() = when (this) {
        is AchievementStatus.Unlocked -> SublistTitlesController.SublistType.Unlocked
        is AchievementStatus.Locked -> SublistTitlesController.SublistType.Locked
    }
