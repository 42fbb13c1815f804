/*
 * Serves preview images by mapping a fixed set of localhost URLs to image files in the repository
 * checkout, plus one URL that always fails and one that never finishes. For mapped URLs, load
 * calls decodeAsset, which finds the repository root from user.dir or, failing that, from the IDE
 * module path that ideaModulePath reads by reflection.
 */
package com.netflix.hawkins.image

import android.content.Context
import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.netflix.hawkins.imageloader.api.ImageLoader
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import java.io.File

internal class PreviewAssetLoader(private val context: Context) : ImageLoader {
  override fun load(url: String, dynamicColor: Boolean): Deferred<ImageBitmap> {
    // Unmapped URLs throw from load itself, not through the returned deferred; callers can check
    // isKnownUrl first to avoid this.
    return when {
      // Already failed, so any await on it rethrows this exception at once.
      url == ERROR_URL -> CompletableDeferred<ImageBitmap>().apply {
        completeExceptionally(IllegalStateException("Deliberately failed to load image"))
      }

      // Never completed, so an await suspends indefinitely and the image keeps its loading state.
      url == LOADING_URL -> CompletableDeferred()

      // Decoding runs on the calling thread before the deferred exists, and it can still throw if
      // the file or the repository root is missing.
      urlToAsset.containsKey(url) -> CompletableDeferred(decodeAsset(url))

      else -> error("Unable to find asset for URL: $url")
    }
  }

  /**
   * Example: standard1.webp maps to standardboxshot_1.webp, which is read from
   * preview-assets/compose_preview_standardboxshot_1.webp under the repository root. If
   * BitmapFactory returns null, as for an undecodable file, the !! below throws a
   * NullPointerException.
   */
  private fun decodeAsset(url: String): ImageBitmap {
    val filename = urlToAsset[url]
      ?: error("Unable to find asset for url $url: user.dir=${System.getProperty("user.dir")}; idea=${ideaModulePath()}")

    val userDir = System.getProperty("user.dir")

    // Fall back to the IDE module path when user.dir is empty or the root directory
    val moduleDir =
      if (!userDir.isNullOrEmpty() && userDir != "/") File(userDir)
      else File(
        ideaModulePath()?.substringBefore("/.idea/")
          ?: error("Unable to determine module directory"),
      )

    // Walk up the ancestors of the module directory until one contains ".git";
    // that one is taken as the samurai repository root.
    var samuraiRoot: File? = moduleDir
    // Example: from /a/b/c where only /a holds .git, the loop checks /a/b/c, then /a/b, and stops
    // at /a; with no .git anywhere, parentFile becomes null past the root and the check below
    // throws.
    while (samuraiRoot != null && !File(samuraiRoot, ".git").exists()) {
      samuraiRoot = samuraiRoot.parentFile
    }
    checkNotNull(samuraiRoot) { "Unable to determine samurai root: moduleDir=${moduleDir}" }

    val assetFile = File(
      samuraiRoot,
      "libraries/starcourt/hawkins-image-loader-api/preview-assets/compose_preview_$filename",
    )
    // Checked first so that a missing-asset error reports the resolved path and both directory
    // sources, not a bare file-open failure.
    if (!assetFile.exists()) {
      error("Unable to find asset for url $url: file=${assetFile}; user.dir=${System.getProperty("user.dir")}; idea=${ideaModulePath()}")
    }

    return assetFile.inputStream().use {
      BitmapFactory.decodeStream(it)!!.asImageBitmap()
    }
  }

  /**
   * Finds the method with getMethod, so only public methods, inherited ones included, match; a
   * missing name throws NoSuchMethodException.
   */
  private fun Any.invokeNoArg(name: String): Any {
    val m = javaClass.getMethod(name)
    m.setAccessible(true)
    return m.invoke(this)
  }

  /**
   * Reads the module file path from private fields of the class loader that loaded this class; any
   * failure, such as a missing field, a null value or a null class loader, is caught by
   * runCatching and yields null.
   */
  private fun ideaModulePath(): String? {
    return runCatching {
      // Class loader that loaded this class
      val pluginClassLoader = PreviewAssetLoader::class.java.classLoader!!

      // The class loader's `myBuildTargetReference` field holds the build target reference.
      val targetReferenceField =
        pluginClassLoader.javaClass.getDeclaredField("myBuildTargetReference").apply {
          setAccessible(true)
        }
      val buildTargetReference = checkNotNull(targetReferenceField.get(pluginClassLoader))

      // The build target reference's `moduleRef` field holds the module reference.
      val moduleRefField = buildTargetReference.javaClass.getDeclaredField("moduleRef").apply {
        setAccessible(true)
      }
      val moduleRef = checkNotNull(moduleRefField.get(buildTargetReference))

      // Resolve the module file path through the reference's `get()` and `getModuleFilePath()`.
      val modulePtr = moduleRef.invokeNoArg("get").invokeNoArg("getModuleFilePath").toString()
      modulePtr
    }.getOrNull()
  }


  companion object {
    private const val ERROR_URL = "http://localhost/netflix_url_previews/error"
    private const val LOADING_URL = "http://localhost/netflix_url_previews/loading"

    /**
     * Keys must match the requested URL exactly, scheme and host included; decodeAsset prefixes
     * each value with compose_preview_.
     */
    private val urlToAsset = mapOf(
      "http://localhost/netflix_url_previews/netflix_brand_and_genre_image.png" to "netflix_brand_and_genre_image.png",
      "http://localhost/netflix_url_previews/boxshots/standard1.webp" to "standardboxshot_1.webp",

      "http://localhost/netflix_url_previews/boxshots/standard2.webp" to "standardboxshot_2.webp",

      "http://localhost/netflix_url_previews/boxshots/standard3.webp" to "standardboxshot_3.webp",

      "http://localhost/netflix_url_previews/boxshots/horizontal.webp" to "horizontalboxshot_1.webp",

      "http://localhost/netflix_url_previews/boxshots/horizontal2.webp" to "horizontalboxshot_2.webp",

      "http://localhost/netflix_url_previews/boxshots/horizontal3.webp" to "horizontalboxshot_3.webp",

      "http://localhost/netflix_url_previews/boxshots/tallpanel.webp" to "tallpanel_1.webp",

      "http://localhost/netflix_url_previews/boxshots/tallpanel2.webp" to "tallpanel_2.webp",

      "http://localhost/netflix_url_previews/boxshots/tallpanel3.webp" to "tallpanel_3.webp",

      "http://localhost/netflix_url_previews/boxshots/doublewide.webp" to "doublewideboxshot_1.webp",

      "http://localhost/netflix_url_previews/boxshots/appicon.png" to "appicon_1.png",

      "http://localhost/netflix_url_previews/boxshots/appicon2.png" to "appicon_2.png",

      "http://localhost/netflix_url_previews/boxshots/appicon3.png" to "appicon_3.png",

      "http://localhost/netflix_url_previews/boxshots/billboard_vertical1.webp" to "billboard_1.webp",

      "http://localhost/netflix_url_previews/boxshots/billboard_vertical2.webp" to "billboard_2.webp",

      "http://localhost/netflix_url_previews/boxshots/billboard_vertical3.webp" to "billboard_3.webp",

      "http://localhost/netflix_url_previews/boxshots/billboard_brand1.webp" to "billboard_brand_1.webp",

      "http://localhost/netflix_url_previews/boxshots/character1.webp" to "character_1.webp",

      "http://localhost/netflix_url_previews/boxshots/character2.webp" to "character_2.webp",

      "http://localhost/netflix_url_previews/boxshots/character3.webp" to "character_3.webp",

      "http://localhost/netflix_url_previews/boxshots/logo1.webp" to "logoimage_1.webp",

      "http://localhost/netflix_url_previews/boxshots/logo2.webp" to "logoimage_2.webp",

      "http://localhost/netflix_url_previews/boxshots/logo3.webp" to "logoimage_3.webp",

      "http://localhost/netflix_url_previews/boxshots/spotlight1.webp" to "spotlightasset_1.webp",

      "http://localhost/netflix_url_previews/boxshots/titlecard1.webp" to "titlecard_1.webp",

      "http://localhost/netflix_url_previews/boxshots/titlecard2.webp" to "titlecardcharacter_1.webp",

      "http://localhost/netflix_url_previews/boxshots/titlecard_mysterybox.webp" to "mysteryboxtitlecard_1.webp",
    )

    /**
     * Accepts the same three cases in which load returns instead of throwing; decoding a mapped
     * asset may still fail.
     */
    internal fun isKnownUrl(url: String): Boolean =
      urlToAsset.containsKey(url) || url == LOADING_URL || url == ERROR_URL
  }
}
