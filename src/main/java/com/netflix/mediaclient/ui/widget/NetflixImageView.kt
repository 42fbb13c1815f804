/*
 * Wraps Glide so that each showImage call reports its end once to the listener. With no URL it
 * reports Success at once; otherwise Glide's listener reports Failed or Success. onViewRecycled
 * clears the view's Glide request, so a recycled view does not get an older item's image.
 */
package com.netflix.mediaclient.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionListener
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason

/** An image of the SDK's screens. */
open class NetflixImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Loads [url] into this view, showing [placeholder] meanwhile and [error] when the load fails or
     * there is no url; [renderCompletionListener] hears how the render ended.
     */
    fun showImage(
        url: String?,
        placeholder: Drawable? = null,
        error: Drawable? = null,
        renderCompletionListener: RenderCompletionListener? = null,
    ) {
        // Clearing first stops a late result from overwriting the fallback. The error drawable
        // wins over the placeholder, and the render still counts as Success.
        if (url.isNullOrEmpty()) {
            Glide.with(this).clear(this)
            setImageDrawable(error ?: placeholder)
            renderCompletionListener?.onRenderEnded(RenderCompletionReason.Success)
            return
        }
        Glide.with(this)
            .load(url)
            .placeholder(placeholder)
            .error(error)
            .listener(object : RequestListener<Drawable> {
                // Returning false lets Glide go on and show the error drawable in the view.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    renderCompletionListener?.onRenderEnded(RenderCompletionReason.Failed)
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    renderCompletionListener?.onRenderEnded(RenderCompletionReason.Success)
                    // Returning false lets Glide set the loaded drawable into the view as usual.
                    return false
                }
            })
            .into(this)
    }

    /** Cancels a pending load when the view is recycled for another item. */
    fun onViewRecycled() {
        Glide.with(this).clear(this)
    }
}
