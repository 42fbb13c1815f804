/*
 * Wraps an already inflated consent layout whose root is a ConstraintLayout, finding its checkbox,
 * divider and text view once by resource id so callers get typed fields instead of repeated
 * lookups. The static bind method is the only way to build one. It throws a NullPointerException
 * naming the first required child it cannot find.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class ConsentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox consentCheckbox;

  @NonNull
  private View consentDivider;

  @NonNull
  public final NetflixTextView consentText;

  /**
   * Private, so every instance comes from bind, which has already checked that each child argument
   * is non-null.
   */
  private ConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox consentCheckbox, @NonNull View consentDivider,
      @NonNull NetflixTextView consentText) {
    this.rootView = rootView;
    this.consentCheckbox = consentCheckbox;
    this.consentDivider = consentDivider;
    this.consentText = consentText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id whose lookup
      // returned null.
      id = R.id.consent_checkbox;
      MaterialCheckBox consentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (consentCheckbox == null) {
        break missingId;
      }

      id = R.id.consent_divider;
      View consentDivider = ViewBindings.findChildViewById(rootView, id);
      if (consentDivider == null) {
        break missingId;
      }

      id = R.id.consent_text;
      NetflixTextView consentText = ViewBindings.findChildViewById(rootView, id);
      if (consentText == null) {
        break missingId;
      }

      return new ConsentBinding((ConstraintLayout) rootView, consentCheckbox, consentDivider,
          consentText);
    }
    // getResourceName turns the numeric id into its full resource name for the message. Only a
    // break reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
