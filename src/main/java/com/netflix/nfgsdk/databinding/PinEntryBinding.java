/*
 * Binds an inflated PIN entry layout rooted at a ConstraintLayout and exposes its spinner, forgot
 * text, error icon, input field and message as public fields. bind looks up all five among the
 * root's children in a fixed order, and each one is required. The first one not found stops the
 * search and raises a NullPointerException naming its resource. A found view of the wrong type
 * fails the implicit cast at assignment with a ClassCastException.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class PinEntryBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressSpinner;

  @NonNull
  public final NetflixTextView forgot;

  @NonNull
  public final ImageView inputError;

  @NonNull
  public final EditText input;

  @NonNull
  public final NetflixTextView message;

  private PinEntryBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressSpinner,
      @NonNull NetflixTextView forgot,
      @NonNull ImageView inputError,
      @NonNull EditText input,
      @NonNull NetflixTextView message
  ) {
    this.rootView = rootView;
    this.progressSpinner = progressSpinner;
    this.forgot = forgot;
    this.inputError = inputError;
    this.input = input;
    this.message = message;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinEntryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single exit for every missing view: leaving it by break skips the
    // return and falls through to the error.
    missingId: {
      id = R.id.dialog_pin_progress_spinner;
      ProgressBar progressSpinner = ViewFinder.findChildView(rootView, id);
      if (progressSpinner == null) {
        break missingId;
      }

      id = R.id.pin_forgot;
      NetflixTextView forgot = ViewFinder.findChildView(rootView, id);
      if (forgot == null) {
        break missingId;
      }

      id = R.id.pin_ic_input_error;
      ImageView inputError = ViewFinder.findChildView(rootView, id);
      if (inputError == null) {
        break missingId;
      }

      id = R.id.pin_input;
      EditText input = ViewFinder.findChildView(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.pin_message;
      NetflixTextView message = ViewFinder.findChildView(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root is cast directly, so a root that is not a ConstraintLayout throws
      // ClassCastException here even when all five children were found.
      return new PinEntryBinding((ConstraintLayout) rootView, progressSpinner, forgot, inputError,
          input, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
