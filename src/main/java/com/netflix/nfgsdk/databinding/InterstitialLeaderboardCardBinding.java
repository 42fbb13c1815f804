/*
 * Builds a view holder for the interstitial leaderboard card layout, whose root is a
 * NestedScrollView. inflate creates the layout detached from any parent, confirms that the gold,
 * silver and bronze example rows and the card title exist, and keeps only the title. Callers must
 * add getRoot() to a view hierarchy themselves.
 */
package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class InterstitialLeaderboardCardBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final NetflixTextView title;

    private InterstitialLeaderboardCardBinding(@NonNull NestedScrollView rootView,
                                               @NonNull NetflixTextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns the same object as getRoot, typed as NestedScrollView so callers can scroll it
     * without a cast.
     */
    @NonNull
    public NestedScrollView getScrollView() {
        return rootView;
    }

    /**
     * parent may be null; with attachToRoot false it only supplies layout parameters, so the
     * inflated view stays unattached.
     */
    @NonNull
    public static InterstitialLeaderboardCardBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent) {

        View root = inflater.inflate(R.layout.interstitial_leaderboard_card, parent, false);
        int id;
        missingView:
        {
            // The three example rows are checked in alphabetical ID order and dropped after the
            // check; only their presence is required.
            id = R.id.example_leaderboard_bronze;
            NetflixTextView exampleLeaderboardBronze = ViewBindings.findChildViewById(root, id);
            if (exampleLeaderboardBronze == null) {
                break missingView;
            }

            id = R.id.example_leaderboard_gold;
            NetflixTextView exampleLeaderboardGold = ViewBindings.findChildViewById(root, id);
            if (exampleLeaderboardGold == null) {
                break missingView;
            }

            id = R.id.example_leaderboard_silver;
            NetflixTextView exampleLeaderboardSilver = ViewBindings.findChildViewById(root, id);
            if (exampleLeaderboardSilver == null) {
                break missingView;
            }

            // optional view: a missing subtitle is not an error
            ViewBindings.findChildViewById(root, R.id.leaderboard_card_subtitle);

            id = R.id.leaderboard_card_title;
            NetflixTextView title = ViewBindings.findChildViewById(root, id);
            if (title == null) {
                break missingView;
            }

            // The cast assumes the layout root is a NestedScrollView; a different root type throws
            // ClassCastException after all lookups have passed.
            return new InterstitialLeaderboardCardBinding((NestedScrollView) root, title);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
