package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

/**
 * Binds the login status screen, which nests a login form binding under the login_form view.
 */
public final class LoginStatusBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoginFormContentBinding builder;

  @NonNull
  public final LinearLayout statusGroup;

  @NonNull
  public final NetflixTextView statusMessage;

  private LoginStatusBinding(
      @NonNull FrameLayout rootView,
      @NonNull LoginFormContentBinding builder,
      @NonNull LinearLayout statusGroup,
      @NonNull NetflixTextView statusMessage
  ) {
    this.rootView = rootView;
    this.builder = builder;
    this.statusGroup = statusGroup;
    this.statusMessage = statusMessage;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.login_form;
      View loginFormView = ViewFinder.findChildView(rootView, id);
      if (loginFormView == null) {
        break missingId;
      }
      // The nested binding is given the found view, not this root. Any exception it throws leaves
      // this method unchanged.
      LoginFormContentBinding builder = LoginFormContentBinding.bind(loginFormView);

      id = R.id.login_status_group;
      LinearLayout statusGroup = ViewFinder.findChildView(rootView, id);
      if (statusGroup == null) {
        break missingId;
      }

      id = R.id.login_status_message;
      NetflixTextView statusMessage = ViewFinder.findChildView(rootView, id);
      if (statusMessage == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise ClassCastException is thrown here, after all
      // lookups pass.
      return new LoginStatusBinding((FrameLayout) rootView, builder, statusGroup, statusMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
