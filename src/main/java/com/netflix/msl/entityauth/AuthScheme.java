package com.netflix.msl.entityauth;

/**
 * <p>Entity authentication schemes.</p>
 */
public final class AuthScheme extends Scheme {

    /** Widevine. */
    public static final Scheme WIDEVINE;
    /** Migration. */
    public static final Scheme MIGRATION;
    /** Widevine Appid. */
    public static final Scheme WIDEVINE_APPID;
    /** None Appid. */
    public static final Scheme NONE_APPID;

    // Schemes without a constant of their own are only created here.
    static {
        // The second and third arguments set default and forced scheme-switch blocking. The MGK
        // variants block both, while ANYCAST blocks only forced switches.
        new AuthScheme("MGK", true, true);
        new AuthScheme("MGK_PROFILE", true, true);
        new AuthScheme("ANYCAST", false, true);
        new AuthScheme("FAIRPLAY_MGK", true, true);
        // Schemes that have a public constant block neither kind of switch. Each static final must
        // be assigned exactly once in this block.
        WIDEVINE = new AuthScheme("WIDEVINE", false, false);
        MIGRATION = new AuthScheme("MIGRATION", false, false);
        WIDEVINE_APPID = new AuthScheme("WIDEVINE_APPID", false, false);
        new AuthScheme("MGK_APPID", true, true);
        NONE_APPID = new AuthScheme("NONE_APPID", false, false);
    }
	
    /**
     * Create a new authentication scheme.
     *
     * @param name the authentication scheme name.
     */
    private AuthScheme(final String name, boolean defaultSchemeSwitchBlocked, boolean forceSchemeSwitchBlocked) {
    	super(name, defaultSchemeSwitchBlocked, forceSchemeSwitchBlocked);
    }
}
