/*
 * Binds the views of an achievements screen rooted in a NestedScrollView, so callers get typed
 * fields instead of repeated ID lookups. bind() is the only way to build an instance. It resolves
 * five required children in a fixed order, stops at the first null result and throws with that
 * view's resource name. After that it resolves the optional children, which stay null when absent,
 * and wraps each list-title view in its own ListTitleBinding. The root is stored twice, as
 * rootView and as scrollView.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class AchievementsBinding {
    public final NetflixTextView achievementCount;
    private NetflixImageView achievementCountTrophy;
    /**
     * May be null: bind() looks up all_achievements_recycler_view without requiring it.
     */
    public final EpoxyRecyclerView allAchievementsRecyclerView;
    public final NetflixImageView backButton;
    private NetflixTextView body;
    private NetflixImageView centeredLogo;
    /**
     * Null when the layout has no list_title_locked view; otherwise a nested binding built from
     * that view (listTitleUnlocked works the same way).
     */
    public final ListTitleBinding listTitleLocked;
    public final ListTitleBinding listTitleUnlocked;
    public final EpoxyRecyclerView lockedAchievementsRecyclerView;
    public final LinearLayout offlineGroup;
    /**
     * Same object as scrollView, because bind() casts the root it was given once and passes the
     * result for both.
     */
    private final NestedScrollView rootView;
    private NestedScrollView scrollView;
    public final FrameLayout sublistTitlesContainer;
    public final EpoxyRecyclerView unlockedAchievementsRecyclerView;

    private AchievementsBinding(NestedScrollView rootView, NetflixTextView achievementCount, NetflixImageView achievementCountTrophy, EpoxyRecyclerView allAchievementsRecyclerView, NetflixImageView backButton, NetflixTextView body, NetflixImageView centeredLogo, ListTitleBinding listTitleLocked, ListTitleBinding listTitleUnlocked, EpoxyRecyclerView lockedAchievementsRecyclerView, LinearLayout offlineGroup, NestedScrollView scrollView, FrameLayout sublistTitlesContainer, EpoxyRecyclerView unlockedAchievementsRecyclerView) {
        this.rootView = rootView;
        this.achievementCount = achievementCount;
        this.achievementCountTrophy = achievementCountTrophy;
        this.allAchievementsRecyclerView = allAchievementsRecyclerView;
        this.backButton = backButton;
        this.body = body;
        this.centeredLogo = centeredLogo;
        this.listTitleLocked = listTitleLocked;
        this.listTitleUnlocked = listTitleUnlocked;
        this.lockedAchievementsRecyclerView = lockedAchievementsRecyclerView;
        this.offlineGroup = offlineGroup;
        this.scrollView = scrollView;
        this.sublistTitlesContainer = sublistTitlesContainer;
        this.unlockedAchievementsRecyclerView = unlockedAchievementsRecyclerView;
    }

    public final NestedScrollView getRootView() {
        return this.rootView;
    }

    /**
     * Precondition: rootView must be a NestedScrollView, or the cast throws ClassCastException,
     * though only after all five required views have been found.
     */
    public static AchievementsBinding bind(View rootView) {
        // id always holds the ID of the latest required lookup, so the error below names the view
        // that failed; for example, a null back_button leaves id = R.id.back_button.
        int id = R.id.achievement_count;
        NetflixTextView achievementCount = (NetflixTextView) ViewFinder.findChildView(rootView, id);
        if (achievementCount != null) {
            id = R.id.achievement_count_trophy;
            NetflixImageView achievementCountTrophy = (NetflixImageView) ViewFinder.findChildView(rootView, id);
            if (achievementCountTrophy != null) {
                // This lookup leaves id untouched, since this view is optional and can never be
                // the one reported as missing.
                EpoxyRecyclerView allAchievementsRecyclerView = (EpoxyRecyclerView) ViewFinder.findChildView(rootView, R.id.all_achievements_recycler_view);
                id = R.id.back_button;
                NetflixImageView backButton = (NetflixImageView) ViewFinder.findChildView(rootView, id);
                if (backButton != null) {
                    id = R.id.body;
                    NetflixTextView body = (NetflixTextView) ViewFinder.findChildView(rootView, id);
                    if (body != null) {
                        id = R.id.centered_logo;
                        NetflixImageView centeredLogo = (NetflixImageView) ViewFinder.findChildView(rootView, id);
                        if (centeredLogo != null) {
                            // The list titles, recycler views and containers below are optional
                            View viewListTitleLocked = ViewFinder.findChildView(rootView, R.id.list_title_locked);
                            ListTitleBinding listTitleLocked = viewListTitleLocked != null ? ListTitleBinding.bind(viewListTitleLocked) : null;
                            View viewListTitleUnlocked = ViewFinder.findChildView(rootView, R.id.list_title_unlocked);
                            ListTitleBinding listTitleUnlocked = viewListTitleUnlocked != null ? ListTitleBinding.bind(viewListTitleUnlocked) : null;
                            EpoxyRecyclerView lockedAchievementsRecyclerView = (EpoxyRecyclerView) ViewFinder.findChildView(rootView, R.id.locked_achievements_recycler_view);
                            LinearLayout offlineGroup = (LinearLayout) ViewFinder.findChildView(rootView, R.id.offline_group);
                            NestedScrollView scrollView = (NestedScrollView) rootView;
                            FrameLayout sublistTitlesContainer = (FrameLayout) ViewFinder.findChildView(rootView, R.id.sublist_titles_container);
                            EpoxyRecyclerView unlockedAchievementsRecyclerView = (EpoxyRecyclerView) ViewFinder.findChildView(rootView, R.id.unlocked_achievements_recycler_view);
                            return new AchievementsBinding(scrollView, achievementCount, achievementCountTrophy, allAchievementsRecyclerView, backButton, body, centeredLogo, listTitleLocked, listTitleUnlocked, lockedAchievementsRecyclerView, offlineGroup, scrollView, sublistTitlesContainer, unlockedAchievementsRecyclerView);
                        }
                    }
                }
            }
        }
        // Reached only from a failed required check; getResourceName turns the integer id into its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is signalled by this exception rather than by a null return, so
        // callers never get a half-bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
