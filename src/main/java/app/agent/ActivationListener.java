package app.agent;

import provider.EventProvider;
import provider.ProviderListener;

/**
 * A {@link ProviderListener} told in terms of activation: the app is activated when it comes to the
 * foreground and deactivated when it goes to the background.
 */
public abstract class ActivationListener implements ProviderListener {
    public abstract void onActivated(EventProvider eventProvider);

    public abstract void onDeactivated(EventProvider eventProvider);

    @Override
    public final void onProviderChanged(EventProvider provider) {
        onActivated(provider);
    }

    @Override
    public final void onProviderConnected(EventProvider provider) {
        onDeactivated(provider);
    }
}
