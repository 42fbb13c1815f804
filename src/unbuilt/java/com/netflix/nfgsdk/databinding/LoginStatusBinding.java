/*
 * Binds an inflated login status layout whose FrameLayout root contains an included login form
 * plus a status group and a status message. The form child is wrapped in its own nested
 * LoginFormBinding rather than stored as a plain view. bind stops at the first missing required
 * child and throws a NullPointerException naming it.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class LoginStatusBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, cast in bind.
   */
  @NonNull
  private FrameLayout content;

  /**
   * A nested binding, not a view; the form's own views are reached through it.
   */
  @NonNull
  public final LoginFormBinding loginForm;

  @NonNull
  public final LinearLayout loginStatusGroup;

  @NonNull
  public final NetflixTextView loginStatusMessage;

  private LoginStatusBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull LoginFormBinding loginForm, @NonNull LinearLayout loginStatusGroup,
      @NonNull NetflixTextView loginStatusMessage) {
    this.rootView = rootView;
    this.content = content;
    this.loginForm = loginForm;
    this.loginStatusGroup = loginStatusGroup;
    this.loginStatusMessage = loginStatusMessage;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.login_form;
      View loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }
      // Runs only once the login_form view is found. Any exception from this nested bind
      // propagates before the two status views are looked up.
      LoginFormBinding binding_loginForm = LoginFormBinding.bind(loginForm);

      id = R.id.login_status_group;
      LinearLayout loginStatusGroup = ViewBindings.findChildViewById(rootView, id);
      if (loginStatusGroup == null) {
        break missingId;
      }

      id = R.id.login_status_message;
      NetflixTextView loginStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (loginStatusMessage == null) {
        break missingId;
      }

      // Cast after all lookups, so a root that is not a FrameLayout is reported only once every
      // child has been found.
      FrameLayout content = (FrameLayout) rootView;

      return new LoginStatusBinding((FrameLayout) rootView, content, binding_loginForm,
          loginStatusGroup, loginStatusMessage);
    }
    // Reached only by a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
