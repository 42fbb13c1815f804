/*
 * Inflates a leaderboard interstitial card and moves accessibility focus to its title on every
 * resume. The binding exists only between onCreateView and onDestroyView.
 */
package com.netflix.mediaclient.ui.identity.interstitial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.fragment.app.Fragment
import com.netflix.nfgsdk.databinding.InterstitialLeaderboardCardBinding as ResourceLocationType

class InterstitialLeaderboardCardFragment : Fragment() {
  companion object {
    val TAG = InterstitialLeaderboardCardFragment::class.java.simpleName + "_TAG"
  }

  private var binding: ResourceLocationType? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = ResourceLocationType.inflate(inflater, container)

    return binding!!.root
  }

  override fun onResume() {
    super.onResume()
    // Sending a focus event lets accessibility services pick up the title; the non-null assertion
    // relies on onResume running only while the view exists.
    binding!!.title.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
  }

  override fun onDestroyView() {
    super.onDestroyView()

    binding = null
  }
}
