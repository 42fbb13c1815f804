/*
 * Binds a card layout rooted at a NestedScrollView that embeds a profile sub-layout, and exposes
 * the nested ProfileBinding and the title. bind finds the profile view and binds it through
 * ProfileBinding.bind, then finds the title. The subtitle and separator are optional and may be
 * stored as null.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class ProfileCardBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ProfileBinding profile;

  @Nullable
  private NetflixTextView subtitle;

  @NonNull
  public final NetflixTextView title;

  @Nullable
  private Guideline separator;

  private ProfileCardBinding(
      @NonNull NestedScrollView rootView,
      @NonNull ProfileBinding profile,
      @Nullable NetflixTextView subtitle,
      @NonNull NetflixTextView title,
      @Nullable Guideline separator
  ) {
    this.rootView = rootView;
    this.profile = profile;
    this.subtitle = subtitle;
    this.title = title;
    this.separator = separator;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profile;
      View profileView = ViewFinder.findChildView(rootView, id);
      if (profileView == null) {
        break missingId;
      }
      // The nested bind searches only inside the profile view. If the avatar or name is missing
      // there, it throws its own exception, which leaves this method without reaching the error
      // below.
      ProfileBinding profile = ProfileBinding.bind(profileView);

      id = R.id.profile_card_subtitle;
      // A missing subtitle is accepted and id simply moves on, so a later missing title still
      // reports the title's id.
      NetflixTextView subtitle = ViewFinder.findChildView(rootView, id);

      id = R.id.profile_card_title;
      NetflixTextView title = ViewFinder.findChildView(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.separator;
      Guideline separator = ViewFinder.findChildView(rootView, id);

      return new ProfileCardBinding((NestedScrollView) rootView, profile, subtitle, title,
          separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
