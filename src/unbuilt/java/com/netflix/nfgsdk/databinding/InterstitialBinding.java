/*
 * Binds a card-rooted interstitial screen made of a ViewPager2, a TabLayout and four buttons:
 * back, close, done and primary. bind() looks up all six children in a fixed order and requires
 * every one. At the first missing view it falls through to a single throw that names that view's
 * resource. Each lookup keeps its ID in its own local, and the matching else branch copies that
 * into id.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.nfgsdk.R;

public final class InterstitialBinding {
    public final NetflixTextButton backButton;
    public final ImageButton closeButton;
    public final NetflixTextButton doneButton;
    public final ViewPager2 interstitialPager;
    public final TabLayout interstitialTabLayout;
    public final NetflixTextButton primaryButton;
    private final CardView rootView;

    private InterstitialBinding(CardView rootView, NetflixTextButton backButton, ImageButton closeButton, NetflixTextButton doneButton, ViewPager2 interstitialPager, TabLayout interstitialTabLayout, NetflixTextButton primaryButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.doneButton = doneButton;
        this.interstitialPager = interstitialPager;
        this.interstitialTabLayout = interstitialTabLayout;
        this.primaryButton = primaryButton;
    }

    public final CardView getRootView() {
        return this.rootView;
    }

    public static InterstitialBinding bind(View rootView) {
        // id starts as back_button's ID, so a missing back button needs no else branch to be
        // reported.
        int id = R.id.back_button;
        NetflixTextButton backButton = (NetflixTextButton) BindingViews.findById(rootView, id);
        if (backButton != null) {
            int id2 = R.id.closeButton;
            ImageButton closeButton = (ImageButton) BindingViews.findById(rootView, id2);
            if (closeButton != null) {
                int id3 = R.id.done_button;
                NetflixTextButton doneButton = (NetflixTextButton) BindingViews.findById(rootView, id3);
                if (doneButton != null) {
                    int id4 = R.id.interstitial_pager;
                    ViewPager2 interstitialPager = (ViewPager2) BindingViews.findById(rootView, id4);
                    if (interstitialPager != null) {
                        int id5 = R.id.interstitial_tab_layout;
                        TabLayout interstitialTabLayout = (TabLayout) BindingViews.findById(rootView, id5);
                        if (interstitialTabLayout != null) {
                            int id6 = R.id.primary_button;
                            NetflixTextButton primaryButton = (NetflixTextButton) BindingViews.findById(rootView, id6);
                            if (primaryButton != null) {
                                // rootView must be a CardView; this cast is reached only after all
                                // six views are found.
                                return new InterstitialBinding((CardView) rootView, backButton, closeButton, doneButton, interstitialPager, interstitialTabLayout, primaryButton);
                            }
                            // Only primary_button was missing here; for example, if every other
                            // view exists, id becomes id6 and the message ends with that view's
                            // name.
                            id = id6;
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // Each failed check on the way in has set id to that view's ID, so this names exactly one
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
