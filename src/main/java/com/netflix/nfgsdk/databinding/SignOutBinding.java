/*
 * Binds an inflated sign-out screen whose root is a NestedScrollView, exposing its header,
 * sub-header and three text buttons as typed final fields. bind casts the root first, then looks
 * up seven children in order and stops at the first missing one with a NullPointerException naming
 * it. The scroll view, content layout and logo are stored privately with no accessor in this
 * class.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class SignOutBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Same object as rootView, because the root is stored under both names.
   */
  @NonNull
  private NestedScrollView scrollView;

  /**
   * ConstraintLayout child found by id, held but not exposed.
   */
  @NonNull
  private ConstraintLayout content;

  @NonNull
  public final NetflixTextView header;

  /**
   * bind requires it to be present, though nothing here exposes it.
   */
  @NonNull
  private NetflixImageView logo;

  @NonNull
  public final NetflixTextButton primaryButton;

  @NonNull
  public final NetflixTextButton secondaryButton;

  @NonNull
  public final NetflixTextButton signOut;

  @NonNull
  public final NetflixTextView subHeader;

  private SignOutBinding(@NonNull NestedScrollView rootView, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout content,
      @NonNull NetflixTextView header, @NonNull NetflixImageView logo,
      @NonNull NetflixTextButton primaryButton, @NonNull NetflixTextButton secondaryButton,
      @NonNull NetflixTextButton signOut, @NonNull NetflixTextView subHeader) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.content = content;
    this.header = header;
    this.logo = logo;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.signOut = signOut;
    this.subHeader = subHeader;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SignOutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any id is set. A root that is not a NestedScrollView throws
      // ClassCastException and never reaches the missing-view message.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.header;
      NetflixTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.logo;
      NetflixImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.primary_button;
      NetflixTextButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      NetflixTextButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.signOut;
      NetflixTextButton signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.sub_header;
      NetflixTextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      // scrollView is passed twice because the root fills both the rootView and scrollView
      // parameters.
      return new SignOutBinding(scrollView, scrollView, content, header, logo, primaryButton,
          secondaryButton, signOut, subHeader);
    }
    // id holds the failed lookup, since this line is reached only by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
