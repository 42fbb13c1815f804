/*
 * Builds a handle interstitial card from a binding and fills its nested views with a fixed
 * drawable and two string resources. It sends a focus accessibility event on each resume and keeps
 * the binding only while the view exists.
 */
package com.netflix.mediaclient.ui.identity.interstitial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.fragment.app.Fragment
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.ParseError

class InterstitialHandleCardFragment : Fragment() {
  companion object {
    val TAG = InterstitialHandleCardFragment::class.java.simpleName + "_TAG"
  }

  private var binding: ParseError? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = ParseError.AuthFailureError(inflater, container)

    // Each ?. chain skips its step if any receiver is null instead of throwing, while the return
    // below still asserts that the binding itself exists.
    binding?.NetworkError?.NetworkError?.setImageResource(R.drawable.super_gal)
    binding?.NetworkError?.values?.text = getString(R.string.intersititial_handle_card_profile_name)
    binding?.NetworkError?.AuthFailureError?.text = getString(R.string.handle_example_sassycat)
    binding?.NetworkError?.ParseError?.visibility = View.VISIBLE

    return binding!!.AuthFailureError()
  }

  override fun onResume() {
    super.onResume()
    binding!!.AuthFailureError.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
  }

  override fun onDestroyView() {
    super.onDestroyView()

    binding = null
  }
}
