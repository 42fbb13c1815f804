/*
 * Binds a consent screen layout whose root is a NestedScrollView and exposes its text views,
 * consent list and buttons as fields. bind looks up twelve children in a fixed order, from agree
 * to top_spacer, and every one is required. The first lookup that returns null ends the labelled
 * block, and a NullPointerException names that resource. The scroll view is not searched for but
 * taken from the root itself, so the constructor receives the same object twice.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class ConsentBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NetflixTextView agree;

  /**
   * Holds the same object as rootView; it is set from the cast root in bind.
   */
  @NonNull
  private NestedScrollView scrollView;

  @NonNull
  public final LinearLayout consents;

  /**
   * Like logo, scrollView and topSpacer, this field is private with no accessor, so it is kept by
   * the binding but not reachable by callers.
   */
  @NonNull
  private ConstraintLayout content;

  @NonNull
  public final NetflixTextView footer;

  @NonNull
  public final NetflixTextView header;

  @NonNull
  private ImageView logo;

  @NonNull
  public final NetflixTextButton primaryButton;

  @NonNull
  public final NetflixTextButton privacy;

  @NonNull
  public final NetflixTextButton signOut;

  @NonNull
  public final NetflixTextView subHeader;

  @NonNull
  public final NetflixTextButton terms;

  @NonNull
  private Space topSpacer;

  private ConsentBinding(
      @NonNull NestedScrollView rootView,
      @NonNull NetflixTextView agree,
      @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout consents,
      @NonNull ConstraintLayout content,
      @NonNull NetflixTextView footer,
      @NonNull NetflixTextView header,
      @NonNull ImageView logo,
      @NonNull NetflixTextButton primaryButton,
      @NonNull NetflixTextButton privacy,
      @NonNull NetflixTextButton signOut,
      @NonNull NetflixTextView subHeader,
      @NonNull NetflixTextButton terms,
      @NonNull Space topSpacer
  ) {
    this.rootView = rootView;
    this.agree = agree;
    this.scrollView = scrollView;
    this.consents = consents;
    this.content = content;
    this.footer = footer;
    this.header = header;
    this.logo = logo;
    this.primaryButton = primaryButton;
    this.privacy = privacy;
    this.signOut = signOut;
    this.subHeader = subHeader;
    this.terms = terms;
    this.topSpacer = topSpacer;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Each lookup walks the root's children and calls findViewById on each in turn. When two child
   * subtrees share an id, the one under the earlier child wins.
   */
  @NonNull
  public static ConsentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.agree;
      NetflixTextView agree = ViewFinder.findChildView(rootView, id);
      if (agree == null) {
        break missingId;
      }

      // findChildView never matches the view it starts from, so the scroll view comes from casting
      // the root. A root that is not a NestedScrollView throws ClassCastException here, after
      // agree has already been found.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.consents;
      LinearLayout consents = ViewFinder.findChildView(rootView, id);
      if (consents == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewFinder.findChildView(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The order of checks decides the message: if footer and terms are both absent, the break at
      // footer fires first and the error names footer.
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

      id = R.id.logo;
      ImageView logo = ViewFinder.findChildView(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Buttons are typed NetflixTextButton. A view with this id but another class fails the cast
      // at assignment with ClassCastException instead of reaching the null check.
      id = R.id.primary_button;
      NetflixTextButton primaryButton = ViewFinder.findChildView(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.privacy;
      NetflixTextButton privacy = ViewFinder.findChildView(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.signOut;
      NetflixTextButton signOut = ViewFinder.findChildView(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.sub_header;
      NetflixTextView subHeader = ViewFinder.findChildView(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.terms;
      NetflixTextButton terms = ViewFinder.findChildView(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.top_spacer;
      Space topSpacer = ViewFinder.findChildView(rootView, id);
      if (topSpacer == null) {
        break missingId;
      }

      return new ConsentBinding((NestedScrollView) rootView, agree, scrollView, consents, content,
          footer, header, logo, primaryButton, privacy, signOut, subHeader, terms, topSpacer);
    }
    // getResourceName returns a qualified name of the form package:id/entry, so a missing footer
    // yields a message ending in id/footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
