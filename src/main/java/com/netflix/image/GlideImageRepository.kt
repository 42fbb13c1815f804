package com.netflix.image

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The SDK's [ImageRepository]: Glide loads each image off the main thread; a failed load throws. */
class GlideImageRepository(context: Context) : ImageRepository {
    private val glide = Glide.with(context.applicationContext)

    override suspend fun loadGif(url: String): GifDrawable = withContext(Dispatchers.IO) {
        glide.asGif().load(url).submit().get()
    }

    override suspend fun loadBitmap(url: String): Bitmap = withContext(Dispatchers.IO) {
        glide.asBitmap().load(url).submit().get()
    }

    /** Skips Glide's memory cache, so the image is read again. */
    override suspend fun fetchBitmap(url: String): Bitmap = withContext(Dispatchers.IO) {
        glide.asBitmap().load(url).skipMemoryCache(true).submit().get()
    }
}
