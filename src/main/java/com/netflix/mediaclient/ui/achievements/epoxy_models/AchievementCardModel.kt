/*
 * Binds one achievement card in an Epoxy list. It sets the card's image, title, description,
 * optional status line and background, and picks a stroke color from the highlight flag. Epoxy
 * inflates the layout from getDefaultLayout. Holder then finds each view by id, bind fills those
 * views from the model's attributes, and unbind lets the image view know it is being recycled.
 * Pixel sizes are read once into Assets and reused on later binds. The auto-size on the title and
 * description is reset before new text is set, so a recycled view does not keep the text size it
 * fitted to earlier content.
 */
package com.netflix.mediaclient.ui.achievements.epoxy_models

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.netflix.mediaclient.ui.achievements.SublistTitlesController
import com.netflix.mediaclient.ui.epoxy_models.api.KotlinEpoxyHolder
import com.netflix.mediaclient.ui.epoxy_models.api.bindRequiredView
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionListener

abstract class AchievementCardModel : EpoxyModelWithHolder<AchievementCardModel.Holder>() {

    companion object {

        /**
         * Runs from a posted runnable, so the text view measures again after the bind pass and
         * auto-size fits the text that was just set.
         */
        @JvmStatic
        fun relayout(view: TextView) {
            view.requestLayout()
        }

        // Clears the text and re-applies uniform auto-sizing, then requests a layout once posted.
        @JvmStatic
        fun resetAutoSizeText(netflixTextView: NetflixTextView, minTextSize: Int, maxTextSize: Int) {
            // Type 0 is no auto-sizing, which drops the old auto-size state. The uniform setup
            // that follows uses a step of 1 and unit 0, which is pixels, to match the
            // getDimensionPixelSize values in Assets.
            TextViewCompat.setAutoSizeTextTypeWithDefaults(netflixTextView, 0)
            netflixTextView.text = ""
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(netflixTextView, minTextSize, maxTextSize, 1, 0)
            // Posting puts off the layout request until after bind has set the new text, so the
            // new sizing applies to that text and not to the empty string.
            netflixTextView.post { relayout(netflixTextView) }
        }

        private lateinit var assetsUninitMessage: String

        private lateinit var viewArgName: String

        private lateinit var holderArgName: String

        private lateinit var contextValueName: String

        @JvmStatic
        fun initStrings(reinit: Boolean) {
            if (reinit) {
                initStrings(false)
            }
            val decoded: String = decodeString("")
            assetsUninitMessage = decoded
            viewArgName = decodeString("")
            holderArgName = decodeString("")
            contextValueName = decodeString("")
        }

        init {
            initStrings(false)
        }

    }

    /**
     * Each view is looked up by its id in the achievement_card layout the first time its property
     * is read.
     */
    class Holder : KotlinEpoxyHolder() {
        val card by bindRequiredView<MaterialCardView>(R.id.achievement_card, true)
        val backgroundView by bindRequiredView<ShapeableImageView>(R.id.background, true)
        val group by bindRequiredView<View>(R.id.group, true)
        val imageView by bindRequiredView<NetflixImageView>(R.id.image, true)
        val titleView by bindRequiredView<NetflixTextView>(R.id.body, true)
        val descriptionView by bindRequiredView<NetflixTextView>(R.id.description, true)
        val statusTextView by bindRequiredView<NetflixTextView>(R.id.statusText, true)
    }

    /**
     * The four text sizes are read in pixels when Assets is built. The two stroke colors are
     * resource ids, and setStrokeColorResource resolves them on each bind.
     */
    class Assets(context: Context) {
        val titleAutoSizeMinTextSize: Int =
            context.resources.getDimensionPixelSize(R.dimen.achievement_card_title_min_text_size)
        val titleAutoSizeMaxTextSize: Int =
            context.resources.getDimensionPixelSize(R.dimen.achievement_card_title_max_text_size)
        val descAutoSizeMinTextSize: Int =
            context.resources.getDimensionPixelSize(R.dimen.achievement_card_description_min_text_size)
        val descAutoSizeMaxTextSize: Int =
            context.resources.getDimensionPixelSize(R.dimen.achievement_card_description_max_text_size)
        val strokeColorHighlightRes = R.color.achievement_card_glow_stroke
        val strokeColorNormalRes = R.color.achievement_card_stroke

        companion object {


            private lateinit var contextArgName: String

            @JvmStatic
            fun initStrings(reinit: Boolean) {
                if (reinit) {
                    initStrings(false)
                }
                val decoded: String = decodeString("")
                contextArgName = decoded
            }

            init {
                initStrings(false)
            }

        }

    }

    @EpoxyAttribute
    var achievementImageUrl: String? = null

    @EpoxyAttribute(EpoxyAttribute.Option.IgnoreRequireHashCode)
    var fallbackImage: Drawable? = null

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var description: String? = null

    /**
     * The first value is the visible text and the second is the accessibility content description.
     * Null hides the status view.
     */
    @EpoxyAttribute
    var statusText: Pair<String, String>? = null

    @EpoxyAttribute
    var background: Drawable? = null

    @EpoxyAttribute
    var highlight: Boolean = false

    @EpoxyAttribute
    var posInSublist: Int = 0

    @EpoxyAttribute
    var sublistType: SublistTitlesController.SublistType? = null

    /**
     * Copied straight to the item view's alpha: 1 is fully opaque and 0 is invisible.
     */
    @EpoxyAttribute
    var opacity: Float = 1f

    @EpoxyAttribute(EpoxyAttribute.Option.IgnoreRequireHashCode)
    var renderCompletionListener: RenderCompletionListener? = null

    private lateinit var assets: Assets

    override fun getDefaultLayout() = R.layout.achievement_card

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Assets is built from the context of the first holder bound. Later binds of this model
        // reuse it and do not read resources again.
        if (!this::assets.isInitialized) assets = Assets(holder.itemView.context)

        holder.imageView.showImage(
            achievementImageUrl,
            fallbackImage,
            fallbackImage,
            renderCompletionListener,
        )
        assets.let {
            // The reset comes before the text is assigned, so sizing starts from the full min to
            // max range and not from a size shrunk for text the recycled view showed before.
            resetAutoSizeText(
                holder.titleView,
                it.titleAutoSizeMinTextSize,
                it.titleAutoSizeMaxTextSize,
            )
            resetAutoSizeText(
                holder.descriptionView,
                it.descAutoSizeMinTextSize,
                it.descAutoSizeMaxTextSize,
            )
            holder.titleView.text = title
            holder.descriptionView.text = description

            // When statusText is null, the view is hidden and its text and content description are
            // both cleared to null.
            holder.statusTextView.isVisible = statusText != null
            holder.statusTextView.text = statusText?.first
            holder.statusTextView.contentDescription = statusText?.second

            holder.backgroundView.background = background
            // When highlight is true the stroke uses the glow color. Otherwise it uses the normal
            // card stroke color.
            holder.backgroundView.setStrokeColorResource(
                if (highlight) {
                    it.strokeColorHighlightRes
                } else {
                    it.strokeColorNormalRes
                }
            )
        }
        holder.itemView.alpha = opacity
    }

    override fun unbind(holder: Holder) {
        // The image view is told it is recycled before Epoxy's own unbind runs.
        holder.imageView.onViewRecycled()
        super.unbind(holder)
    }
}
