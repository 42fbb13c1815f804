/*
 * Binds a profile list layout whose root is a NestedScrollView and exposes the inner
 * ConstraintLayout and the Flow helper. bind requires constraintLayoutRoot, profilesFlow and
 * textView2 among the root's children. It raises a NullPointerException naming the first one
 * missing. The scroll view field is the root itself rather than a looked-up child.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class ProfilesBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutRoot;

  @NonNull
  private NestedScrollView scrollView;

  @NonNull
  public final Flow profilesFlow;

  @NonNull
  private NetflixTextView textView2;

  private ProfilesBinding(
      @NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout constraintLayoutRoot,
      @NonNull NestedScrollView scrollView,
      @NonNull Flow profilesFlow,
      @NonNull NetflixTextView textView2
  ) {
    this.rootView = rootView;
    this.constraintLayoutRoot = constraintLayoutRoot;
    this.scrollView = scrollView;
    this.profilesFlow = profilesFlow;
    this.textView2 = textView2;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraintLayoutRoot;
      ConstraintLayout constraintLayoutRoot = ViewFinder.findChildView(rootView, id);
      if (constraintLayoutRoot == null) {
        break missingId;
      }

      // findChildView never matches the root it starts from, so the scroll view cannot be found
      // that way; instead the root is cast and reused. As a result, rootView and scrollView hold
      // the same object.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.profilesFlow;
      Flow profilesFlow = ViewFinder.findChildView(rootView, id);
      if (profilesFlow == null) {
        break missingId;
      }

      id = R.id.textView2;
      NetflixTextView textView2 = ViewFinder.findChildView(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Casting the root again here cannot fail once the earlier cast has succeeded.
      return new ProfilesBinding((NestedScrollView) rootView, constraintLayoutRoot, scrollView,
          profilesFlow, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
