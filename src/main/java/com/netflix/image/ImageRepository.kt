package com.netflix.image

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.resource.gif.GifDrawable

/**
 * Loads remote images for the image composables; written from its callers (RemoteImage's
 * inspection repository and FetchBitmapLambda). Each load suspends until the image is there and
 * throws the load failure.
 */
interface ImageRepository {
    suspend fun loadGif(url: String): GifDrawable

    suspend fun loadBitmap(url: String): Bitmap

    suspend fun fetchBitmap(url: String): Bitmap

    companion object {
        @Volatile
        private var instance: ImageRepository? = null

        /** The app's one repository, loading with Glide. */
        fun getInstance(context: Context): ImageRepository =
            instance ?: synchronized(this) { instance ?: GlideImageRepository(context.applicationContext).also { instance = it } }
    }
}
