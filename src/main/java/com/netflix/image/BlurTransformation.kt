package com.netflix.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RSRuntimeException
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Draws the source at half size, tints it with translucent white, then blurs it with RenderScript.
 * Works only below Android 12.
 */
internal class BlurTransformation(private val context: Context) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // BlurTransformation is not supported on Android 12 or higher
            throw UnsupportedOperationException("BlurTransformation not supported on Android 12 or higher")
        }
        // Target is half the source size, truncated: a 1001×600 source gives a 500×300 bitmap.
        val bitmap = pool.get(
            (.5f * toTransform.width).toInt(),
            (.5f * toTransform.height).toInt(),
            Bitmap.Config.ARGB_8888
        )
        // Tint is white at alpha 90 of 255, about 35% opacity. applyBlur never returns null, so
        // obtain always wraps a bitmap and get() unwraps it.
        return BitmapResource.obtain(
            applyBlur(
                context,
                toTransform,
                bitmap,
                Color.argb(90, 255, 255, 255)
            ), pool
        )?.let { it.get() }
    }

    /**
     * The key is constant, so changing the scale, tint or radius needs a new key string or old
     * cached blurs are served.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("blur transformation".toByteArray())
    }

    @Suppress("DEPRECATION")
    @Synchronized
    private fun applyBlur(context: Context, sentBitmap1: Bitmap?, bitmap: Bitmap, color: Int): Bitmap {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // BlurTransformation is not supported on Android 12 or higher
            throw UnsupportedOperationException("BlurTransformation not supported on Android 12 or higher")
        }
        // With no source, the empty half-size bitmap is returned unblurred.
        if (sentBitmap1 == null) {
            return bitmap
        }
        val canvas = Canvas(bitmap)
        // Scaling by 0.5 fits the full source into the half-size target.
        canvas.scale(0.5f, 0.5f)
        val paint = Paint()
        // Filtering smooths the downscaled pixels.
        paint.flags = Paint.FILTER_BITMAP_FLAG
        canvas.drawBitmap(sentBitmap1, 0f, 0f, paint)
        // The tint goes on before blurring, so it is blurred together with the image.
        canvas.drawColor(color)
        return try {
            renderBlur(context, bitmap)
        } catch (e: RSRuntimeException) {
            // On RenderScript failure the tinted, unblurred bitmap is returned, so the load still
            // succeeds.
            e.printStackTrace()
            bitmap
        }
    }

    @Suppress("DEPRECATION")
    private fun renderBlur(context: Context, bitmap: Bitmap): Bitmap {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // BlurTransformation is not supported on Android 12 or higher
            throw UnsupportedOperationException("BlurTransformation not supported on Android 12 or higher")
        }
        val rs = RenderScript.create(context)
        var blurInput: Allocation? = null
        var blurOutput: Allocation? = null
        var script: ScriptIntrinsicBlur? = null
        try {
            // The blur works in place: the output is copied back into the same bitmap.
            rs.setMessageHandler(RenderScript.RSMessageHandler())

            // Create the input allocation memory for Renderscript to work with
            blurInput = Allocation.createFromBitmap(
                rs,
                bitmap,
                Allocation.MipmapControl.MIPMAP_NONE,
                Allocation.USAGE_SCRIPT
            )

            // Create the output allocation
            blurOutput = Allocation.createTyped(rs, blurInput.type)

            // Create an Intrinsic Blur Script using the Renderscript
            script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))

            // Feed the input allocation to the script
            script.setInput(blurInput)

            // Set the radius of the blur
            script.setRadius(20f)

            // Run the blur into the output allocation
            script.forEach(blurOutput)

            // Copy the final bitmap created by the out Allocation to the outBitmap
            blurOutput.copyTo(bitmap)
            return bitmap
        } finally {
            // Runs even when a step throws, so the context and all allocations are released.
            rs.destroy()

            blurInput?.destroy()
            blurOutput?.destroy()
            script?.destroy()
        }
    }
}
