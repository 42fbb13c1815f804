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

    activity.setContent {
      val painter = painterResource(TrainIcon.standard())
      iconSize = painter.intrinsicSize
      Image(painter, contentDescription = TrainIcon.name())
      Text("Train", fontFamily = FontFamily(Font(R.font.netflix_sans_core_static_full_bold)))
    }
    shadowOf(Looper.getMainLooper()).idle()

    // the standard size of an icon is 24 dp
    val px = 24 * activity.resources.displayMetrics.density
    assertEquals(Size(px, px), iconSize)
  }
}
