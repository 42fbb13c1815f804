/*
 * Inflates the achievement notification layout into a caller-supplied parent and exposes its title
 * and body text views. Because the layout is added to that parent, the parent itself is returned
 * as the binding root, and every lookup searches under it. The trophy icon must be present for
 * inflate to succeed, but no field keeps it.
 */
package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class AchievementNotificationsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final NetflixTextView body;

    @NonNull
    public final NetflixTextView title;

    private AchievementNotificationsBinding(@NonNull View rootView, @NonNull NetflixTextView body,
            @NonNull NetflixTextView title) {
        this.rootView = rootView;
        this.body = body;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AchievementNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root) {
        // the layout is attached directly to the given parent
        inflater.inflate(R.layout.achievement_notifications, root);
        int id;
        missingView:
        {
            id = R.id.body;
            NetflixTextView body = ViewBindings.findChildViewById(root, id);
            if (body == null) {
                break missingView;
            }

            id = R.id.title;
            NetflixTextView title = ViewBindings.findChildViewById(root, id);
            if (title == null) {
                break missingView;
            }

            // The trophy icon is only checked for presence; a layout without it fails here even
            // though the binding never exposes it.
            id = R.id.trophy_icon;
            NetflixImageView trophyIcon = ViewBindings.findChildViewById(root, id);
            if (trophyIcon == null) {
                break missingView;
            }

            return new AchievementNotificationsBinding(root, body, title);
        }
        // id holds the last ID tried, so the exception names whichever required view was missing
        // first; getResourceName turns the int into its resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
