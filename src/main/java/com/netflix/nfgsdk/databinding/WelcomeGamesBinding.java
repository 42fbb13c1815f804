/*
 * Inflates the welcome screen layout, whose root is a NestedScrollView, and exposes only its main
 * button. inflate requires six children: the button, content container, image, sign-out button,
 * sub header and textView2. It throws naming the first one that is absent, and five of them are
 * checked and then discarded.
 */
package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class WelcomeGamesBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final NetflixTextButton button;

    private WelcomeGamesBinding(@NonNull NestedScrollView rootView,
            @NonNull NetflixTextButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns the root typed as NestedScrollView; it is the same object as getRoot.
     */
    @NonNull
    public NestedScrollView getScrollView() {
        return rootView;
    }

    /**
     * Inflated with attachToRoot false, so parent may be null and the caller attaches the returned
     * root.
     */
    @NonNull
    public static WelcomeGamesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {

        View root = inflater.inflate(R.layout.welcome_games_layout, parent, false);
        int id;
        missingView:
        {
            id = R.id.button;
            NetflixTextButton button = ViewBindings.findChildViewById(root, id);
            if (button == null) {
                break missingView;
            }

            // From here on, views only have to exist: content, imageView, signout, sub_header and
            // textView2 are not stored, so code needing the sign-out button must look it up again
            // from getRoot().
            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(root, id);
            if (content == null) {
                break missingView;
            }

            id = R.id.imageView;
            NetflixImageView imageView = ViewBindings.findChildViewById(root, id);
            if (imageView == null) {
                break missingView;
            }

            id = R.id.signout;
            NetflixTextButton signout = ViewBindings.findChildViewById(root, id);
            if (signout == null) {
                break missingView;
            }

            id = R.id.sub_header;
            NetflixTextView subHeader = ViewBindings.findChildViewById(root, id);
            if (subHeader == null) {
                break missingView;
            }

            id = R.id.textView2;
            NetflixTextView textView2 = ViewBindings.findChildViewById(root, id);
            if (textView2 == null) {
                break missingView;
            }

            // A root that is not a NestedScrollView makes this cast throw ClassCastException after
            // all lookups have passed.
            return new WelcomeGamesBinding((NestedScrollView) root, button);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
