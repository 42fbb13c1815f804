/*
 * Loads a bitmap into Compose produced state, first setting the state to null and then to a Result
 * that holds either the bitmap or the error. The companion keeps one lazily built character table
 * that every call to decryptString reuses; each input character is XORed with the table entry at
 * the same position.
 */
package com.netflix.imageloader

import android.graphics.Bitmap
import androidx.compose.runtime.ProduceStateScope
import com.netflix.image.ImageRepository

/**
 * Produces the bitmap for [url]: clears the state first, then sets it to
 * the result of loading the image.
 */
internal class FetchBitmapLambda(private val url: String?, private val repository: ImageRepository) {
    /**
     * Load errors never escape this call: a null url and any Throwable from the repository both
     * end up as Result.failure in the state, so readers can tell "still loading" (null) from
     * "failed" (a failure Result).
     */
    public suspend operator fun invoke(scope: ProduceStateScope<Result<Bitmap>?>) {
        // Clear the previous value while loading.
        scope.value = null
            
        // A null url fails at once, and the repository is never asked.
        val result = if (url == null) {
            Result.failure<Bitmap>(IllegalArgumentException("url is null"))
        } else {
            try {
                Result.success(repository.loadBitmap(url))
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }
        scope.value = result
    }

    companion object {
        @JvmField
        var xorKeyTable: CharArray? = null

        /** Decodes [encrypted] by XOR with a generated key table. */
        @JvmStatic
        fun decryptString(encrypted: String): String {
            // The table is built on the first call only and is published to the field before it is
            // filled. Each entry depends on the previous key and the index, and the modulo keeps
            // every entry in 0..62.
            val table = xorKeyTable ?: run {
                val newTable = CharArray(32767)
                xorKeyTable = newTable
                var xorKey = 3
                var index = 0
                while (index < 32767) {
                    xorKey = (xorKey + (xorKey xor index) + 34) % 63
                    newTable[index] = xorKey.toChar()
                    index++
                }
                newTable
            }

            // The input may be at most 32767 characters long, because table[index] has no entry
            // beyond that.
            val result = CharArray(encrypted.length)
            val encryptedChars = encrypted.toCharArray()

            var index = 0
            while (index < encrypted.length) {
                // XOR with the same table entry undoes itself, so running the output through this
                // function again gives back the input.
                result[index] = (encryptedChars[index].code xor table[index].code).toChar()
                index++
            }

            return String(result)
        }
    }
}
