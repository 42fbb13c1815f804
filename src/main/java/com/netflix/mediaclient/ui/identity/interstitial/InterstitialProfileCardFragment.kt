/*
 * Shows a profile card whose avatar image and name come from the fragment's arguments. newInstance
 * stores the avatar URL and name in a Bundle under two keys produced by decodeString, and
 * onCreateView reads them back under the same keys. onCreateView inflates the layout, checks that
 * each required child view exists, then builds the bindings. The binding is held only between
 * onCreateView and onDestroyView, and onResume uses it to send a focus accessibility event to the
 * title.
 */
package com.netflix.mediaclient.ui.identity.interstitial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R
import databinding.ProfileBinding
import databinding.ProfileCardBinding

internal class InterstitialProfileCardFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds the view tree only
     * while it exists; onResume depends on it being set.
     */
    private var binding: ProfileCardBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.interstitial_profile_card,
            container,
            false
        )
        // Look up the layout's views and fail with the resource name of the first missing one
        var missingId = R.id.profile
        val profileView = ViewBindings.findChildViewById<View>(view, missingId)
        if (profileView != null) {
            var missingProfileId = R.id.avatar
            val avatarView = ViewBindings.findChildViewById<NetflixImageView>(profileView, missingProfileId)
            if (avatarView != null) {
                missingProfileId = R.id.profile_name
                val profileNameView = ViewBindings.findChildViewById<NetflixTextView>(profileView, missingProfileId)
                if (profileNameView != null) {
                    val profile = ProfileBinding(profileView as ConstraintLayout, avatarView, profileNameView)
                    ViewBindings.findChildViewById<NetflixTextView>(view, R.id.profile_card_subtitle)
                    // missingId is reassigned here so that a missing title makes the throw below
                    // name profile_card_title rather than profile.
                    missingId = R.id.profile_card_title
                    val titleView = ViewBindings.findChildViewById<NetflixTextView>(view, missingId)
                    if (titleView != null) {
                        ViewBindings.findChildViewById<Guideline>(view, R.id.separator)
                        binding = ProfileCardBinding(view as NestedScrollView, profile, titleView)
                        val avatarUrl = arguments?.getString(avatarUrlKey)
                        val profileName = arguments?.getString(profileNameKey)
                        // The super_gal drawable is resolved against the activity, so showImage is
                        // only called while attached; with no activity the avatar stays as
                        // inflated.
                        activity?.let {
                            binding!!.profile.avatar.showImage(
                                avatarUrl,
                                AppCompatResources.getDrawable(it, R.drawable.super_gal)
                            )
                        }
                        // A missing name argument leaves the text empty.
                        binding!!.profile.profileName.text = profileName ?: ""
                        return binding!!.root
                    }
                    throw NullPointerException(decodeString("") + view.resources.getResourceName(missingId))
                }
            }
            // Reached when the avatar or the name is missing; missingProfileId holds whichever
            // lookup failed, e.g. profile_name when only the avatar was found.
            throw NullPointerException(decodeString("") + profileView.resources.getResourceName(missingProfileId))
        }
        throw NullPointerException(decodeString("") + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // binding is non-null here because onResume runs after onCreateView and before
        // onDestroyView.
        binding!!.title.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    companion object {
        const val TAG = ""

        private var decodeTable: CharArray? = null

        /**
         * Computed once when the companion initialises, after decodeTable has been set to null,
         * and shared by newInstance and onCreateView.
         */
        private val avatarUrlKey = decodeString("")
        private val profileNameKey = decodeString("")

        // Reverses the XOR obfuscation applied to string constants
        fun decodeString(encoded: String): String {
            // Builds a 32767-entry table on the first call and caches it, then XORs each input
            // char with the table entry at the same index; input longer than 32767 chars would
            // index past the table and throw.
            var table = decodeTable
            if (table == null) {
                table = CharArray(32767)
                var key = 3
                for (index in 0 until 32767) {
                    key = (key + (key xor index) + 37) % 63
                    table[index] = key.toChar()
                }
                decodeTable = table
            }
            val decoded = CharArray(encoded.length)
            val chars = encoded.toCharArray()
            for (index in encoded.indices) {
                decoded[index] = (chars[index].code xor table[index].code).toChar()
            }
            return String(decoded)
        }

        fun newInstance(avatarUrl: String?, profileName: String?): InterstitialProfileCardFragment {
            return InterstitialProfileCardFragment().apply {
                arguments = Bundle().apply {
                    putString(avatarUrlKey, avatarUrl)
                    putString(profileNameKey, profileName)
                }
            }
        }
    }

}
