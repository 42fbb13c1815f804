package com.netflix.msl.g;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Named value that registers itself so it can be looked up by its name.</p>
 */
public class UserAuthScheme {
    
    /** String values to names. */
    private static Map<String,UserAuthScheme> registry = new HashMap<String,UserAuthScheme>();
    
    static {
        // Only registered, so it can be found by name.
        new UserAuthScheme("EMAIL_PASSWORD");
    }
    
    /** User ID token. */
    public static final UserAuthScheme USER_ID_TOKEN = new UserAuthScheme("USER_ID_TOKEN");
    
    /**
     * Create a new value with the specified name and register it.
     * 
     * @param name the name.
     */
    protected UserAuthScheme(final String name) {
        this.name = name;
        // The registry field is declared above the static block and constants, so it exists before
        // the first instance registers itself here.
        synchronized (registry) {
            // A second value with the same name replaces the earlier one, so fromName returns the
            // latest.
            registry.put(name, this);
        }
    }
    
    /**
     * Look up a value by its name.
     * 
     * @param name the name.
     * @return the registered instance or null if there is no matching value.
     */
    public static UserAuthScheme fromName(final String name) {
        return registry.get(name);
    }
    
    /**
     * @return the name.
     */
    public final String name() {
        return name;
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        return name.hashCode();
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof UserAuthScheme)) return false;
        final UserAuthScheme that = (UserAuthScheme)obj;
        // Equality and hash use only the name, so any two values sharing a name are equal.
        return this.name.equals(that.name);
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return name;
    }

    /** Name. */
    private final String name;
}
