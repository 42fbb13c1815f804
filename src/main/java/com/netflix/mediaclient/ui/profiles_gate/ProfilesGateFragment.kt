/*
 * Shows the profile gate. onCreateView inflates the layout, gets a ProfilesGateViewModel scoped to
 * the hosting activity, observes its profiles and asks it to fetch the list while a progress bar
 * is shown. Each result goes to handleResponse, which hides the progress bar, removes the earlier
 * profile items that the flow helper references, and builds one ProfileView per profile with its
 * avatar, handle, pin lock, click handler and a spoken description. Clicking an item logs a
 * SelectProfileCommand and hands the profile to the view model. The binding is only set between
 * onCreateView and onDestroyView, and the methods that force-unwrap it rely on that window.
 */
package com.netflix.mediaclient.ui.profiles_gate

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.event.session.command.SelectProfileCommand
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.logging.CommandLogger
import com.netflix.mediaclient.service.user.ProfileHandles
import com.netflix.mediaclient.service.user.UserLocaleProvider
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.AccessibilityUtils
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.util.BaseBounds as Spacing
import com.netflix.mediaclient.util.accessibility.AccessibilityStrings
import com.netflix.mediaclient.util.StatefulSystemMetricsCollector
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.ProfilesBinding
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionListener
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import com.netflix.nfgsdk.internal.qoe.api.navigation.endRender

class ProfilesGateFragment : NetflixFragment() {

    /**
     * Stays null when there is no activity at onCreateView; every use goes through ?., so fetching
     * and selecting then do nothing.
     */
    private var viewModel: ProfilesGateViewModel? = null

    /**
     * handleResponse and showProgress unwrap this with !!, so they throw if they run before
     * onCreateView or after onDestroyView.
     */
    private var binding: ProfilesBinding? = null
    private var loadingView: ProgressBar? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProfilesBinding.bind(inflater.inflate(R.layout.profiles_gate_layout, container, false))

        loadingView = binding!!.root.findViewById(R.id.loading_view)

        activity?.let {
            // Scoping to the activity gives every fragment of that activity the same view model
            // instance, so its state outlives this fragment's view.
            viewModel = ViewModelProvider(
                it,
                ProfilesGateViewModelFactory()
            )[ProfilesGateViewModel::class.java]
        }

        // Observing with viewLifecycleOwner ties delivery to this view's lifecycle, so
        // handleResponse runs only while the binding is set.
        viewModel?.profiles?.observe(viewLifecycleOwner) { profiles ->
            handleResponse(profiles)
        }

        viewModel?.fetchProfilesList()

        // The content stays hidden behind the loading view until the first result reaches
        // handleResponse.
        showProgress(true)

        // Initial spacing is taken from the view's own padding and margins
        val root = binding!!.root
        // The root must be a NestedScrollView for marginsOf to apply, and marginsOf force-unwraps
        // its layoutParams, so they must exist whenever the collector invokes this lambda.
        StatefulSystemMetricsCollector.applyWindowInsets(root, true, true, true, true, false, false, false) { root.marginsOf() }

        return binding!!.root
    }

    private fun handleResponse(profiles: List<UserProfile>?) {
        // Progress is hidden even when profiles is null, in which case the content area shows
        // whatever items it already holds.
        showProgress(false)

        profiles?.let {
            val binding = this.binding!!

            val container = binding.constraintLayoutRoot
            val group = binding.profilesFlow

            // Remove the previously added profile views
            group.referencedIds.forEach {
                // On a later emission these are the ids stored at the end of the previous call, so
                // the old items are removed rather than stacked under the new ones.
                val view = container.findViewById<ProfileView>(it)
                container.removeView(view)
            }

            // Holds one slot per profile, filled in list order so that the flow lays out the items
            // in the same order; an empty list gives an empty array and no items.
            val viewIds = IntArray(it.size)

            // Strings are resolved with the user's locale instead of the device default
            val userLocale = UserLocaleProvider.getInstance(binding.root.context).currentAppLocale.locale
            // A copy of the configuration with the user's locale gives Resources that are used
            // only for the activate phrase; the content descriptions below are resolved through
            // requireContext instead.
            val localizedResources = binding.root.context
                .createConfigurationContext(
                    Configuration(resources.configuration).apply {
                        setLocale(userLocale)
                    }
                ).resources

            it.forEachIndexed { index, profile ->
                val item = ProfileView(binding.root.context).apply {
                    // A generated id is needed because the flow helper references its items by id,
                    // and the next emission finds them by that id to remove them.
                    id = View.generateViewId()

                    this.avatar.showImage(
                        profile.avatarUrl,
                        renderCompletionListener = object : RenderCompletionListener {
                            // Each avatar load reports its end to endRender with the activity; if
                            // the fragment has no activity by then, the report is dropped and Unit
                            // is returned.
                            override fun onRenderEnded(reason: RenderCompletionReason) =
                                activity?.let { endRender(it, reason) } ?: Unit
                        }
                    )

                    // A null or empty handle hides the whole handle row with GONE, so the row
                    // takes no space.
                    if (!profile.fullHandle.isNullOrEmpty()) {
                        this.profileHandle.text = profile.fullHandle
                        this.profileHandleIcon.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.ic_icon_game_controller,
                                null
                            )
                        )
                        this.profileHandleContainer.visibility = View.VISIBLE
                    } else {
                        this.profileHandleContainer.visibility = View.GONE
                    }
                    this.profileName.text = profile.profileName

                    // Keep the profile name out of accessibility; the item's content description includes it
                    this.profileName.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    // INVISIBLE, unlike GONE, keeps the space of the lock icon reserved when the
                    // profile is not locked.
                    this.pinLock.visibility = if (profile.isProfilePinLocked) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }

                    viewIds[index] = this.id
                }

                // The flow only positions this item once referencedIds is assigned after the loop.
                container.addView(item)

                // The listener captures this iteration's profile, so each item selects its own
                // entry.
                item.setOnClickListener {
                    selectProfile(profile, it)
                }
                with(AccessibilityUtils) {
                    // The activate phrase comes from the user-locale resources built above.
                    item.modifyAccessibilityPhrases(
                        activatePhrase = localizedResources.getString(R.string.accessibility_profile_item_selection_action_phrase)
                    )
                }

                // The position is one-based for speech: for the second of three profiles, current
                // is 2 and total is 3.
                val currentIndex = (index + 1).toString()
                val totalSize = it.size.toString()
                val profileName = profile.profileName

                // Six templates are chosen by checking for a handle first, then
                // ProfileHandles.needsHandle, then neither, and each case is split by pin lock.
                // For example, a locked profile with a handle takes the with_handle_and_pinlock
                // string, and an unlocked profile without a handle that needs one takes
                // with_create_handle. Every variant gets the same four arguments, including
                // gameHandle when it is null or empty.
                item.contentDescription = when {
                    !profile.fullHandle.isNullOrEmpty() -> {
                        if (profile.isProfilePinLocked) {
                            AccessibilityStrings.getAccessibilityString(
                                R.string.accessibility_unselected_profile_item_with_handle_and_pinlock,
                                requireContext(),
                                "current" to currentIndex,
                                "total" to totalSize,
                                "profileName" to profileName,
                                "gameHandle" to profile.fullHandle
                            )
                        } else {
                            AccessibilityStrings.getAccessibilityString(
                                R.string.accessibility_unselected_profile_item_with_handle,
                                requireContext(),
                                "current" to currentIndex,
                                "total" to totalSize,
                                "profileName" to profileName,
                                "gameHandle" to profile.fullHandle
                            )
                        }
                    }
                    // Reached only when fullHandle is null or empty, because the branch above
                    // catches every profile that has a handle.
                    ProfileHandles.needsHandle(profile) -> {
                        if (profile.isProfilePinLocked) {
                            AccessibilityStrings.getAccessibilityString(
                                R.string.accessibility_unselected_profile_item_with_create_handle_and_pinlock,
                                requireContext(),
                                "current" to currentIndex,
                                "total" to totalSize,
                                "profileName" to profileName,
                                "gameHandle" to profile.fullHandle
                            )
                        } else {
                            AccessibilityStrings.getAccessibilityString(
                                R.string.accessibility_unselected_profile_item_with_create_handle,
                                requireContext(),
                                "current" to currentIndex,
                                "total" to totalSize,
                                "profileName" to profileName,
                                "gameHandle" to profile.fullHandle
                            )
                        }
                    }
                    else -> {
                        if (profile.isProfilePinLocked) {
                            AccessibilityStrings.getAccessibilityString(
                                R.string.accessibility_unselected_profile_item_with_pinlock,
                                requireContext(),
                                "current" to currentIndex,
                                "total" to totalSize,
                                "profileName" to profileName,
                                "gameHandle" to profile.fullHandle
                            )
                        } else {
                            AccessibilityStrings.getAccessibilityString(
                                R.string.accessibility_unselected_profile_item,
                                requireContext(),
                                "current" to currentIndex,
                                "total" to totalSize,
                                "profileName" to profileName,
                                "gameHandle" to profile.fullHandle
                            )
                        }
                    }
                }
            }

            // Assigned once after the loop, so the flow references exactly the items just added,
            // and the next emission will remove these ids.
            group.referencedIds = viewIds
        }
    }

    /**
     * A failed cast gives zero margins, so a root whose params are not MarginLayoutParams keeps
     * only its padding; layoutParams that are null throw instead.
     */
    private fun NestedScrollView.marginsOf() = layoutParams!!.let { lp ->
        Spacing(
            paddingTop = paddingTop,
            paddingBottom = paddingBottom,
            paddingLeft = paddingLeft,
            paddingRight = paddingRight,
            marginTop = (lp as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
            marginBottom = (lp as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
            marginLeft = (lp as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
            marginRight = (lp as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
        )
    }

    /**
     * The content and the loading view are toggled opposite each other, so only one of them shows;
     * loadingView is null-checked, but binding is forced.
     */
    fun showProgress(showProgress: Boolean) {
        val binding = binding!!

        binding.constraintLayoutRoot.visibility = if (showProgress) View.GONE else View.VISIBLE
        loadingView?.visibility = if (showProgress) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding and loader lets the destroyed view hierarchy be released.
        binding = null
        loadingView = null
    }

    private fun selectProfile(profile: UserProfile, view: View) {
        Log.skip(
            TAG, "selectProfile: ${profile.profileName}:${profile.isProfilePinLocked}"
        )

        // The command is logged before the view model acts, and it is logged even when viewModel
        // is null.
        CommandLogger.logCommand(SelectProfileCommand())
        viewModel?.selectProfile(profile)
    }

    companion object {

        /**
         * Takes no arguments; the profiles come from the activity-scoped view model.
         */
        fun newInstance() = ProfilesGateFragment()

        const val TAG = "ProfilesGateFragment_TAG"

        /** Holder of the gate's hidden strings: returns its input as it is, undecoded. */
        fun dE(encoded: String): String = encoded
    }

}
