/*
 * Binds a leaderboard screen rooted in a NestedScrollView. It holds gold, silver and bronze
 * example texts, a handle-education card title and a card subtitle. bind() checks the four
 * required views in the order bronze, gold, silver, title. It reuses one id variable, so the throw
 * names the first one that is missing.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class LeaderboardBinding {
    private NetflixTextView bronzeText;
    public final NetflixTextView handleEducationCardTitle;
    private NetflixTextView leaderboardCardSubtitle;
    private NetflixTextView goldText;
    private final NestedScrollView rootView;
    private NetflixTextView silverText;

    /**
     * Parameter order is bronze, gold, silver, unlike the field order; bind() passes its arguments
     * in this parameter order.
     */
    private LeaderboardBinding(NestedScrollView rootView, NetflixTextView bronzeText, NetflixTextView goldText, NetflixTextView silverText, NetflixTextView handleEducationCardTitle, NetflixTextView leaderboardCardSubtitle) {
        this.rootView = rootView;
        this.bronzeText = bronzeText;
        this.goldText = goldText;
        this.silverText = silverText;
        this.handleEducationCardTitle = handleEducationCardTitle;
        this.leaderboardCardSubtitle = leaderboardCardSubtitle;
    }

    public final NestedScrollView getRootView() {
        return this.rootView;
    }

    /**
     * Precondition: the root must be a NestedScrollView; the cast runs only after the required
     * lookups succeed.
     */
    public static LeaderboardBinding bind(View rootView) {
        int id = R.id.example_leaderboard_bronze;
        NetflixTextView bronzeText = (NetflixTextView) BindingViews.findById(rootView, id);
        if (bronzeText != null) {
            id = R.id.example_leaderboard_gold;
            NetflixTextView goldText = (NetflixTextView) BindingViews.findById(rootView, id);
            if (goldText != null) {
                id = R.id.example_leaderboard_silver;
                NetflixTextView silverText = (NetflixTextView) BindingViews.findById(rootView, id);
                if (silverText != null) {
                    id = R.id.handle_education_card_title;
                    NetflixTextView handleEducationCardTitle = (NetflixTextView) BindingViews.findById(rootView, id);
                    if (handleEducationCardTitle != null) {
                        // The subtitle is optional
                        NetflixTextView leaderboardCardSubtitle = (NetflixTextView) BindingViews.findById(rootView, R.id.leaderboard_card_subtitle);
                        return new LeaderboardBinding((NestedScrollView) rootView, bronzeText, goldText, silverText, handleEducationCardTitle, leaderboardCardSubtitle);
                    }
                }
            }
        }
        // Reached only after a null required view; id still holds that view's ID, for example
        // example_leaderboard_silver when bronze and gold were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
