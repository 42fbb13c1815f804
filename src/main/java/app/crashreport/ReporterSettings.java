package app.crashreport;

import android.content.Context;

/** What UncaughtExceptionReporter needs to keep a crash for the next start. */
public final class ReporterSettings {

    public final Context context;

    public ReporterSettings(Context context) {
        this.context = context;
    }
}
