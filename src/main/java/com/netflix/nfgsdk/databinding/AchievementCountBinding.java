/*
 * Wraps an already inflated achievement count card so callers reach its text view through a field.
 * bind checks that the achievement_count child exists and builds the holder; the root card is also
 * stored as cardView, so both fields point to the same view.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class AchievementCountBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final NetflixTextView achievementCount;

    @NonNull
    public final MaterialCardView cardView;

    private AchievementCountBinding(@NonNull MaterialCardView rootView,
            @NonNull NetflixTextView achievementCount, @NonNull MaterialCardView cardView) {
        this.rootView = rootView;
        this.achievementCount = achievementCount;
        this.cardView = cardView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * rootView must itself be the MaterialCardView. Its achievement_count child is looked up
     * first, so a missing child reports that ID, while a root of another type fails the later cast
     * with ClassCastException.
     */
    @NonNull
    public static AchievementCountBinding bind(@NonNull View rootView) {

        int id;
        missingView:
        {
            id = R.id.achievement_count;
            NetflixTextView achievementCount = ViewBindings.findChildViewById(rootView, id);
            if (achievementCount == null) {
                break missingView;
            }

            MaterialCardView cardView = (MaterialCardView) rootView;

            return new AchievementCountBinding((MaterialCardView) rootView, achievementCount, cardView);
        }
        // Reached only through the break; id still holds the ID that failed, so the message names
        // that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
