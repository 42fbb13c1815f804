/*
 * Draws a blurred glow behind highlighted achievement cards in an Epoxy-backed RecyclerView. The
 * paint color, blur and corner radius are fixed once at construction. onDraw walks the attached
 * children and looks up each child's Epoxy model. For highlighted card models it sets the shared
 * paint's alpha from the model's opacity and draws a rounded rectangle at the card's bounds.
 * Because one Paint serves every card, its alpha is set again for each card.
 */
package com.netflix.mediaclient.ui.achievements

import android.content.Context
import android.content.res.Resources
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.util.TypedValue

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyControllerAdapter
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.ui.achievements.epoxy_models.AchievementCardModel
import com.netflix.mediaclient.ui.achievements.epoxy_models.AchievementCardModel_
import com.netflix.nfgsdk.R

class GlowShadowItemDecoration(
    context: Context
) : RecyclerView.ItemDecoration() {

    companion object : LogTag("GrowShadowItemDecoration")

    private val glowPaint: Paint = Paint()
    /**
     * Card corner radius plus 2dp, each truncated to whole pixels. For example, a 12 px dimension
     * at density 2.0 gives 12 + 4 = 16 px.
     */
    private val cornerRadius: Float

    init {
        glowPaint.color = ContextCompat.getColor(context, R.color.achievement_card_glow_shadow)
        // The blur radius is 10dp truncated to whole pixels, using system display metrics. OUTER
        // blurs only outside the shape, so the card itself is not tinted.
        glowPaint.maskFilter = BlurMaskFilter(
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        10F,
                        Resources.getSystem().displayMetrics
                ).toInt().toFloat(),
                BlurMaskFilter.Blur.OUTER
        )

        cornerRadius = (context.resources.getDimensionPixelSize(R.dimen.achievement_card_corner_radius) +
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        2F,
                        Resources.getSystem().displayMetrics
                ).toInt()).toFloat()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        // With any other adapter, no glow is drawn.
        val adapter = (parent.adapter as? EpoxyControllerAdapter) ?: return

        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            val position = parent.getChildLayoutPosition(view)
            // A child with no layout position is skipped. Children after it still get their glow
            // this frame.
            if (position == RecyclerView.NO_POSITION) {
                continue
            }

            val model = adapter.getModelAtPosition(position)
            if (model is AchievementCardModel_ && (model as AchievementCardModel_).highlight) {
                // The opacity is read from AchievementCardModel_ to determine the alpha of glowPaint
                val m = model as AchievementCardModel_
                // Opacity is scaled to the 0–255 alpha range and truncated. For example, an
                // opacity of 0.5 gives 127.
                glowPaint.alpha = (m.opacity() * 255F).toInt()
                // If the model has no bound holder, or the holder is of another type, the let
                // block is skipped and no glow is drawn.
                val viewHolder = adapter.boundViewHolders.getHolderForModel(model)?.holder as? AchievementCardModel.Holder
                viewHolder?.card?.let {
                    // The card's bounds are offset by the item view's left and top. For example,
                    // card.left 8 inside a view at left 100 is drawn at x 108.
                    c.drawRoundRect(
                            (it.left + view.left).toFloat(),
                            (it.top + view.top).toFloat(),
                            (it.right + view.left).toFloat(),
                            (it.bottom + view.top).toFloat(),
                            cornerRadius,
                            cornerRadius,
                            glowPaint
                    )
                }
            }
        }
    }
}
