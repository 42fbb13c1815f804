/*
 * Builder interface and hand-written Epoxy model for an achievement card. A controller sets a card
 * through the builder setters, which call onMutation before assigning the inherited field. The
 * no-argument getters let SublistTitlesController read a card's sublist and position. Equality and
 * hash code combine the base model's with every attribute but the render listener, so Epoxy's
 * diffing rebinds a card only when something it shows changes.
 */
package com.netflix.mediaclient.ui.achievements.epoxy_models

import android.graphics.drawable.Drawable
import android.view.ViewParent
import com.netflix.mediaclient.ui.achievements.SublistTitlesController
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionListener

/** Builder of [AchievementCardModel_], the receiver of [achievementCard]. */
interface AchievementCardModelBuilder {
    fun id(id: CharSequence?): AchievementCardModelBuilder
    fun achievementImageUrl(achievementImageUrl: String?): AchievementCardModelBuilder
    fun fallbackImage(fallbackImage: Drawable?): AchievementCardModelBuilder
    fun title(title: String?): AchievementCardModelBuilder
    fun description(description: String?): AchievementCardModelBuilder
    fun statusText(statusText: Pair<String, String>?): AchievementCardModelBuilder
    fun background(background: Drawable?): AchievementCardModelBuilder
    fun highlight(highlight: Boolean): AchievementCardModelBuilder
    fun posInSublist(posInSublist: Int): AchievementCardModelBuilder
    fun sublistType(sublistType: SublistTitlesController.SublistType?): AchievementCardModelBuilder
    fun opacity(opacity: Float): AchievementCardModelBuilder
    fun renderCompletionListener(renderCompletionListener: RenderCompletionListener?): AchievementCardModelBuilder
}

/**
 * The model class Epoxy's annotation processor would generate for [AchievementCardModel] (written by
 * hand: the build runs no annotation processor): the holder, builder setters and getters of the
 * @EpoxyAttribute fields, and equality over them so that a changed card is bound again.
 */
class AchievementCardModel_ : AchievementCardModel(), AchievementCardModelBuilder {
    /**
     * Epoxy calls this to make the view holder for each new card.
     */
    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    /**
     * Overridden only to narrow the return type so the builder chain keeps its type; the id itself
     * goes to EpoxyModel.
     */
    override fun id(id: CharSequence?): AchievementCardModel_ = apply { super.id(id) }

    /**
     * Every setter calls onMutation before assigning and returns this, so each attribute gets the
     * same Epoxy mutation check and setters chain.
     */
    override fun achievementImageUrl(achievementImageUrl: String?) = apply { onMutation(); this.achievementImageUrl = achievementImageUrl }
    override fun fallbackImage(fallbackImage: Drawable?) = apply { onMutation(); this.fallbackImage = fallbackImage }
    override fun title(title: String?) = apply { onMutation(); this.title = title }
    override fun description(description: String?) = apply { onMutation(); this.description = description }
    override fun statusText(statusText: Pair<String, String>?) = apply { onMutation(); this.statusText = statusText }
    override fun background(background: Drawable?) = apply { onMutation(); this.background = background }
    override fun highlight(highlight: Boolean) = apply { onMutation(); this.highlight = highlight }
    override fun posInSublist(posInSublist: Int) = apply { onMutation(); this.posInSublist = posInSublist }
    override fun sublistType(sublistType: SublistTitlesController.SublistType?) = apply { onMutation(); this.sublistType = sublistType }
    override fun opacity(opacity: Float) = apply { onMutation(); this.opacity = opacity }
    override fun renderCompletionListener(renderCompletionListener: RenderCompletionListener?) =
        apply { onMutation(); this.renderCompletionListener = renderCompletionListener }

    /**
     * SublistTitlesController reads sublistType and posInSublist to place the sublist title; a
     * card at posInSublist 2 puts its sublist's start two card widths left of the card.
     */
    fun highlight(): Boolean = highlight
    fun opacity(): Float = opacity
    fun sublistType(): SublistTitlesController.SublistType? = sublistType
    fun posInSublist(): Int = posInSublist

    // The listener is left out, as Epoxy's IgnoreRequireHashCode attributes without equals are.
    private fun attributes(): List<Any?> = listOf(
        achievementImageUrl, fallbackImage, title, description, statusText, background,
        highlight, posInSublist, sublistType, opacity,
    )

    /**
     * super.equals covers EpoxyModel's own state such as the id; two cards are equal only if every
     * listed attribute also matches.
     */
    override fun equals(other: Any?): Boolean =
        other is AchievementCardModel_ && super.equals(other) && attributes() == other.attributes()

    /**
     * Built from the same attribute list as equals, so equal models hash alike.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + attributes().hashCode()
}
