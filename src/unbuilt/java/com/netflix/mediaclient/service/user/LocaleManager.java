/*
 * Picks, stores and reports the user's UI locale. A fixed list of supported locales is built from
 * static strings and filtered by a set of excluded language tags. findBestMatch searches that list
 * with a caller's preferred languages, and setPreferredLanguages makes the winner the shared
 * currentLocale, writes it to preferences and adds it to the logging context. resolveLocale
 * returns the effective locale by checking the in-memory value, then the saved one, then
 * preferences, then the device default, with an optional stored language/country override applied
 * last. requestLanguageSplits turns language tags into supported locales and asks Play Core to
 * install their language splits.
 */
package com.netflix.mediaclient.service.user;

import android.content.Context;

import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;
import com.google.android.play.core.splitinstall.SplitInstallRequest;
import com.netflix.cl.Logger;
import com.netflix.cl.model.context.DeviceLocale;
import com.netflix.cl.model.context.UiLocale;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.PreferenceStore;
import com.netflix.mediaclient.util.StringUtils;
import com.netflix.mediaclient.util.l10n.UserLocale;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.stream.Collectors;

public final class LocaleManager {
    /**
     * Filled by initStrings from the static initializer. These hold the log tag, preference keys,
     * the split-log delimiter and log message fragments.
     */
    static String TAG;
    static String PREF_USER_LOCALE;
    static String PREF_OVERRIDE_LANGUAGE;
    static String PREF_OVERRIDE_COUNTRY;
    static String LANGUAGE_JOIN_DELIMITER;

    static String LOG_DEVICE_LOCALE;
    static String LOG_TOKEN_PREFIX;
    static String LOG_NO_LANGUAGES;
    static String LOG_PREFERRED_PREFIX;
    static String LOG_INDEX_SEPARATOR;
    static String LOG_SUPPORTED_PREFIX;
    static String LOG_MATCH_PREFIX;
    static String LOG_EXACT_MATCH_PREFIX;
    static String LOG_BEST_MATCH_PREFIX;
    static String LOG_INSTALL_SUCCESS_PREFIX;
    static String LOG_INSTALL_SESSION_SEPARATOR;
    static String LOG_INSTALL_FAILED;
    static String LOG_INSTALL_ERROR;
    static String LOG_USING_CURRENT;
    static String LOG_USING_SAVED;
    static String LOG_READING_STORED;
    static String LOG_STORED_VALUE_PREFIX;
    static String LOG_USING_STORED;
    static String LOG_USING_DEFAULT;
    static String LOG_OVERRIDE;
    static String LOG_SET_LANGUAGES;
    static String LOG_EMPTY_LANGUAGES;
    static String LOG_NO_MATCH_PREFIX;
    static String LOG_FALLBACK_SEPARATOR;
    static String LOG_UNCHANGED_PREFIX;
    static String LOG_CHANGED_PREFIX;
    static String LOG_CHANGE_SEPARATOR;

    /**
     * Codes and display labels read by buildSupportedLocales. Each _NAME value is passed as the
     * display name, and the other fields are passed as the language or country argument of
     * UserLocale.
     */
    static String ENGLISH_NAME;
    static String ENGLISH_US_NAME;
    static String ENGLISH_UK_NAME;
    static String ENGLISH_REGION_1;
    static String ENGLISH_REGION_1_NAME;
    static String ENGLISH_REGION_2;
    static String ENGLISH_REGION_2_NAME;
    static String ENGLISH_REGION_3;
    static String ENGLISH_REGION_3_NAME;
    static String ENGLISH_REGION_4;
    static String ENGLISH_REGION_4_NAME;
    static String FRENCH_NAME;
    static String FRENCH_CANADA_NAME;
    static String LANGUAGE_1;
    static String LANGUAGE_1_NAME;
    static String LANGUAGE_1_REGION_1;
    static String LANGUAGE_1_REGION_1_NAME;
    static String LANGUAGE_1_REGION_2;
    static String LANGUAGE_1_REGION_2_NAME;
    static String LANGUAGE_2;
    static String LANGUAGE_2_NAME;
    static String LANGUAGE_2_REGION_1;
    static String LANGUAGE_2_REGION_1_NAME;
    static String LANGUAGE_2_REGION_2;
    static String LANGUAGE_2_REGION_2_NAME;
    static String CHINESE_SIMPLIFIED_NAME;
    static String CHINESE_TRADITIONAL_NAME;
    static String SIMPLIFIED_REGION_1;
    static String SIMPLIFIED_REGION_2;
    static String TRADITIONAL_REGION_1;
    static String TRADITIONAL_REGION_2;
    static String TRADITIONAL_REGION_3;
    static String GERMAN_NAME;
    static String JAPANESE_NAME;
    static String ITALIAN_NAME;
    static String KOREAN_NAME;
    static String LANGUAGE_3;
    static String LANGUAGE_3_NAME;
    static String LANGUAGE_4;
    static String LANGUAGE_4_NAME;
    static String LANGUAGE_5;
    static String LANGUAGE_5_NAME;
    static String LANGUAGE_6;
    static String LANGUAGE_6_NAME;
    static String LANGUAGE_7;
    static String LANGUAGE_7_NAME;
    static String LANGUAGE_8;
    static String LANGUAGE_8_NAME;
    static String LANGUAGE_9;
    static String LANGUAGE_9_NAME;
    static String LANGUAGE_10;
    static String LANGUAGE_10_NAME;
    static String LANGUAGE_11;
    static String LANGUAGE_11_NAME;
    static String LANGUAGE_12;
    static String LANGUAGE_12_NAME;
    static String LANGUAGE_13;
    static String LANGUAGE_13_NAME;
    static String LANGUAGE_14;
    static String LANGUAGE_14_NAME;
    static String LANGUAGE_15;
    static String LANGUAGE_15_NAME;
    static String LANGUAGE_16;
    static String LANGUAGE_16_NAME;
    static String LANGUAGE_17;
    static String LANGUAGE_17_NAME;
    static String LANGUAGE_18;
    static String LANGUAGE_18_NAME;
    static String LANGUAGE_19;
    static String LANGUAGE_19_NAME;
    static String LANGUAGE_20;
    static String LANGUAGE_20_NAME;
    static String LANGUAGE_21;
    static String LANGUAGE_21_NAME;
    static String LANGUAGE_22;
    static String LANGUAGE_22_NAME;
    static String LANGUAGE_23;
    static String LANGUAGE_23_NAME;
    static String LANGUAGE_24;
    static String LANGUAGE_24_NAME;

    /**
     * Static, so every instance shares it. Only setPreferredLanguages assigns it, and
     * resolveLocale checks it before anything else.
     */
    public static UserLocale currentLocale;
    /**
     * Static and shared. It is restored from PREF_USER_LOCALE by the constructor, or lazily by
     * resolveLocale, and setExcludedLanguages nulls it when its tag becomes excluded.
     */
    public static UserLocale savedLocale;
    /**
     * Holds the last value given to setPreferredLanguages, with blank input turned into an empty
     * string. It stays null until the first call, and setExcludedLanguages checks that null to
     * decide whether to rerun matching.
     */
    public String preferredLanguages;
    /**
     * Assigned as a side effect of buildSupportedLocales and used as the fallback when nothing
     * matches. It keeps its value even when its tag is excluded and the entry is removed from
     * supportedLocales.
     */
    public UserLocale defaultLocale;
    /**
     * Must stay declared above supportedLocales. Field initializers run in source order, and
     * buildSupportedLocales reads this set in removeIf, so moving it below would make that call
     * see null.
     */
    public Set<String> excludedLanguages = Collections.emptySet();
    /**
     * List order matters, because findBestMatch keeps the earliest partial match it meets.
     */
    public ArrayList<UserLocale> supportedLocales = buildSupportedLocales();
    /**
     * The constructor assigns this again and substitutes the English language code if the tag is
     * null.
     */
    public String deviceLanguage = getDefaultLocale().getLanguageTag();
    public final Context context;

    static {
        // Class initialization completes before any instance field initializer or constructor
        // runs. That ordering guarantees buildSupportedLocales and the constructor's logging see
        // assigned strings.
        initStrings(false);
    }

    /**
     * Records the device language as logging context, restores the saved locale, then applies any
     * stored exclusion set. When an excluded set exists and no saved locale survives it,
     * setExcludedLanguages ends up calling setPreferredLanguages(null), which stores and activates
     * defaultLocale.
     */
    public LocaleManager(Context context) {
        this.context = context;
        Log.debugFormat(TAG, LOG_DEVICE_LOCALE, new Object[]{UserLocale.getDeviceLocales(context)});
        if ((this.deviceLanguage = getDefaultLocale().getLanguageTag()) == null) {
            this.deviceLanguage = Locale.ENGLISH.getLanguage();
        }
        Logger.INSTANCE.addContext(new DeviceLocale(this.deviceLanguage));
        // savedLocale is only assigned here, never cleared. Because it is static, a value restored
        // by an earlier instance survives when preferences now hold nothing.
        String string = PreferenceStore.getString(context, PREF_USER_LOCALE, null);
        if (string != null) {
            savedLocale = new UserLocale(string);
        }
        Set<String> stringSet = PreferenceStore.getStringSet(context);
        if (stringSet != null) {
            // Routing through setExcludedLanguages rebuilds supportedLocales without those tags,
            // writes the set back to preferences and may rerun language matching.
            setExcludedLanguages(stringSet);
        }
    }

    /**
     * Builds a new UserLocale from the JVM default Locale on every call, with its display language
     * as the name; nothing is cached.
     */
    public static UserLocale getDefaultLocale() {
        Locale locale = Locale.getDefault();
        return new UserLocale(locale.getLanguage(), locale.getCountry(), locale.getDisplayLanguage());
    }

    /**
     * Assigns every static string field from LoginConfigManager.decrypt. Field initializers, the
     * constructor and all log calls read these fields, so they must be set before the first
     * instance exists, which the static block ensures.
     */
    public static void initStrings(boolean reload) {
        if (reload) {
            initStrings(false);
        }
        ENGLISH_REGION_3 = LoginConfigManager.decrypt("");
        LOG_INDEX_SEPARATOR = LoginConfigManager.decrypt("");
        LANGUAGE_7_NAME = LoginConfigManager.decrypt("");
        CHINESE_SIMPLIFIED_NAME = LoginConfigManager.decrypt("");
        LOG_TOKEN_PREFIX = LoginConfigManager.decrypt("");
        LANGUAGE_1_REGION_1 = LoginConfigManager.decrypt("");
        LANGUAGE_8 = LoginConfigManager.decrypt("");
        LANGUAGE_5_NAME = LoginConfigManager.decrypt("");
        LOG_EMPTY_LANGUAGES = LoginConfigManager.decrypt("");
        ENGLISH_REGION_3_NAME = LoginConfigManager.decrypt("");
        LANGUAGE_11 = LoginConfigManager.decrypt("");
        FRENCH_NAME = LoginConfigManager.decrypt("");
        LANGUAGE_11_NAME = LoginConfigManager.decrypt("");
        ENGLISH_REGION_1 = LoginConfigManager.decrypt("");
        LANGUAGE_1_REGION_2_NAME = LoginConfigManager.decrypt("");
        LANGUAGE_10_NAME = LoginConfigManager.decrypt("");
        LOG_SET_LANGUAGES = LoginConfigManager.decrypt("");
        LANGUAGE_1_REGION_1_NAME = LoginConfigManager.decrypt("");
        LOG_NO_MATCH_PREFIX = LoginConfigManager.decrypt("");
        LOG_USING_CURRENT = LoginConfigManager.decrypt("");
        LANGUAGE_21_NAME = LoginConfigManager.decrypt("");
        ITALIAN_NAME = LoginConfigManager.decrypt("");
        LANGUAGE_24_NAME = LoginConfigManager.decrypt("");
        LANGUAGE_23 = LoginConfigManager.decrypt("");
        LANGUAGE_3 = LoginConfigManager.decrypt("");
        LOG_EXACT_MATCH_PREFIX = LoginConfigManager.decrypt("");
        SIMPLIFIED_REGION_2 = LoginConfigManager.decrypt("");
        LANGUAGE_2_REGION_1 = LoginConfigManager.decrypt("");
        TRADITIONAL_REGION_1 = LoginConfigManager.decrypt("");
        LOG_SUPPORTED_PREFIX = LoginConfigManager.decrypt("");
        ENGLISH_NAME = LoginConfigManager.decrypt("");
        LOG_BEST_MATCH_PREFIX = LoginConfigManager.decrypt("");
        LANGUAGE_18_NAME = LoginConfigManager.decrypt("");
        LANGUAGE_22 = LoginConfigManager.decrypt("");
        LANGUAGE_15_NAME = LoginConfigManager.decrypt("");
        ENGLISH_REGION_4_NAME = LoginConfigManager.decrypt("");
        LANGUAGE_16_NAME = LoginConfigManager.decrypt("");
        LANGUAGE_1 = LoginConfigManager.decrypt("");
        LANGUAGE_1_NAME = LoginConfigManager.decrypt("");
        LOG_INSTALL_SUCCESS_PREFIX = LoginConfigManager.decrypt("");
        LANGUAGE_6_NAME = LoginConfigManager.decrypt("");
        LOG_DEVICE_LOCALE = LoginConfigManager.decrypt("");
        LANGUAGE_24 = LoginConfigManager.decrypt("");
        LOG_USING_SAVED = LoginConfigManager.decrypt("");
        LANGUAGE_10 = LoginConfigManager.decrypt("");
        JAPANESE_NAME = LoginConfigManager.decrypt("");
        ENGLISH_REGION_1_NAME = LoginConfigManager.decrypt("");
        LANGUAGE_3_NAME = LoginConfigManager.decrypt("");
        LANGUAGE_20_NAME = LoginConfigManager.decrypt("");
        LANGUAGE_13_NAME = LoginConfigManager.decrypt("");
        LANGUAGE_4 = LoginConfigManager.decrypt("");
        LANGUAGE_14 = LoginConfigManager.decrypt("");
        LANGUAGE_9_NAME = LoginConfigManager.decrypt("");
        LANGUAGE_14_NAME = LoginConfigManager.decrypt("");
        LOG_INSTALL_SESSION_SEPARATOR = LoginConfigManager.decrypt("");
        LOG_PREFERRED_PREFIX = LoginConfigManager.decrypt("");
        LANGUAGE_22_NAME = LoginConfigManager.decrypt("");
        LANGUAGE_23_NAME = LoginConfigManager.decrypt("");
        FRENCH_CANADA_NAME = LoginConfigManager.decrypt("");
        LANGUAGE_16 = LoginConfigManager.decrypt("");
        CHINESE_TRADITIONAL_NAME = LoginConfigManager.decrypt("");
        LANGUAGE_19 = LoginConfigManager.decrypt("");
        ENGLISH_UK_NAME = LoginConfigManager.decrypt("");
        LANGUAGE_12 = LoginConfigManager.decrypt("");
        LOG_OVERRIDE = LoginConfigManager.decrypt("");
        ENGLISH_REGION_4 = LoginConfigManager.decrypt("");
        LOG_STORED_VALUE_PREFIX = LoginConfigManager.decrypt("");
        ENGLISH_REGION_2 = LoginConfigManager.decrypt("");
        LANGUAGE_6 = LoginConfigManager.decrypt("");
        LANGUAGE_17_NAME = LoginConfigManager.decrypt("");
        LOG_USING_STORED = LoginConfigManager.decrypt("");
        LANGUAGE_17 = LoginConfigManager.decrypt("");
        LOG_USING_DEFAULT = LoginConfigManager.decrypt("");
        LANGUAGE_2_REGION_2_NAME = LoginConfigManager.decrypt("");
        LANGUAGE_2_NAME = LoginConfigManager.decrypt("");
        LOG_FALLBACK_SEPARATOR = LoginConfigManager.decrypt("");
        PREF_USER_LOCALE = LoginConfigManager.decrypt("");
        LANGUAGE_7 = LoginConfigManager.decrypt("");
        TRADITIONAL_REGION_2 = LoginConfigManager.decrypt("");
        TAG = LoginConfigManager.decrypt("");
        LANGUAGE_1_REGION_2 = LoginConfigManager.decrypt("");
        LANGUAGE_2 = LoginConfigManager.decrypt("");
        LANGUAGE_19_NAME = LoginConfigManager.decrypt("");
        TRADITIONAL_REGION_3 = LoginConfigManager.decrypt("");
        LANGUAGE_15 = LoginConfigManager.decrypt("");
        LOG_UNCHANGED_PREFIX = LoginConfigManager.decrypt("");
        KOREAN_NAME = LoginConfigManager.decrypt("");
        LOG_INSTALL_FAILED = LoginConfigManager.decrypt("");
        LANGUAGE_4_NAME = LoginConfigManager.decrypt("");
        LANGUAGE_9 = LoginConfigManager.decrypt("");
        LANGUAGE_13 = LoginConfigManager.decrypt("");
        LANGUAGE_12_NAME = LoginConfigManager.decrypt("");
        LANGUAGE_5 = LoginConfigManager.decrypt("");
        LOG_CHANGE_SEPARATOR = LoginConfigManager.decrypt("");
        LOG_READING_STORED = LoginConfigManager.decrypt("");
        LANGUAGE_2_REGION_2 = LoginConfigManager.decrypt("");
        LANGUAGE_JOIN_DELIMITER = LoginConfigManager.decrypt("");
        LANGUAGE_2_REGION_1_NAME = LoginConfigManager.decrypt("");
        ENGLISH_REGION_2_NAME = LoginConfigManager.decrypt("");
        LANGUAGE_21 = LoginConfigManager.decrypt("");
        ENGLISH_US_NAME = LoginConfigManager.decrypt("");
        PREF_OVERRIDE_COUNTRY = LoginConfigManager.decrypt("");
        GERMAN_NAME = LoginConfigManager.decrypt("");
        LANGUAGE_18 = LoginConfigManager.decrypt("");
        LOG_INSTALL_ERROR = LoginConfigManager.decrypt("");
        LANGUAGE_20 = LoginConfigManager.decrypt("");
        LOG_NO_LANGUAGES = LoginConfigManager.decrypt("");
        SIMPLIFIED_REGION_1 = LoginConfigManager.decrypt("");
        PREF_OVERRIDE_LANGUAGE = LoginConfigManager.decrypt("");
        LOG_MATCH_PREFIX = LoginConfigManager.decrypt("");
        LANGUAGE_8_NAME = LoginConfigManager.decrypt("");
        LOG_CHANGED_PREFIX = LoginConfigManager.decrypt("");
    }

    /**
     * Returns the first supported locale that exactly equals one of the requested ones,
     * otherwise the first supported locale that only matches partially.
     */
    public final UserLocale findBestMatch(String languages) {
        // Each token becomes one UserLocale in input order. The debug log numbers tokens from 1,
        // while the matching loop below logs indices from 0.
        StringTokenizer stringTokenizer = new StringTokenizer(languages, "");
        UserLocale[] requested;
        if (stringTokenizer.countTokens() < 1) {
            requested = new UserLocale[0];
        } else {
            requested = new UserLocale[stringTokenizer.countTokens()];
            int index = 0;
            while (stringTokenizer.hasMoreTokens()) {
                UserLocale userLocale = new UserLocale(stringTokenizer.nextToken());
                int next = index + 1;
                requested[index] = userLocale;
                if (Log.debugEnabled) {
                    Log.debug(TAG, LOG_TOKEN_PREFIX + next + "" + userLocale);
                }
                index = next;
            }
        }
        UserLocale partialMatch = null;
        // With no tokens, for example after setPreferredLanguages turned blank input into an empty
        // string, this returns null so the caller can fall back.
        if (requested.length < 1) {
            Log.warn(TAG, LOG_NO_LANGUAGES);
            return null;
        }
        // An exact match for any requested entry beats a partial match found for an earlier one.
        // Trace: requested [A, B], where A only partially matches supported index 3 and B equals
        // supported index 7. Pass i=0 stores index 3 as partialMatch, then pass i=1 returns index
        // 7.
        for (int i = 0; i < requested.length; i++) {
            if (Log.debugEnabled) {
                Log.debug(TAG, LOG_PREFERRED_PREFIX + i + LOG_INDEX_SEPARATOR + requested[i]);
            }
            for (int j = 0; j < this.supportedLocales.size(); j++) {
                UserLocale supported = this.supportedLocales.get(j);
                if (Log.debugEnabled) {
                    Log.debug(TAG, LOG_SUPPORTED_PREFIX + j + LOG_INDEX_SEPARATOR + supported);
                }
                // Both tests come from UserLocale. An entry passing either one counts as a match,
                // and the branch below separates exact from partial.
                if (requested[i] != null && (requested[i].equals(supported) || requested[i].matchesLanguage(supported))) {
                    if (Log.debugEnabled) {
                        Log.debug(TAG, LOG_MATCH_PREFIX + j + LOG_INDEX_SEPARATOR + supported);
                    }
                    if (requested[i].equals(supported)) {
                        if (Log.debugEnabled) {
                            Log.debug(TAG, LOG_EXACT_MATCH_PREFIX + j + LOG_INDEX_SEPARATOR + supported);
                        }
                        return supported;
                    }
                    // Only the first partial match is kept: the earliest requested language that
                    // has one, and within it the lowest supported index. Later partial matches
                    // never replace it.
                    if (partialMatch == null) {
                        partialMatch = supported;
                    }
                }
            }
        }
        if (Log.debugEnabled) {
            Log.debug(TAG, LOG_BEST_MATCH_PREFIX + partialMatch);
        }
        return partialMatch;
    }

    /**
     * Rebuilds the whole list on each call from the static strings and the current
     * excludedLanguages. defaultLocale is assigned first, so the fallback exists even when its tag
     * is excluded.
     */
    public final ArrayList<UserLocale> buildSupportedLocales() {
        // English with no country. This is the first list entry and the object
        // setPreferredLanguages falls back to.
        this.defaultLocale = new UserLocale(Locale.ENGLISH.getLanguage(), null, ENGLISH_NAME);
        ArrayList<UserLocale> arrayList = new ArrayList<>();
        arrayList.add(this.defaultLocale);
        arrayList.add(new UserLocale(Locale.US.getLanguage(), Locale.US.getCountry(), ENGLISH_US_NAME));
        arrayList.add(new UserLocale(Locale.UK.getLanguage(), Locale.UK.getCountry(), ENGLISH_UK_NAME));
        arrayList.add(new UserLocale(Locale.ENGLISH.getLanguage(), ENGLISH_REGION_1, ENGLISH_REGION_1_NAME));
        arrayList.add(new UserLocale(Locale.ENGLISH.getLanguage(), ENGLISH_REGION_2, ENGLISH_REGION_2_NAME));
        arrayList.add(new UserLocale(Locale.ENGLISH.getLanguage(), ENGLISH_REGION_3, ENGLISH_REGION_3_NAME));
        arrayList.add(new UserLocale(Locale.ENGLISH.getLanguage(), ENGLISH_REGION_4, ENGLISH_REGION_4_NAME));
        // Within each language group, the entry without a country sits ahead of the regional
        // entries. So when matchesLanguage accepts several of them, the partial result is the
        // language-only entry.
        arrayList.add(new UserLocale(Locale.FRENCH.getLanguage(), null, FRENCH_NAME));
        arrayList.add(new UserLocale(Locale.FRENCH.getLanguage(), Locale.CANADA.getCountry(), FRENCH_CANADA_NAME));
        arrayList.add(new UserLocale(LANGUAGE_1, null, LANGUAGE_1_NAME));
        arrayList.add(new UserLocale(LANGUAGE_1, LANGUAGE_1_REGION_1, LANGUAGE_1_REGION_1_NAME));
        arrayList.add(new UserLocale(LANGUAGE_1, LANGUAGE_1_REGION_2, LANGUAGE_1_REGION_2_NAME));
        arrayList.add(new UserLocale(LANGUAGE_2, null, LANGUAGE_2_NAME));
        arrayList.add(new UserLocale(LANGUAGE_2, LANGUAGE_2_REGION_1, LANGUAGE_2_REGION_1_NAME));
        arrayList.add(new UserLocale(LANGUAGE_2, LANGUAGE_2_REGION_2, LANGUAGE_2_REGION_2_NAME));
        arrayList.add(new UserLocale(Locale.CHINESE.getLanguage(), null, CHINESE_SIMPLIFIED_NAME));
        arrayList.add(new UserLocale(Locale.SIMPLIFIED_CHINESE.getLanguage(), Locale.SIMPLIFIED_CHINESE.getCountry(), CHINESE_SIMPLIFIED_NAME));
        arrayList.add(new UserLocale(Locale.TRADITIONAL_CHINESE.getLanguage(), Locale.TRADITIONAL_CHINESE.getCountry(), CHINESE_TRADITIONAL_NAME));
        arrayList.add(new UserLocale(Locale.SIMPLIFIED_CHINESE.getLanguage(), SIMPLIFIED_REGION_1, CHINESE_SIMPLIFIED_NAME));
        arrayList.add(new UserLocale(Locale.TRADITIONAL_CHINESE.getLanguage(), TRADITIONAL_REGION_1, CHINESE_TRADITIONAL_NAME));
        arrayList.add(new UserLocale(Locale.TRADITIONAL_CHINESE.getLanguage(), TRADITIONAL_REGION_2, CHINESE_TRADITIONAL_NAME));
        arrayList.add(new UserLocale(Locale.SIMPLIFIED_CHINESE.getLanguage(), SIMPLIFIED_REGION_2, CHINESE_SIMPLIFIED_NAME));
        arrayList.add(new UserLocale(Locale.TRADITIONAL_CHINESE.getLanguage(), TRADITIONAL_REGION_3, CHINESE_TRADITIONAL_NAME));
        arrayList.add(new UserLocale(LANGUAGE_3, null, LANGUAGE_3_NAME));
        arrayList.add(new UserLocale(LANGUAGE_4, null, LANGUAGE_4_NAME));
        arrayList.add(new UserLocale(LANGUAGE_5, null, LANGUAGE_5_NAME));
        arrayList.add(new UserLocale(LANGUAGE_6, null, LANGUAGE_6_NAME));
        arrayList.add(new UserLocale(LANGUAGE_7, null, LANGUAGE_7_NAME));
        arrayList.add(new UserLocale(Locale.GERMAN.getLanguage(), null, GERMAN_NAME));
        arrayList.add(new UserLocale(Locale.JAPAN.getLanguage(), null, JAPANESE_NAME));
        arrayList.add(new UserLocale(Locale.ITALY.getLanguage(), null, ITALIAN_NAME));
        arrayList.add(new UserLocale(LANGUAGE_8, null, LANGUAGE_8_NAME));
        arrayList.add(new UserLocale(Locale.KOREAN.getLanguage(), null, KOREAN_NAME));
        arrayList.add(new UserLocale(LANGUAGE_9, null, LANGUAGE_9_NAME));
        arrayList.add(new UserLocale(LANGUAGE_10, null, LANGUAGE_10_NAME));
        arrayList.add(new UserLocale(LANGUAGE_11, null, LANGUAGE_11_NAME));
        arrayList.add(new UserLocale(LANGUAGE_12, null, LANGUAGE_12_NAME));
        arrayList.add(new UserLocale(LANGUAGE_13, null, LANGUAGE_13_NAME));
        arrayList.add(new UserLocale(LANGUAGE_14, null, LANGUAGE_14_NAME));
        arrayList.add(new UserLocale(LANGUAGE_15, null, LANGUAGE_15_NAME));
        arrayList.add(new UserLocale(LANGUAGE_16, null, LANGUAGE_16_NAME));
        arrayList.add(new UserLocale(LANGUAGE_17, null, LANGUAGE_17_NAME));
        arrayList.add(new UserLocale(LANGUAGE_18, null, LANGUAGE_18_NAME));
        arrayList.add(new UserLocale(LANGUAGE_19, null, LANGUAGE_19_NAME));
        arrayList.add(new UserLocale(LANGUAGE_20, null, LANGUAGE_20_NAME));
        arrayList.add(new UserLocale(LANGUAGE_21, null, LANGUAGE_21_NAME));
        arrayList.add(new UserLocale(LANGUAGE_22, null, LANGUAGE_22_NAME));
        arrayList.add(new UserLocale(LANGUAGE_23, null, LANGUAGE_23_NAME));
        arrayList.add(new UserLocale(LANGUAGE_24, null, LANGUAGE_24_NAME));
        // An entry is removed only when its full language tag is exactly one of the excluded
        // strings.
        arrayList.removeIf(userLocale -> this.excludedLanguages.contains(userLocale.getLanguageTag()));
        return arrayList;
    }

    /** Requests the language splits for the best supported matches of the given languages. */
    public final void requestLanguageSplits(Set<String> set) {
        // Returns before any Play Core object is created when there is nothing to request.
        if (set.isEmpty()) {
            return;
        }
        try {
            // Each element is matched on its own through findBestMatch, and unmatched ones (null)
            // are dropped. The list is not deduplicated, so two inputs mapping to the same
            // supported locale add that tag twice.
            List<String> list = set.stream().map(this::findBestMatch).filter(userLocale -> Objects.nonNull(userLocale))
                    .map(UserLocale::getLanguageTag).collect(Collectors.toList());
            SplitInstallRequest.Builder newBuilder = SplitInstallRequest.newBuilder();
            list.forEach(tag -> newBuilder.addLanguage(Locale.forLanguageTag(tag)));
            // Joined only to be printed in the success log.
            final String join = String.join(LANGUAGE_JOIN_DELIMITER, list);
            // startInstall runs asynchronously. Later, the success listener logs the tags and
            // session id and the failure listener logs the exception; neither one changes any
            // field of this class.
            SplitInstallManagerFactory.create(this.context).startInstall(newBuilder.build()).addOnSuccessListener(sessionId -> {
                Log.debug(TAG, LOG_INSTALL_SUCCESS_PREFIX + join + LOG_INSTALL_SESSION_SEPARATOR + sessionId);
            }).addOnFailureListener(exc -> {
                Log.errorFormat(TAG, LOG_INSTALL_FAILED, new Object[]{exc});
            });
        } catch (Throwable th) {
            // Catches only errors thrown synchronously while matching, building or starting the
            // request, not later install failures, which reach the failure listener instead.
            Log.errorFormat(TAG, LOG_INSTALL_ERROR, new Object[]{th});
        }
    }

    /**
     * Priority is currentLocale, then savedLocale, then PREF_USER_LOCALE from preferences, then
     * the device default. Whatever is picked can still be replaced by the override below.
     */
    public final UserLocale resolveLocale() {
        UserLocale userLocale;
        Context context = this.context;
        if (currentLocale != null) {
            userLocale = currentLocale;
            Log.debug(TAG, LOG_USING_CURRENT);
        } else if (savedLocale != null) {
            Log.debug(TAG, LOG_USING_SAVED);
            userLocale = savedLocale;
        } else {
            Log.debug(TAG, LOG_READING_STORED);
            // Reached only when both static caches are null. A stored value is cached into
            // savedLocale, so later calls skip this preference read.
            String string = PreferenceStore.getString(context, PREF_USER_LOCALE, null);
            if (Log.debugEnabled) {
                Log.debug(TAG, LOG_STORED_VALUE_PREFIX + string);
            }
            if (string != null) {
                Log.debug(TAG, LOG_USING_STORED);
                userLocale = new UserLocale(string);
                savedLocale = userLocale;
            } else {
                // The device default is not cached, so each call rebuilds it until a locale is set
                // or saved.
                Log.debug(TAG, LOG_USING_DEFAULT);
                userLocale = getDefaultLocale();
            }
        }
        // A stored language/country pair overrides the resolved locale
        String string2 = PreferenceStore.getString(this.context, PREF_OVERRIDE_LANGUAGE, null);
        String string3 = PreferenceStore.getString(this.context, PREF_OVERRIDE_COUNTRY, null);
        // Both stored values must be non-blank. Example: language set and country blank keeps the
        // resolved locale; both set replaces even currentLocale with a UserLocale whose display
        // name is empty.
        if (!StringUtils.isBlank(string3) && !StringUtils.isBlank(string2)) {
            Log.debugFormat(TAG, LOG_OVERRIDE, new Object[]{string2, string3});
            userLocale = new UserLocale(string2, string3, "");
        }
        return userLocale;
    }

    /**
     * Sets currentLocale from a preferred-languages string, falling back to defaultLocale, then
     * persists the choice and reports it to the logger. setExcludedLanguages calls this again
     * whenever the supported list changes.
     */
    public final void setPreferredLanguages(String languages) {
        Log.debugFormat(TAG, LOG_SET_LANGUAGES, new Object[]{languages});
        // Null or whitespace-only input becomes an empty string. Tokenizing that yields no tokens,
        // so findBestMatch returns null and defaultLocale is chosen.
        if (languages == null || "".equals(languages.trim())) {
            Log.warnError(TAG, LOG_EMPTY_LANGUAGES);
            languages = "";
        }
        // Stored before matching, so setExcludedLanguages can replay the same input after the
        // supported list changes.
        this.preferredLanguages = languages;
        UserLocale match = findBestMatch(languages);
        if (match == null) {
            Log.warn(TAG, LOG_NO_MATCH_PREFIX + languages + LOG_FALLBACK_SEPARATOR + this.defaultLocale);
            match = this.defaultLocale;
        }
        // This comparison only picks the log message. currentLocale and the preference are written
        // whether or not the match changed.
        if (currentLocale != null && currentLocale.equals(match)) {
            if (Log.debugEnabled) {
                Log.debug(TAG, LOG_UNCHANGED_PREFIX + currentLocale.value);
            }
        } else if (Log.debugEnabled) {
            Log.debug(TAG, LOG_CHANGED_PREFIX + currentLocale + LOG_CHANGE_SEPARATOR + match);
        }
        currentLocale = match;
        if (match != null) {
            // The stored value string is what the constructor and resolveLocale later parse back
            // into savedLocale. savedLocale itself is not updated here, but currentLocale takes
            // priority over it in resolveLocale.
            PreferenceStore.putString(this.context, PREF_USER_LOCALE, match.value);
            Logger.INSTANCE.addContext(new UiLocale(match.getLanguageTag()));
        } else {
            PreferenceStore.remove(this.context, PREF_USER_LOCALE);
        }
    }

    /**
     * Replaces the excluded-language set, persists it through PreferenceStore.putStringSet and
     * rebuilds supportedLocales. It then drops a saved locale whose tag is now excluded and may
     * rerun matching so currentLocale comes from the new list.
     */
    public final void setExcludedLanguages(Set<String> set) {
        this.excludedLanguages = set;
        PreferenceStore.putStringSet(this.context, set);
        // Has to follow the assignment above, because buildSupportedLocales filters by the
        // excludedLanguages field rather than by the argument.
        this.supportedLocales = buildSupportedLocales();
        // Clearing the excluded saved locale stops resolveLocale from returning it.
        if (savedLocale != null && set.contains(savedLocale.getLanguageTag())) {
            savedLocale = null;
        }
        // Until preferred languages are known, a supported saved locale is kept instead of the default
        if (this.preferredLanguages != null || savedLocale == null) {
            // With preferredLanguages still null, this call takes the blank-input path and stores
            // defaultLocale as both currentLocale and the persisted preference.
            setPreferredLanguages(this.preferredLanguages);
        }
    }
}
