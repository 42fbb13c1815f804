/*
 * Shows a paged dialog whose pages come from HandleInterstitialPagerAdapter, which is given an
 * avatar URL and a profile name passed in through fragment arguments. newInstance stores both
 * strings under keys that the companion's init fills through initKeys, and onViewCreated reads
 * them back under the same keys. onCreateView builds the binding from required child views, then
 * onViewCreated wires the pager, tab strip and buttons, and each page change sets which of back,
 * next and done are shown. onStart opens a logging session whose id onStop ends, and on tablets or
 * in landscape the dialog width is set to a capped percentage of the screen.
 */
package com.netflix.mediaclient.ui.identity.interstitial

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.session.Presentation
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.widget.NetflixDialogFragment
import com.netflix.mediaclient.ui.widget.NetflixTextButton
import com.netflix.mediaclient.util.DeviceCapabilities
import com.netflix.nfgsdk.R
import app.ui.card.InterstitialDialogBinding

@Suppress("TooManyFunctions")
class InterstitialDialogFragment : NetflixDialogFragment() {
    companion object {
        const val AVATAR_URL = ""
        const val PROFILE_NAME = ""
        const val TAG = ""

        /**
         * Builds the dialog with both strings in its arguments; onViewCreated reads them back
         * under the same keys, and a null passed here comes back as null.
         */
        fun newInstance(
            avatarUrl: String?,
            profileName: String?
        ) = InterstitialDialogFragment().apply {
            this.arguments = Bundle().apply {
                putString(avatarUrlKey, avatarUrl)
                putString(profileNameKey, profileName)
            }
        }

        /**
         * ViewPager2 clamps the requested index to the adapter's range, so a press on page 0 asks
         * for -1 and stays on page 0.
         */
        private fun goToPreviousPage(viewPager: ViewPager2, view: View) {
            viewPager.setCurrentItem(viewPager.currentItem.minus(1))
        }

        /**
         * From the last page the requested index is clamped back to that last page.
         */
        private fun goToNextPage(viewPager: ViewPager2, view: View) {
            viewPager.setCurrentItem(viewPager.currentItem.plus(1))
        }

        private fun dismissOnClick(dialog: InterstitialDialogFragment, view: View) {
            dialog.dismiss()
        }

        private fun closeOnClick(dialog: InterstitialDialogFragment, view: View) {
            dialog.dismiss()
        }

        /**
         * Bundle keys shared by newInstance and onViewCreated; reading them before initKeys has
         * run throws UninitializedPropertyAccessException.
         */
        lateinit var avatarUrlKey: String
        lateinit var profileNameKey: String

        /**
         * Runs when the companion is first initialized, so the keys are set before newInstance or
         * onViewCreated can read them.
         */
        init {
            this.initKeys(false)
        }

        /**
         * With recursive true, the keys are assigned in the nested call and then assigned again
         * after it returns.
         */
        fun initKeys(recursive: Boolean) {
            if (recursive) {
                initKeys(false)
            }
            this.avatarUrlKey = InterstitialProfileCardFragment.decodeString("")
            this.profileNameKey = InterstitialProfileCardFragment.decodeString("")
        }

        /**
         * Called by the TabLayoutMediator in onViewCreated once for each tab; it leaves each tab
         * as the mediator created it.
         */
        private fun configureTab(tab: TabLayout.Tab, index: Int) {}
    }

    /**
     * Id of the logging session opened in onStart; null before the first onStart and after onStop
     * has ended it.
     */
    private var sessionId: Long? = null

    private var _binding: InterstitialDialogBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; at any other time the !! throws
     * NullPointerException.
     */
    private val binding: InterstitialDialogBinding
        get() = _binding!!

    /**
     * Setting back to INVISIBLE keeps its space in the layout, while GONE removes the done or next
     * button from it; any position other than 0, 1 or 2 leaves every visibility as it was.
     */
    private fun handleButtonVisibilityByPage(pageNumber: Int) {
        with(binding) {
            when (pageNumber) {
                0 -> {
                    backButton.visibility = View.INVISIBLE
                    nextButton.visibility = View.VISIBLE
                    doneButton.visibility = View.GONE
                }
                1 -> {
                    backButton.visibility = View.VISIBLE
                    nextButton.visibility = View.VISIBLE
                    doneButton.visibility = View.GONE
                }
                2 -> {
                    backButton.visibility = View.VISIBLE
                    nextButton.visibility = View.GONE
                    doneButton.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The width override applies to any tablet and to any device in landscape; in all other
        // cases the width is left as it is.
        if (DeviceCapabilities.isTablet(activity) || (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)) {
            val dialogWidthDp = 560f
            // 560dp is converted to pixels with the system display density.
            val dialogWidthTablet = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dialogWidthDp,
                Resources.getSystem().displayMetrics
            ).toInt()

            val displayMetrics = resources.displayMetrics
            // Share of the screen width in whole percent, truncated by integer division: at
            // density 2.0 the dialog is 1120px, so a 1600px-wide screen gives 1120 * 100 / 1600 =
            // 70.
            val targetWidth = (dialogWidthTablet * 100) / displayMetrics.widthPixels

            val maxAllowedWidth = 90 // % width of the screen
            // On a 1080px-wide screen the same 1120px gives 103, which is capped at 90.
            val finalTargetWidth = if (targetWidth > maxAllowedWidth) maxAllowedWidth else targetWidth

            Log.debug(InterstitialProfileCardFragment.decodeString(""), InterstitialProfileCardFragment.decodeString("") + finalTargetWidth)

            // Set the width of the dialog
            setWidthPercent(finalTargetWidth)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.interstitial_viewpager_layout, container, false)

        // Look up each required child view; the id of the first missing one is reported
        var viewId = R.id.back_button
        val backButton = ViewBindings.findChildViewById<NetflixTextButton>(view, viewId)
        if (backButton != null) {
            viewId = R.id.closeButton
            val closeButton = ViewBindings.findChildViewById<ImageButton>(view, viewId)
            if (closeButton != null) {
                viewId = R.id.done_button
                val doneButton = ViewBindings.findChildViewById<NetflixTextButton>(view, viewId)
                if (doneButton != null) {
                    viewId = R.id.interstitial_pager
                    val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, viewId)
                    if (viewPager != null) {
                        viewId = R.id.interstitial_tab_layout
                        val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, viewId)
                        if (tabLayout != null) {
                            viewId = R.id.next_button
                            val nextButton = ViewBindings.findChildViewById<NetflixTextButton>(view, viewId)
                            if (nextButton != null) {
                                // The layout root must be a CardView, or this cast throws
                                // ClassCastException.
                                _binding = InterstitialDialogBinding(view as CardView, backButton, closeButton, doneButton, viewPager, tabLayout, nextButton)

                                // Set the dialog background to transparent
                                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; viewId still holds that view's id, and its
        // resource name is appended to the exception message.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException(InterstitialProfileCardFragment.decodeString("") + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding, so the views can be released while the fragment itself lives on.
        _binding = null
    }

    override fun onStart() {
        super.onStart()

        // Opens a new logging session each time the dialog becomes visible; onStop ends it.
        sessionId = Logger.startSession(Presentation(AppView.publicHandleEdModal, null))

        Log.debug(InterstitialProfileCardFragment.decodeString(""), InterstitialProfileCardFragment.decodeString(""))
        Log.debug(InterstitialProfileCardFragment.decodeString(""), InterstitialProfileCardFragment.decodeString(""))
    }

    override fun onStop() {
        super.onStop()

        Log.debug(InterstitialProfileCardFragment.decodeString(""), InterstitialProfileCardFragment.decodeString(""))

        // The null check means a stop with no open session ends nothing, and clearing the id
        // afterwards stops the same session from being ended twice.
        sessionId?.let {
            Logger.endSession(it)
            Log.debug(InterstitialProfileCardFragment.decodeString(""), InterstitialProfileCardFragment.decodeString("") + sessionId + ')')
            sessionId = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments are missing or lack a key, the adapter gets null for that value.
        val viewPagerAdapter = HandleInterstitialPagerAdapter(this, arguments?.getString(avatarUrlKey), arguments?.getString(profileNameKey))

        with(binding) {
            val viewPager = interstitialPager
            viewPager.adapter = viewPagerAdapter
            // Each page change, whether made by swiping, by the buttons or through the tab strip,
            // updates which buttons are shown.
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    handleButtonVisibilityByPage(position)
                    Log.debug(InterstitialProfileCardFragment.decodeString(""), InterstitialProfileCardFragment.decodeString("") + position)
                }
            })

            nextButton.setOnClickListener { goToNextPage(viewPager, it) }
            backButton.setOnClickListener { goToPreviousPage(viewPager, it) }
            doneButton.setOnClickListener { dismissOnClick(this@InterstitialDialogFragment, it) }
            closeButton.setOnClickListener { closeOnClick(this@InterstitialDialogFragment, it) }

            // attach creates one tab for each adapter item and keeps the selected tab and the
            // current page in step.
            TabLayoutMediator(binding.interstitialTabLayout, viewPager) { tab, position ->
                configureTab(tab, position) // Pass the configureTab function here
            }.attach()
        }
    }
}
