/*
 * Binds a small profile layout rooted at a ConstraintLayout and exposes its avatar image and
 * profile name text. bind requires both views among the root's children; otherwise it throws a
 * NullPointerException naming the first one missing. ProfileCardBinding calls it on its nested
 * profile view.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class ProfileBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NetflixImageView avatar;

  @NonNull
  public final NetflixTextView profileName;

  private ProfileBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull NetflixImageView avatar,
      @NonNull NetflixTextView profileName
  ) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.profileName = profileName;
  }

  /**
   * There is no getRoot, so callers reach the root only through the View they passed in.
   */
  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      NetflixImageView avatar = ViewFinder.findChildView(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.profile_name;
      NetflixTextView profileName = ViewFinder.findChildView(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      return new ProfileBinding((ConstraintLayout) rootView, avatar, profileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
