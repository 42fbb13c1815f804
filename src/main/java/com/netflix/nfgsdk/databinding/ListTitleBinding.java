/*
 * Wraps an already inflated list title view and its required title child. There is no inflate, so
 * bind, which takes the caller's view, is the only way to make one.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

/** Typed reference to a list title block's text view (the achievements screen's sublist titles). */
public final class ListTitleBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NetflixTextView title;

  private ListTitleBinding(@NonNull View rootView, @NonNull NetflixTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTitleBinding bind(@NonNull View rootView) {
    // A null lookup means the title child is absent. It is reported as NullPointerException with
    // the resource name of R.id.title; no partial binding is returned.
    NetflixTextView title = ViewFinder.findChildView(rootView, R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
    }
    return new ListTitleBinding(rootView, title);
  }
}
