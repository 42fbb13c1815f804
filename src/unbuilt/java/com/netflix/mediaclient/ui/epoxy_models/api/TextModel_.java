/*
 * Wraps the text model so that each property setter first calls onMutation and returns the same
 * instance, which lets setters be chained while an Epoxy controller is built. Four optional
 * listeners for bind, unbind and visibility are held here and called around the base class
 * callbacks. After addTo the base class records the model's state, and the pre-bind and post-bind
 * hooks check that it has not changed since. equals and hashCode feed that check; they look at
 * each property but only at whether a listener is set. reset returns every listener and property
 * to its default.
 */
package com.netflix.mediaclient.ui.epoxy_models.api;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

public class TextModel_ extends TextModel implements GeneratedModel<TextModel.Holder>, TextModelBuilder {
  /**
   * Optional callbacks; each stays null until its matching on method sets it, and every call site
   * checks for null before invoking it.
   */
  private OnModelBoundListener<TextModel_, TextModel.Holder> boundListener;
  private OnModelUnboundListener<TextModel_, TextModel.Holder> unboundListener;
  private OnModelVisibilityStateChangedListener<TextModel_, TextModel.Holder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<TextModel_, TextModel.Holder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo, so the recorded state is that of the model as added; a setter
    // called later makes the bind-time validation fail.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, TextModel.Holder dataBindingHolder,
      final int position) {
    // Checks before binding that no property was altered after addTo; the position is passed only
    // for the error report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final TextModel.Holder object, int position) {
    // The listener runs before the second validation, so a listener that changes this model during
    // bind is caught by it.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TextModel_ onBind(
      OnModelBoundListener<TextModel_, TextModel.Holder> listener) {
    // Called before the field changes so the base class can react to a mutation of a model that
    // was already added to a controller.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void unbind(TextModel.Holder object) {
    // The base unbind runs first, so the listener sees the holder after the base class has
    // released it.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public TextModel_ onUnbind(
      OnModelUnboundListener<TextModel_, TextModel.Holder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int state, final TextModel.Holder object) {
    // The listener is notified before the base class handles the new state; the percentage-based
    // visibility callback below keeps the same order.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, state);
    }
    super.onVisibilityStateChanged(state, object);
  }

  @Override
  public TextModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextModel_, TextModel.Holder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TextModel.Holder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TextModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TextModel_, TextModel.Holder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public TextModel_ onClick(OnModelClickListener<TextModel_, TextModel.Holder> listener) {
    onMutation();
    // A null listener clears the click handler; otherwise the model-aware listener is wrapped into
    // a plain View click listener and stored by the base class.
    if (listener == null) {
      super.setOnClick(null);
    } else {
      super.setOnClick(new WrappedEpoxyModelClickListener<TextModel_, TextModel.Holder>(listener));
    }
    return this;
  }

  @Override
  public TextModel_ onClick(View.OnClickListener listener) {
    onMutation();
    super.setOnClick(listener);
    return this;
  }

  /**
   * Returns whatever either onClick setter stored, including the wrapper created for a model-aware
   * listener.
   */
  public View.OnClickListener onClick() {
    return super.getOnClick();
  }

  @Override
  public TextModel_ text(CharSequence text) {
    onMutation();
    super.setText(text);
    return this;
  }

  public CharSequence text() {
    return super.getText();
  }

  @Override
  public TextModel_ stringId(int stringId) {
    onMutation();
    super.setStringId(stringId);
    return this;
  }

  public int stringId() {
    return super.getStringId();
  }

  @Override
  public TextModel_ linksClickable(boolean linksClickable) {
    onMutation();
    super.setLinksClickable(linksClickable);
    return this;
  }

  public boolean linksClickable() {
    return super.getLinksClickable();
  }

  @Override
  public TextModel_ isSticky(boolean isSticky) {
    onMutation();
    super.setSticky(isSticky);
    return this;
  }

  @Override
  public boolean isSticky() {
    return super.isSticky();
  }

  @Override
  public TextModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TextModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TextModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TextModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TextModel_ id(CharSequence key, CharSequence... otherParams) {
    super.id(key, otherParams);
    return this;
  }

  @Override
  public TextModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TextModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TextModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public TextModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TextModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TextModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TextModel.Holder createNewHolder(ViewParent parent) {
    // Each view gets its own fresh holder; the parent is not used.
    return new TextModel.Holder();
  }

  @Override
  public TextModel_ reset() {
    // Listeners and properties go back to their defaults before the base reset: null text, string
    // id 0, and both flags false.
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    super.setOnClick(null);
    super.setText(null);
    super.setStringId(0);
    super.setLinksClickable(false);
    super.setSticky(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    // instanceof also accepts subclasses of this model.
    if (!(other instanceof TextModel_)) {
      return false;
    }
    if (!super.equals(other)) {
      return false;
    }
    TextModel_ that = (TextModel_) other;
    // Listeners are compared only by whether they are set, so two models with different listener
    // instances still count as equal, and replacing one listener with another does not change
    // equals or hashCode.
    if ((this.boundListener == null) != (that.boundListener == null)) {
        return false;
    }
    if ((this.unboundListener == null) != (that.unboundListener == null)) {
        return false;
    }
    if ((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
        return false;
    }
    if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
        return false;
    }
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
        return false;
    }
    // Text is compared with equals, so two distinct strings with the same characters match; null
    // matches only null.
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    if (getStringId() != that.getStringId()) {
      return false;
    }
    if (getLinksClickable() != that.getLinksClickable()) {
      return false;
    }
    if (isSticky() != that.isSticky()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, with the listeners and the click handler reduced to 1 or 0.
    // For example, changing the text changes the hash, but swapping one click listener for another
    // leaves it unchanged.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    result = 31 * result + getStringId();
    result = 31 * result + (getLinksClickable() ? 1 : 0);
    result = 31 * result + (isSticky() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The click handler is printed through its own toString, while the four listeners are left
    // out; the base class description is appended after the closing brace.
    return "TextModel_{"
        + "onClick=" + getOnClick()
        + ", text=" + getText()
        + ", stringId=" + getStringId()
        + ", linksClickable=" + getLinksClickable()
        + ", isSticky=" + isSticky()
        + "}"
        + super.toString();
  }
}
