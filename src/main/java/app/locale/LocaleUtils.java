/*
 * Locale helpers. createLocalizedContext applies the locale stored in LanguageStore to a copy of a
 * context's configuration, and isRtlLayout uses that context to decide text direction. applyLocale
 * fills in a locale only when a configuration has none. decodeString uses its own lazily built XOR
 * table.
 */
package app.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.netflix.mediaclient.service.user.LanguageStore;

import java.util.Locale;

public abstract class LocaleUtils {
    public static char[] xorKeyTable;

    /**
     * Works on a copy, so the base context's configuration is not changed, and returns a new
     * context.
     */
    public static Context createLocalizedContext(Context base) {
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(LanguageStore.get(base).currentLocale());
        return base.createConfigurationContext(configuration);
    }

    /**
     * Returns the same configuration object, and sets the locale only when its locale list is
     * empty and a non-null default is given.
     */
    public static Configuration applyLocale(Configuration configuration, Locale defaultLocale) {
        if (!configuration.getLocales().isEmpty()) {
            return configuration;
        }
        if (defaultLocale != null) {
            configuration.locale = defaultLocale;
        }
        return configuration;
    }

    public static boolean isRtlLocale(Locale locale) {
        // The value 1 is View.LAYOUT_DIRECTION_RTL.
        return TextUtils.getLayoutDirectionFromLocale(locale) == 1;
    }

    public static boolean isRtlLayout(Context context) {
        Context localizedContext = createLocalizedContext(context);
        Configuration configuration = localizedContext.getResources().getConfiguration();
        // Only the first locale of the localized configuration decides the direction.
        Locale mainLocale = configuration.getLocales().get(0);
        return isRtlLocale(mainLocale);
    }

    /**
     * Same scheme as EsnGenerator.decodeString but with 48 in the recurrence instead of 76. The
     * tables differ, so strings for one decoder do not decode with the other.
     */
    public static String decodeString(String input) {
        int t;
        if (xorKeyTable == null) {
            xorKeyTable = new char[32767];
            t = 3;
            for (int i = 0; i < 32767; i++) {
                t = (t + (t ^ i) + 48) % 63;
                xorKeyTable[i] = (char) t;
            }
        }
        char[] output = new char[input.length()];
        char[] key = input.toCharArray();
        for (int i = 0; i < input.length(); i++) {
            output[i] = (char) (output[i] + (key[i] ^ (xorKeyTable[i])));
        }
        return new String(output);
    }
}
