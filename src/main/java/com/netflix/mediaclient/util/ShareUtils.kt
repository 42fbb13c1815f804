/*
 * Prepares content for a share sheet. shareIconUri renders the app's icon to a PNG in the cache
 * and returns a FileProvider URI for it, using toBitmap to turn any drawable into a bitmap.
 * shareText joins the share message and link. Any failure while getting the icon is logged and
 * becomes a null URI, not an exception.
 */
package com.netflix.mediaclient.util

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.content.FileProvider
import com.netflix.games.sharing.ShareModalConfig
import com.netflix.mediaclient.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ShareUtils {

    @JvmStatic
    fun shareIconUri(context: Context): Uri? {
        return try {
            val pm = context.packageManager
            val appInfo = pm.getApplicationInfo(context.packageName, 0)
            val drawable = pm.getApplicationIcon(appInfo)

            // Convert to bitmap
            val bitmap = toBitmap(drawable) ?: return null

            // Save to cache dir
            val imagesDir = File(context.cacheDir, "images")
            if (!imagesDir.exists()) {
                imagesDir.mkdirs()
            }

            // One fixed file name, so each call replaces the previous preview instead of piling up
            // files.
            val file = File(imagesDir, "share_preview.png")
            if (file.exists()) {
                file.delete()
            }

            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
            }

            // The authority is the package name plus ".fileprovider"; if no matching provider is
            // set up, the call throws and the general catch returns null.
            FileProvider.getUriForFile(
                context,
                "${context.packageName}.fileprovider",
                file
            )
        } catch (e: PackageManager.NameNotFoundException) {
            Log.getMetric("ShareUtils", "Package name not found", e)
            null
        } catch (e: IOException) {
            Log.getMetric("ShareUtils", "Failed to write app icon to file", e)
            null
        } catch (e: Exception) {
            Log.getMetric("ShareUtils", "Failed to retrieve app icon URI for share sheet", e)
            null
        }
    }

    @JvmStatic
    private fun toBitmap(drawable: Drawable): Bitmap? {
        try {
            // A BitmapDrawable hands back its own bitmap directly, without drawing.
            if (drawable is BitmapDrawable) {
                return drawable.bitmap
            }

            var width = drawable.intrinsicWidth
            var height = drawable.intrinsicHeight

            // Drawables with no intrinsic size, such as a plain color, report -1; each such side
            // falls back to 256, so a sizeless icon renders at 256x256.
            if (width <= 0) width = 256
            if (height <= 0) height = 256

            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)

            return bitmap
        } catch (e: Exception) {
            Log.getMetric("ShareUtils", "Failed to convert drawable to bitmap", e)
            return null
        }
    }
    @JvmStatic
    fun shareText(config: ShareModalConfig): String {
        val title = config.message.trim()
        val body = config.url.trim()

        // Each part is trimmed, then the joined text is trimmed again so an empty part leaves no
        // stray newline: message "Hi " with an empty url gives "Hi".
        return "$title\n$body".trim()
    }
}
