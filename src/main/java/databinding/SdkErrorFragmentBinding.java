/*
 * Holds the views of the SDK error screen: its title, message and two action buttons under a
 * ConstraintLayout root. The constructor only stores the views it is given and does no lookups of
 * its own, so the caller must find each view and pass it in.
 */
package databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netflix.mediaclient.ui.widget.NetflixTextButton;

/** The views of layout sdk_error_fragment, found by SdkErrorFragment. */
public final class SdkErrorFragmentBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, as the ViewBinding contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final NetflixTextButton primaryActionButton;

  @NonNull
  public final NetflixTextButton secondaryActionButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Every argument is NonNull; the constructor stores each one without checking it.
   */
  public SdkErrorFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView messageTextView,
      @NonNull NetflixTextButton primaryActionButton, @NonNull NetflixTextButton secondaryActionButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
    this.primaryActionButton = primaryActionButton;
    this.secondaryActionButton = secondaryActionButton;
    this.titleTextView = titleTextView;
  }

  /**
   * Returns the same root that was passed to the constructor.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
