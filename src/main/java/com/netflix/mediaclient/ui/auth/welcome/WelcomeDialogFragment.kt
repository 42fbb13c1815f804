/*
 * Inflates the welcome layout, checks that each required child view exists, and wraps the scroll
 * root, next button and privacy button in a binding, fetching the activity-scoped auth view model
 * in the same step. onCreateView must complete before onViewCreated, which dereferences the
 * binding to attach click handlers. Next asks the view model to log in from the welcome screen and
 * then dismisses the dialog, while privacy only forwards to the view model. onDestroyView clears
 * the binding, so the buttons are reachable only between view creation and destruction.
 */
package com.netflix.mediaclient.ui.auth.welcome

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.mediaclient.ui.auth.SdkAuthViewModelFactory
import com.netflix.mediaclient.ui.widget.NetflixDialogFragment
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextButton
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R
import databinding.WelcomeGamesLayoutBinding

/**
 * DialogFragment which shows the Welcome to games dialog to the user.
 */
class WelcomeDialogFragment : NetflixDialogFragment() {

    /**
     * Stays null if the fragment had no activity at view creation, in which case the next button
     * only dismisses.
     */
    private var viewModel: SdkAuthViewModel? = null
    /**
     * Non-null only between a successful onCreateView and onDestroyView.
     */
    private var binding: WelcomeGamesLayoutBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.welcome_games_layout, container, false)
        // Every required child view must be present; otherwise the missing id is reported
        var id = R.id.content
        // id is reassigned before each lookup, so after any failed check it holds the first
        // missing id, which the error below reports.
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
            id = R.id.header
            if (ViewBindings.findChildViewById<NetflixTextView>(view, id) != null) {
                id = R.id.logo
                if (ViewBindings.findChildViewById<NetflixImageView>(view, id) != null) {
                    id = R.id.next_button
                    val nextButton = ViewBindings.findChildViewById<NetflixTextButton>(view, id)
                    if (nextButton != null) {
                        id = R.id.privacy
                        val privacy = ViewBindings.findChildViewById<NetflixTextButton>(view, id)
                        if (privacy != null) {
                            id = R.id.sub_header
                            if (ViewBindings.findChildViewById<NetflixTextView>(view, id) != null) {
                                // The cast requires the layout root to be a NestedScrollView and
                                // throws ClassCastException otherwise.
                                binding = WelcomeGamesLayoutBinding(view as NestedScrollView, nextButton, privacy)
                                // Makes the dialog window background transparent, so only the
                                // inflated layout draws.
                                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                activity?.let {
                                    // Keyed to the activity's ViewModelStore, so fragments of the
                                    // same activity asking for this class share one instance.
                                    viewModel =
                                        ViewModelProvider(it, SdkAuthViewModelFactory(it)).get(SdkAuthViewModel::class.java)
                                }
                                return binding!!.root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName gives the full package:type/name of
        // the missing id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(decode("") + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view reference so the binding does not outlive the view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The double-bang relies on onCreateView having returned normally.
        binding!!.nextButton.setOnClickListener {
            viewModel?.handleLoginFromWelcome()
            dismiss()
        }
        binding!!.privacy.setOnClickListener {
            viewModel?.handlePrivacy()
        }
    }

    companion object {
        /**
         * Built on the first decode call and reused by every later call.
         */
        private var decodeTable: CharArray? = null

        /**
         * Computed once, when the companion object is first initialized.
         */
        val TAG: String = decode("")

        // Decodes an encoded string literal with a lazily built key table
        private fun decode(value: String): String {
            var table = decodeTable
            if (table == null) {
                table = CharArray(32767)
                var key = 3
                for (index in 0 until 32767) {
                    // The remainder keeps each table entry between 0 and 62, because the sum is
                    // never negative.
                    key = (key + (key xor index) + 14) % 63
                    table[index] = key.toChar()
                }
                decodeTable = table
            }
            val result = CharArray(value.length)
            val chars = value.toCharArray()
            for (index in value.indices) {
                // result starts zero-filled, so each output char is just the input char XORed with
                // the table entry at the same index.
                result[index] = (result[index].code + (chars[index].code xor table[index].code)).toChar()
            }
            return String(result)
        }
    }
}
