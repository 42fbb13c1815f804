/*
 * Inflates the menu layout and gathers its buttons, profile view, close button and two nested
 * groups into one holder. inflate walks the required IDs roughly in alphabetical order, stops at
 * the first missing one and throws with its resource name. Two children are wrapped rather than
 * stored raw: aboutDevice goes through send.JSONException and the achievement count group through
 * AchievementCountBinding.bind, so those fields hold nested objects instead of views.
 * netflixImageView is checked but not kept, and centerGuideline is looked up without being
 * required.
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

import com.netflix.mediaclient.ui.profiles_gate.ProfileView;
import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.nfgsdk.R;

public final class MenuFragmentBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Holds whatever send.JSONException returned for the aboutDevice view, not the view itself.
     */
    @NonNull
    public final send aboutDevice;

    @NonNull
    public final NetflixTextButton accountSettings;

    /**
     * A nested binding over the achievement count card; its getRoot() is the card view found under
     * this layout.
     */
    @NonNull
    public final AchievementCountBinding achievementCountGroup;

    @NonNull
    public final NetflixImageView closeButton;

    @NonNull
    public final NetflixTextButton communityGuidelinesSettings;

    @NonNull
    public final NetflixTextButton helpSettings;

    @NonNull
    public final NetflixTextButton manageGameHandleButton;

    /**
     * The ConstraintLayout with ID menu found under the scroll root, distinct from the root
     * itself.
     */
    @NonNull
    public final ConstraintLayout menu;

    @NonNull
    public final ProfileView profileView;

    @NonNull
    public final NetflixTextButton signOutSetting;

    @NonNull
    public final NetflixTextButton switchProfileButton;

    /**
     * Private: instances come only from inflate, which has already checked every argument for
     * null.
     */
    private MenuFragmentBinding(@NonNull NestedScrollView rootView, @NonNull send aboutDevice,
                                @NonNull NetflixTextButton accountSettings, @NonNull AchievementCountBinding achievementCountGroup,
                                @NonNull NetflixImageView closeButton,
                                @NonNull NetflixTextButton communityGuidelinesSettings,
                                @NonNull NetflixTextButton helpSettings, @NonNull NetflixTextButton manageGameHandleButton,
                                @NonNull ConstraintLayout menu, @NonNull ProfileView profileView,
                                @NonNull NetflixTextButton signOutSetting,
                                @NonNull NetflixTextButton switchProfileButton) {
        this.rootView = rootView;
        this.aboutDevice = aboutDevice;
        this.accountSettings = accountSettings;
        this.achievementCountGroup = achievementCountGroup;
        this.closeButton = closeButton;
        this.communityGuidelinesSettings = communityGuidelinesSettings;
        this.helpSettings = helpSettings;
        this.manageGameHandleButton = manageGameHandleButton;
        this.menu = menu;
        this.profileView = profileView;
        this.signOutSetting = signOutSetting;
        this.switchProfileButton = switchProfileButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Same object as getRoot, typed as NestedScrollView.
     */
    @NonNull
    public NestedScrollView getScrollView() {
        return rootView;
    }

    /**
     * Created unattached; a null parent is allowed and only affects how layout parameters are
     * generated.
     */
    @NonNull
    public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent) {

        View root = inflater.inflate(R.layout.menu_fragment, parent, false);
        int id;
        missingView:
        {
            id = R.id.aboutDevice;
            View aboutDevice = ViewBindings.findChildViewById(root, id);
            if (aboutDevice == null) {
                break missingView;
            }
            // Wrapping happens right after the null check, so send.JSONException only ever
            // receives a non-null view; anything it throws propagates instead of producing the
            // missing-view message.
            send aboutDeviceBinding = send.JSONException(aboutDevice);

            id = R.id.account_settings;
            NetflixTextButton accountSettings = ViewBindings.findChildViewById(root, id);
            if (accountSettings == null) {
                break missingView;
            }

            id = R.id.achievement_count_group;
            View achievementCountGroup = ViewBindings.findChildViewById(root, id);
            if (achievementCountGroup == null) {
                break missingView;
            }
            // bind runs its own check for achievement_count and throws its own exception naming
            // that inner ID if the card lacks it; its cast also requires this view to be a
            // MaterialCardView.
            AchievementCountBinding achievementCountGroupBinding = AchievementCountBinding.bind(achievementCountGroup);

            // optional view: a missing guideline is not an error
            ViewBindings.findChildViewById(root, R.id.centerGuideline);

            id = R.id.closeButton;
            NetflixImageView closeButton = ViewBindings.findChildViewById(root, id);
            if (closeButton == null) {
                break missingView;
            }

            id = R.id.community_guidelines_settings;
            NetflixTextButton communityGuidelinesSettings = ViewBindings.findChildViewById(root, id);
            if (communityGuidelinesSettings == null) {
                break missingView;
            }

            id = R.id.help_settings;
            NetflixTextButton helpSettings = ViewBindings.findChildViewById(root, id);
            if (helpSettings == null) {
                break missingView;
            }

            id = R.id.manage_game_handle_button;
            NetflixTextButton manageGameHandleButton = ViewBindings.findChildViewById(root, id);
            if (manageGameHandleButton == null) {
                break missingView;
            }

            id = R.id.menu;
            ConstraintLayout menu = ViewBindings.findChildViewById(root, id);
            if (menu == null) {
                break missingView;
            }

            // Required to exist but not stored; a layout without this image fails inflate even
            // though no field refers to it.
            id = R.id.netflixImageView;
            NetflixImageView netflixImageView = ViewBindings.findChildViewById(root, id);
            if (netflixImageView == null) {
                break missingView;
            }

            id = R.id.profile_view;
            ProfileView profileView = ViewBindings.findChildViewById(root, id);
            if (profileView == null) {
                break missingView;
            }

            id = R.id.signOutSetting;
            NetflixTextButton signOutSetting = ViewBindings.findChildViewById(root, id);
            if (signOutSetting == null) {
                break missingView;
            }

            id = R.id.switch_profile_button;
            NetflixTextButton switchProfileButton = ViewBindings.findChildViewById(root, id);
            if (switchProfileButton == null) {
                break missingView;
            }

            // Passes the wrapped aboutDeviceBinding and achievementCountGroupBinding, not the raw
            // views found above; the root cast requires a NestedScrollView.
            return new MenuFragmentBinding((NestedScrollView) root, aboutDeviceBinding,
                    accountSettings, achievementCountGroupBinding, closeButton,
                    communityGuidelinesSettings, helpSettings, manageGameHandleButton, menu,
                    profileView, signOutSetting, switchProfileButton);
        }
        // Reached only through a break; id then holds the ID of the first absent required child,
        // e.g. R.id.menu if every earlier lookup succeeded.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
