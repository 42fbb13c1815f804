/*
 * Binds a login form layout rooted at a ConstraintLayout. It exposes the back button, country
 * picker, email and password inputs with their holders, inline errors and input layouts, the
 * action and help buttons, the header, footer and sub-header texts, and the privacy and
 * show-password buttons. bind looks up twenty children of the root, ordered by resource id name
 * from back_button to username_text_input_layout, and every one is required. The first lookup that
 * returns null breaks out of the labelled block, and the code after it throws a
 * NullPointerException naming that resource. Otherwise the root is cast and all twenty views go to
 * the constructor in the same order.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.netflix.mediaclient.ui.auth.login.phone.CountryFlagPicker;
import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class LoginFormBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NetflixImageView backButton;

  @NonNull
  public final LinearLayout consents;

  @NonNull
  public final CountryFlagPicker countryPicker;

  @NonNull
  public final LinearLayout emailHolder;

  @NonNull
  public final NetflixTextView emailInlineError;

  @NonNull
  public final NetflixTextView footer;

  @NonNull
  public final NetflixTextView header;

  @NonNull
  public final NetflixTextButton loginActionBtn;

  @NonNull
  public final NetflixTextButton loginActionHelp;

  @NonNull
  public final TextInputEditText loginEmail;

  @NonNull
  public final TextInputEditText loginPassword;

  /**
   * logo and topSpacer are private with no accessor, so callers cannot reach them even though bind
   * still requires both.
   */
  @NonNull
  private ImageView logo;

  @NonNull
  public final LinearLayout passwordHolder;

  @NonNull
  public final NetflixTextView passwordInlineError;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final NetflixTextButton privacy;

  @NonNull
  public final NetflixTextButton showPassword;

  @NonNull
  public final NetflixTextView subHeader;

  @NonNull
  private Space topSpacer;

  @NonNull
  public final TextInputLayout usernameTextInputLayout;

  /**
   * The parameters follow the same order as the lookups in bind. Many of them share a type, so
   * swapping two arguments of the same type would still compile.
   */
  private LoginFormBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull NetflixImageView backButton,
      @NonNull LinearLayout consents,
      @NonNull CountryFlagPicker countryPicker,
      @NonNull LinearLayout emailHolder,
      @NonNull NetflixTextView emailInlineError,
      @NonNull NetflixTextView footer,
      @NonNull NetflixTextView header,
      @NonNull NetflixTextButton loginActionBtn,
      @NonNull NetflixTextButton loginActionHelp,
      @NonNull TextInputEditText loginEmail,
      @NonNull TextInputEditText loginPassword,
      @NonNull ImageView logo,
      @NonNull LinearLayout passwordHolder,
      @NonNull NetflixTextView passwordInlineError,
      @NonNull TextInputLayout passwordTextInputLayout,
      @NonNull NetflixTextButton privacy,
      @NonNull NetflixTextButton showPassword,
      @NonNull NetflixTextView subHeader,
      @NonNull Space topSpacer,
      @NonNull TextInputLayout usernameTextInputLayout
  ) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.consents = consents;
    this.countryPicker = countryPicker;
    this.emailHolder = emailHolder;
    this.emailInlineError = emailInlineError;
    this.footer = footer;
    this.header = header;
    this.loginActionBtn = loginActionBtn;
    this.loginActionHelp = loginActionHelp;
    this.loginEmail = loginEmail;
    this.loginPassword = loginPassword;
    this.logo = logo;
    this.passwordHolder = passwordHolder;
    this.passwordInlineError = passwordInlineError;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.privacy = privacy;
    this.showPassword = showPassword;
    this.subHeader = subHeader;
    this.topSpacer = topSpacer;
    this.usernameTextInputLayout = usernameTextInputLayout;
  }

  /**
   * Returns the root passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFormBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup and read only after a break, so it always names the
    // lookup that failed.
    int id;
    missingId: {
      id = R.id.back_button;
      NetflixImageView backButton = ViewFinder.findChildView(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.consents;
      LinearLayout consents = ViewFinder.findChildView(rootView, id);
      if (consents == null) {
        break missingId;
      }

      // The cast to CountryFlagPicker happens at this assignment, so a view with this id but
      // another class throws ClassCastException rather than reaching the null check.
      id = R.id.country_picker;
      CountryFlagPicker countryPicker = ViewFinder.findChildView(rootView, id);
      if (countryPicker == null) {
        break missingId;
      }

      id = R.id.email_holder;
      LinearLayout emailHolder = ViewFinder.findChildView(rootView, id);
      if (emailHolder == null) {
        break missingId;
      }

      id = R.id.email_inline_error;
      NetflixTextView emailInlineError = ViewFinder.findChildView(rootView, id);
      if (emailInlineError == null) {
        break missingId;
      }

      // footer, header, logo, privacy, sub_header and top_spacer use the same R.id constants as
      // the consent binding. Each search, however, is confined to the children of the root passed
      // in here.
      id = R.id.footer;
      NetflixTextView footer = ViewFinder.findChildView(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      NetflixTextView header = ViewFinder.findChildView(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.login_action_btn;
      NetflixTextButton loginActionBtn = ViewFinder.findChildView(rootView, id);
      if (loginActionBtn == null) {
        break missingId;
      }

      id = R.id.login_action_help;
      NetflixTextButton loginActionHelp = ViewFinder.findChildView(rootView, id);
      if (loginActionHelp == null) {
        break missingId;
      }

      // login_email and login_password are looked up directly rather than through their
      // TextInputLayout wrappers, so each input must carry the id itself. The search finds it at
      // any depth below a child of the root.
      id = R.id.login_email;
      TextInputEditText loginEmail = ViewFinder.findChildView(rootView, id);
      if (loginEmail == null) {
        break missingId;
      }

      id = R.id.login_password;
      TextInputEditText loginPassword = ViewFinder.findChildView(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewFinder.findChildView(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.password_holder;
      LinearLayout passwordHolder = ViewFinder.findChildView(rootView, id);
      if (passwordHolder == null) {
        break missingId;
      }

      id = R.id.password_inline_error;
      NetflixTextView passwordInlineError = ViewFinder.findChildView(rootView, id);
      if (passwordInlineError == null) {
        break missingId;
      }

      // If two child subtrees both contain this id, findViewById on the earlier child returns
      // first, so the earlier view is the one bound.
      id = R.id.password_text_input_layout;
      TextInputLayout passwordTextInputLayout = ViewFinder.findChildView(rootView, id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.privacy;
      NetflixTextButton privacy = ViewFinder.findChildView(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.show_password;
      NetflixTextButton showPassword = ViewFinder.findChildView(rootView, id);
      if (showPassword == null) {
        break missingId;
      }

      id = R.id.sub_header;
      NetflixTextView subHeader = ViewFinder.findChildView(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.top_spacer;
      Space topSpacer = ViewFinder.findChildView(rootView, id);
      if (topSpacer == null) {
        break missingId;
      }

      // This is the last lookup: passing it means every required view was found, and the block
      // ends in the return rather than falling through.
      id = R.id.username_text_input_layout;
      TextInputLayout usernameTextInputLayout = ViewFinder.findChildView(rootView, id);
      if (usernameTextInputLayout == null) {
        break missingId;
      }

      // The root cast runs only after all twenty lookups, so a root of the wrong type fails with
      // ClassCastException even when every child exists.
      return new LoginFormBinding((ConstraintLayout) rootView, backButton, consents, countryPicker,
          emailHolder, emailInlineError, footer, header, loginActionBtn, loginActionHelp,
          loginEmail, loginPassword, logo, passwordHolder, passwordInlineError,
          passwordTextInputLayout, privacy, showPassword, subHeader, topSpacer,
          usernameTextInputLayout);
    }
    // This is reached only through a break. getResourceName turns the stored int back into a name
    // of the form package:id/entry, so the message ends in id/show_password when that button is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
