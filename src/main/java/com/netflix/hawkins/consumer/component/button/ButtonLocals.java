/*
 * Holds a Compose composition local that says whether buttons are enabled; it reads true when no
 * provider above the reader sets a value.
 */
package com.netflix.hawkins.consumer.component.button;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ButtonLocals {
    /**
     * Because this is a static composition local, changing the provided value recomposes the whole
     * subtree under the provider, not just the readers.
     */
    private static final ProvidableCompositionLocal<Boolean> LocalButtonEnabled = CompositionLocalKt.staticCompositionLocalOf(ButtonLocals::defaultEnabled);

    /**
     * Used only when no provider supplies a value.
     */
    private static final boolean defaultEnabled() {
        return true;
    }

    public static final ProvidableCompositionLocal<Boolean> getLocalButtonEnabled() {
        return LocalButtonEnabled;
    }
}
