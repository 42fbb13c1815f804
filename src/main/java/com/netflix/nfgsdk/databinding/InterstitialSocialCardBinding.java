/*
 * Inflates the social card layout and binds its single required view, the title, under a root that
 * must be a NestedScrollView. inflate is the only way to build one. It fails with
 * NullPointerException naming the missing id when the title is absent.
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

/** The views of the social card (interstitial_social_card) that InterstitialSocialCardFragment binds. */
public final class InterstitialSocialCardBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final NetflixTextView title;

    private InterstitialSocialCardBinding(@NonNull NestedScrollView rootView, @NonNull NetflixTextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static InterstitialSocialCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Passing parent with attach false gives the root layout params from parent but leaves it
        // detached, so the caller adds it to the hierarchy.
        View root = inflater.inflate(R.layout.interstitial_social_card, parent, false);
        NetflixTextView title = ViewBindings.findChildViewById(root, R.id.social_card_title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.social_card_title));
        }
        // This cast needs the layout's root to be a NestedScrollView; any other root type throws
        // ClassCastException.
        return new InterstitialSocialCardBinding((NestedScrollView) root, title);
    }
}
