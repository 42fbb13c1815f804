package com.netflix.nfgsdk.databinding

import android.util.TypedValue
import androidx.appcompat.app.AppCompatActivity
import com.netflix.nfgsdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * No Activity of the project compiles yet (they all extend the missing NetflixActivity), so this
 * starts their AppCompat base with the SDK's theme and shows layouts of the project through their
 * bindings: AppCompat, Material, ConstraintLayout and RecyclerView read their own R classes and the
 * merged library resources of the aapt step while doing so, and the SDK's widgets inflate.
 */
@RunWith(RobolectricTestRunner::class)
class DialogCountrySelectorTakeoverBindingTest {
  @Test
  fun sdkThemedActivityShowsTheCountrySelectorLayout() {
    val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
    controller.get().setTheme(R.style.Theme_NetflixSdk)
    val activity = controller.setup().get()

    val binding = DialogCountrySelectorTakeoverBinding.inflate(activity.layoutInflater, null)
    activity.setContentView(binding.root)

    assertEquals(R.id.toolbar, binding.toolbar.id)
    assertTrue(binding.recyclerView.isAttachedToWindow)

    val pin = PinDialogBinding.inflate(activity.layoutInflater, binding.root)
    binding.root.addView(pin.root)
    assertTrue(pin.message.isAttachedToWindow)
    // the Material theme's colours resolve through the library's R
    val value = TypedValue()
    assertTrue(activity.theme.resolveAttribute(com.google.android.material.R.attr.colorPrimary, value, true))
  }
}
