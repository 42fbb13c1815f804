/*
 * Shows the player's achievements in up to three lists (all, unlocked, locked), each driven by its
 * own AchievementsEpoxyController and its own LiveData stream of AchievementsState from an
 * activity-scoped AchievementsViewModel. onCreateView reads the recent achievement ids from the
 * arguments, builds the view model, wires the observers and then fetches data and reports
 * connectivity. Every list emission both feeds its controller and sets whether the list and its
 * title are shown. A separate event stream dims and disables the lists and shows a progress bar
 * while loading. The offline flag from the view model drives the banner and the title opacity.
 */
package com.netflix.mediaclient.ui.achievements

import android.icu.text.MessageFormat
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.progression.achievements.uiInfra.provider.AchievementsRepoProvider
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.ui.achievements.AchievementsViewModel.Event
import com.netflix.mediaclient.util.CompositeMetricsCollector
import com.netflix.mediaclient.util.StatefulSystemMetricsCollector
import com.netflix.mediaclient.util.BaseBounds
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.AchievementsBinding

class AchievementsFragment : NetflixFragment() {

    companion object : LogTag("AchievementsFragment") {
        const val TAG = "AchievementsFragment"
        private const val AchievementsFragment_ARG_KEY_RECENT_ACHIEVEMENT_IDS =
            "AchievementsFragment_ARG_KEY_RECENT_ACHIEVEMENT_IDS"

        /**
         * A null list is stored as is, so getRecentIds later returns null and recentIds stays
         * null.
         */
        fun newInstance(recentAchievementIds: ArrayList<String>? = null): AchievementsFragment {
            val fragment = AchievementsFragment()
            val bundle = Bundle()
            bundle.putStringArrayList(
                AchievementsFragment_ARG_KEY_RECENT_ACHIEVEMENT_IDS,
                recentAchievementIds
            )
            fragment.arguments = bundle
            return fragment
        }

        private fun Bundle.getRecentIds(): ArrayList<String>? {
            return getStringArrayList(AchievementsFragment_ARG_KEY_RECENT_ACHIEVEMENT_IDS)
        }
    }

    /**
     * Held as a hash set for membership checks. It is handed only to the all and unlocked
     * controllers; the locked controller is built without it.
     */
    private var recentIds: Set<String>? = null
    private var loadingView: ProgressBar? = null
    private lateinit var viewModel: AchievementsViewModel
    private lateinit var binding: AchievementsBinding
    /**
     * Resolved when the fragment is constructed and used only by the factory, which runs only if
     * the activity has no view model of this type yet.
     */
    private val repo = AchievementsRepoProvider.repo()
    /**
     * Lazy because reading resources needs an attached context; it is first read when a state
     * marked offline reaches applyVisibility.
     */
    private val offlineOpacity by lazy { offlineAlpha() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Arguments must be present, as newInstance guarantees, or this throws; a missing id list
        // gives null rather than an empty set.
        recentIds = arguments!!.getRecentIds()?.toHashSet()

        binding = AchievementsBinding.bind(
            inflater.inflate(
                R.layout.achievements_fragment,
                container,
                false
            )
        )
        loadingView = binding.rootView.findViewById(R.id.loading_view)

        // Scoping to the activity keeps one view model across view recreation, so its LiveData
        // replays the last states to the new observers. viewModel is assigned only inside this
        // block, and every later use depends on it.
        activity?.let {
            viewModel =
                ViewModelProvider(
                    it,
                    AchievementsViewModelFactory(repo)
                ).get(AchievementsViewModel::class.java)
        }

        binding.backButton.setOnClickListener(::navigateBack)

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not stack duplicates.
        viewModel.navigateTo.observe(viewLifecycleOwner, Observer(::onEvent))
        viewModel.achievementCount.observe(viewLifecycleOwner, Observer(::showCount))

        // Binding views here are nullable, so each list is wired only when the inflated layout
        // contains it.
        binding.allAchievementsRecyclerView?.let { recycler ->
            val epoxyController = AchievementsEpoxyController(requireContext(), recentIds, true)
            recycler.adapter =
                epoxyController.adapter
            recycler.addItemDecoration(GlowShadowItemDecoration(requireContext()))
            binding.sublistTitlesContainer?.let {
                SublistTitlesController(it, epoxyController).attach(recycler)
            }
            // allAchievements has two observers (this one and the banner below), and both run on
            // each emission.
            viewModel.allAchievements.observe(viewLifecycleOwner, Observer {
                bindAllAchievements(epoxyController, recycler, it)
            })
        }

        binding.offlineGroup?.let { banner ->
            viewModel.allAchievements.observe(viewLifecycleOwner, Observer {
                updateOfflineBanner(banner, it)
            })
        }

        binding.listTitleUnlocked?.title?.let {
            it.text = getString(R.string.achievement_list_title_unlocked)
            it.contentDescription = getString(R.string.achievement_list_title_unlocked_a11y)
        }

        binding.listTitleLocked?.title?.let {
            it.text = getString(R.string.achievement_list_title_locked)
            it.contentDescription = getString(R.string.achievement_list_title_locked_a11y)
        }

        binding.unlockedAchievementsRecyclerView?.let {
            it.layoutManager =
                LinearLayoutManager(context, HORIZONTAL, /*reverseLayout=*/false)
            val epoxyController = AchievementsEpoxyController(requireContext(), recentIds)
            it.adapter = epoxyController.adapter
            it.addItemDecoration(GlowShadowItemDecoration(requireContext()))
            viewModel.unlockedAchievements.observe(viewLifecycleOwner, Observer { state ->
                bindUnlocked(epoxyController, it, state)
            })
        }

        binding.lockedAchievementsRecyclerView?.let {
            it.layoutManager =
                LinearLayoutManager(context, HORIZONTAL, /*reverseLayout=*/false)
            val epoxyController = AchievementsEpoxyController(requireContext())
            it.adapter = epoxyController.adapter
            viewModel.lockedAchievements.observe(viewLifecycleOwner, Observer { state ->
                bindLocked(epoxyController, it, state)
            })
        }

        // Fetching only on first creation avoids reloading after recreation, when the retained
        // view model already holds data.
        if (savedInstanceState == null) {
            viewModel.fetchAchievements()
        }

        // Called once here so the view model gets the current offline state before any network
        // callback arrives.
        onNetworkChange()

        // The root must be a NestedScrollView for insetsOf; the lambda gives the view's own
        // padding and margins as the baseline.
        return binding.rootView.also { view ->
            StatefulSystemMetricsCollector.applyWindowInsets(
                view,
                true,
                true,
                true,
                true,
                false,
                false,
                false
            ) { insetsOf(view) }
        }
    }

    private fun navigateBack(view: View) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Captures the view's current padding and margins. Parameters that are not MarginLayoutParams
     * count as zero margins; for example, padding of 16 on top with plain LayoutParams gives top
     * padding 16 and all margins 0. layoutParams must already be set or this throws.
     */
    private fun insetsOf(view: NestedScrollView): BaseBounds {
        val layout = view.layoutParams!!
        val paddingTop = view.paddingTop
        val paddingBottom = view.paddingBottom
        val paddingLeft = view.paddingLeft
        val paddingRight = view.paddingRight
        val vml = layout as? ViewGroup.MarginLayoutParams
        val topMargin = vml?.topMargin ?: 0
        val bottomMargin = vml?.bottomMargin ?: 0
        val leftMargin = vml?.leftMargin ?: 0
        val rightMargin = vml?.rightMargin ?: 0
        return BaseBounds(
            paddingTop,
            paddingBottom,
            paddingLeft,
            paddingRight,
            topMargin,
            bottomMargin,
            leftMargin,
            rightMargin
        )
    }

    /**
     * Loading sets alpha 0.4 and disables each list and the sublist title container that exist,
     * then shows the progress bar. Loaded restores alpha 1 and enabled, and hides the bar.
     */
    private fun onEvent(event: Event) {
        with(binding) {
            when (event) {
                Event.Loading -> {
                    allAchievementsRecyclerView?.let {
                        it.alpha = 0.4f
                        it.isEnabled = false
                    }
                    unlockedAchievementsRecyclerView?.let {
                        it.alpha = 0.4f
                        it.isEnabled = false
                    }
                    lockedAchievementsRecyclerView?.let {
                        it.alpha = 0.4f
                        it.isEnabled = false
                    }
                    sublistTitlesContainer?.let {
                        it.alpha = 0.4f
                        it.isEnabled = false
                    }
                   loadingView?.visibility = VISIBLE
                }
                Event.Loaded -> {
                    allAchievementsRecyclerView?.let {
                        it.alpha = 1f
                        it.isEnabled = true
                    }
                    unlockedAchievementsRecyclerView?.let {
                        it.alpha = 1f
                        it.isEnabled = true
                    }
                    lockedAchievementsRecyclerView?.let {
                        it.alpha = 1f
                        it.isEnabled = true
                    }
                    sublistTitlesContainer?.let {
                        it.alpha = 1f
                        it.isEnabled = true
                    }
                   loadingView?.visibility = GONE
                }
            }
        }
    }

    /**
     * A total of zero or less hides the header. Otherwise the counts go as named arguments to ICU
     * MessageFormat patterns, so unlocked 3 and total 10 fill the {unlocked} and {total}
     * placeholders in both the text and the accessibility text.
     */
    private fun showCount(count: AchievementCount) {
        val totalText = binding.achievementCount
        if (count.total > 0) {
            totalText.visibility = VISIBLE
            totalText.text =
                MessageFormat.format(
                    getString(R.string.achievement_count_unlock_over_total),
                    mapOf("unlocked" to count.unlocked, "total" to count.total)
                )
            totalText.contentDescription =
                MessageFormat.format(
                    getString(R.string.achievement_count_unlock_over_total_a11y),
                    mapOf("unlocked" to count.unlocked, "total" to count.total)
                )
        } else {
            totalText.visibility = GONE
        }
    }

    /**
     * The controller gets the state before visibility is applied. The sublist title container is
     * shown or hidden together with this list.
     */
    private fun bindAllAchievements(
        controller: AchievementsEpoxyController,
        recycler: EpoxyRecyclerView,
        achievementState: AchievementsState
    ) {
        controller.setData(achievementState)
        applyVisibility(achievementState, recycler, binding.sublistTitlesContainer)
    }

    private fun updateOfflineBanner(
        banner: LinearLayout,
        achievementState: AchievementsState
    ) {
        // Exhaustive over the Boolean, so the banner follows every emitted state, including
        // switching back to hidden.
        banner.visibility = when (achievementState.offline) {
            true -> VISIBLE
            false -> GONE
        }
    }
    /**
     * Same flow as the full list, but the unlocked section title is the target shown or hidden
     * alongside the list.
     */
    private fun bindUnlocked(
        controller: AchievementsEpoxyController,
        recycler: EpoxyRecyclerView,
        achievementState: AchievementsState
    ) {
        controller.setData(achievementState)
        applyVisibility(achievementState, recycler, binding.listTitleUnlocked?.title)
    }

    /**
     * The locked list's title follows it; this list gets no glow decoration.
     */
    private fun bindLocked(
        controller: AchievementsEpoxyController,
        recycler: EpoxyRecyclerView,
        achievementState: AchievementsState
    ) {
        controller.setData(achievementState)
        applyVisibility(achievementState, recycler, binding.listTitleLocked?.title)
    }

    /**
     * An empty achievement list hides both the target and the recycler. Only the target takes the
     * offline opacity; recycler alpha is set only by loading events. For example, offline with two
     * achievements leaves both visible and the title at offlineOpacity.
     */
    private fun applyVisibility(
        achievementState: AchievementsState,
        recycler: RecyclerView?,
        target: View?
    ) {
        target?.let {
            it.visibility =
                if (achievementState.achievements.isEmpty()) {
                    GONE
                } else {
                    VISIBLE
                }
            it.alpha = if (achievementState.offline) offlineOpacity else 1f
        }
        recycler?.let {
            it.visibility =
                if (achievementState.achievements.isEmpty()) {
                    GONE
                } else {
                    VISIBLE
                }
        }
    }

    /**
     * The view model receives true when the activity's internet is not validated, meaning offline.
     */
    override fun onNetworkChange() {
        viewModel.handleNetworkChange(!CompositeMetricsCollector.isInternetValidated(requireActivity()))
    }

    /**
     * Resolves references and reads the result as a float, so the integer-typed resource must hold
     * a float value.
     */
    private fun offlineAlpha() = TypedValue().let {
        resources.getValue(R.integer.achievement_card_offline_opacity, it, true)
        it.float
    }
}
