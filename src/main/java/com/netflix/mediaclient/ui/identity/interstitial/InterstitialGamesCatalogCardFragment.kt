/*
 * Shows one scrolling card of the interstitial that carries a title and a subtitle, and keeps only
 * the title in its binding. onCreateView checks the required views and builds the binding,
 * onDestroyView clears it, and onResume moves accessibility focus to the title each time the card
 * resumes.
 */
package com.netflix.mediaclient.ui.identity.interstitial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R
import app.ui.card.InterstitialGamesCatalogCardBinding

class InterstitialGamesCatalogCardFragment : Fragment() {
    companion object {
        val TAG = InterstitialProfileCardFragment.decodeString("")
    }

    private var _binding: InterstitialGamesCatalogCardBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws
     * NullPointerException.
     */
    private val binding: InterstitialGamesCatalogCardBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.interstitial_games_catalog_card, container, false)

        // Look up each required child view; the id of the first missing one is reported
        var viewId = R.id.games_catalog_card_subtitle
        // The subtitle must be present, but it is not kept in the binding.
        if (ViewBindings.findChildViewById<NetflixTextView>(view, viewId) != null) {
            viewId = R.id.games_catalog_card_title
            val title = ViewBindings.findChildViewById<NetflixTextView>(view, viewId)
            if (title != null) {
                // Optional view, not required by the layout
                ViewBindings.findChildViewById<NetflixImageView>(view, R.id.games_illustration)
                // The layout root must be a NestedScrollView, or this cast throws
                // ClassCastException.
                _binding = InterstitialGamesCatalogCardBinding(view as NestedScrollView, title)

                return binding.root
            }
        }
        // Reached only when a required lookup returned null; the message names that view's
        // resource.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException(InterstitialProfileCardFragment.decodeString("") + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so accessibility services are told the title has focus each time
        // the card comes back into view.
        binding.gamesCatalogCardTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }
}
