package com.netflix.hawkins.consumer.icons

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.netflix.nfgsdk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HawkinsIconResourcesTest {
  @Test
  fun composeContentDrawsAHawkinsIconInTheSdkFont() {
    val controller = Robolectric.buildActivity(ComponentActivity::class.java)
    controller.get().setTheme(R.style.Theme_NetflixSdk)
    val activity = controller.setup().get()
    var iconSize: Size? = null
    var placeholderSize: Size? = null

    activity.setContent {
      val painter = painterResource(TrainIcon.standard())
      // An icon the lookup by name knows without art of its own draws the placeholder shape at its size.
      val chevron = IconLookup.getIcon(HawkinsIcon, "chevron-right")!!
      assertEquals("chevron-right", chevron.name())
      placeholderSize = painterResource(chevron.large()).intrinsicSize
      iconSize = painter.intrinsicSize
      Image(painter, contentDescription = TrainIcon.name())
      Text("Train", fontFamily = FontFamily(Font(R.font.netflix_sans_core_static_full_bold)))
    }
    shadowOf(Looper.getMainLooper()).idle()

    // the standard size of an icon is 24 dp
    val px = 24 * activity.resources.displayMetrics.density
    assertEquals(Size(px, px), iconSize)
    assertEquals(Size(px * 32 / 24, px * 32 / 24), placeholderSize)
    // Every name of the lookup resolves to an icon of that name (the first commit leaves some blank).
    val names = Regex("name == \"([a-z0-9-]+)\"").findAll(java.io.File("src/main/java/com/netflix/hawkins/consumer/icons/IconLookup.kt").readText())
      .map { it.groupValues[1] }.toList()
    assertEquals(683, names.size)
    for (name in names) assertEquals(name, IconLookup.getIcon(HawkinsIcon, name)?.name())
  }
}
