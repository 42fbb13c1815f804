/*
 * Turns Glide's callback-based loads into suspend functions. Each loader method suspends, builds a
 * Glide request bound to the provider's activity and attaches a listener that holds the
 * continuation. The listener later resumes that continuation with the loaded resource or with
 * Glide's exception. Anything thrown while the request is being built is caught by runCatching and
 * resumed as an exception instead. Blurred loads are refused on Android 12 and higher before any
 * request is built.
 */
package com.netflix.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * The activity is read from the provider on every call, so each request follows that activity's
 * Glide lifecycle.
 */
internal class GlideCompositeMetrics(private val provider: ActivityMetricsProvider) : ImageLoader {

    override suspend fun loadDrawable(url: String): Drawable {
        return suspendCoroutine { continuation ->
            runCatching {
                // submit() starts the load and its returned FutureTarget is dropped, so the result
                // reaches the caller only through DrawableListener.
                Glide.with(provider.activity).load(url).listener(DrawableListener(continuation)).submit()
            }.onFailure { continuation.resumeWithException(it) }
        }
    }

    override suspend fun loadBitmap(url: String): Bitmap {
        return suspendCoroutine { continuation ->
            runCatching {
                Glide.with(provider.activity).asBitmap().load(url).listener(BitmapListener(continuation)).submit()
            }.onFailure { continuation.resumeWithException(it) }
        }
    }

    override suspend fun loadBlurredBitmap(url: String): Bitmap {
        return suspendCoroutine { continuation ->
            runCatching {
                // The check sits inside runCatching, so on Android 12 and higher the caller's
                // suspension ends with UnsupportedOperationException and no request is made.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // BlurTransformation is not supported on Android 12 or higher
                    throw UnsupportedOperationException("BlurTransformation not supported on Android 12 or higher")
                }
                // BlurTransformation halves the source, so the returned bitmap is half its width
                // and height: an 800x600 image comes back as 400x300.
                Glide.with(provider.activity).asBitmap().load(url).transform(BlurTransformation(provider.activity))
                    .listener(BlurredBitmapListener(continuation)).submit()
            }.onFailure { continuation.resumeWithException(it) }
        }
    }

    /**
     * Resumes the suspended loadDrawable call with the outcome of its callback. Returning false
     * from either method leaves Glide to notify the request's own target as usual.
     */
    private class DrawableListener(private val continuation: Continuation<Drawable>) :
        RequestListener<Drawable> {
        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            continuation.resume(resource)
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            // The awaiting coroutine receives Glide's exception here, so loadDrawable throws
            // GlideException to its caller.
            continuation.resumeWithException(e!!)
            return false
        }

    }

    /**
     * Does the same bridging as DrawableListener, typed for Bitmap requests.
     */
    private class BitmapListener(private val continuation: Continuation<Bitmap>) :
        RequestListener<Bitmap> {
        override fun onResourceReady(
            resource: Bitmap,
            model: Any,
            target: Target<Bitmap>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            continuation.resume(resource)
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap>,
            isFirstResource: Boolean
        ): Boolean {
            continuation.resumeWithException(e!!)
            return false
        }

    }

    /**
     * Behaves as BitmapListener, for the blurred request.
     */
    private class BlurredBitmapListener(private val continuation: Continuation<Bitmap>) :
        RequestListener<Bitmap> {
        override fun onResourceReady(
            resource: Bitmap,
            model: Any,
            target: Target<Bitmap>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            continuation.resume(resource)
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap>,
            isFirstResource: Boolean
        ): Boolean {
            continuation.resumeWithException(e!!)
            return false
        }

    }

}
