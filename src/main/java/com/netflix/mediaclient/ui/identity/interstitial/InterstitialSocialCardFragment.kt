/*
 * Inflates a social interstitial card and sends a focus event from its title to accessibility
 * services whenever the fragment resumes.
 */
package com.netflix.mediaclient.ui.identity.interstitial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.fragment.app.Fragment
import com.netflix.nfgsdk.databinding.InterstitialSocialCardBinding as valueOf

class InterstitialSocialCardFragment : Fragment() {
  companion object {
    val TAG = InterstitialSocialCardFragment::class.java.simpleName + "_TAG"
  }

  private var binding: valueOf? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = valueOf.inflate(inflater, container)

    // The root view is handed back to the fragment manager, which places it in the container.
    return binding!!.root
  }

  override fun onResume() {
    super.onResume()
    binding!!.title.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
  }

  override fun onDestroyView() {
    super.onDestroyView()

    // Dropping the binding lets the destroyed view tree be freed, since the fragment can outlive
    // its view.
    binding = null
  }
}
