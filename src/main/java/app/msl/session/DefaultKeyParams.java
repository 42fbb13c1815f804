/*
 * Creates two shared KeyParams once, when the class loads: both of type KeyType.DEFAULT, one in
 * PRIMARY and one in SECONDARY format, each holding a value run through ContextStringDecoder.
 */
package app.msl.session;

import app.keys.KeyFormat;
import app.keys.KeyParams;
import app.keys.KeyType;

public abstract class DefaultKeyParams {
    public static final KeyParams primaryParams;
    public static final KeyParams secondaryParams;

    static {
        KeyType type = KeyType.DEFAULT;
        KeyFormat format = KeyFormat.PRIMARY;
        String primaryValue = ContextStringDecoder.decodeString("");
        primaryParams = new KeyParams(type, primaryValue, format);
        KeyFormat secondaryFormat = KeyFormat.SECONDARY;
        String secondaryValue = ContextStringDecoder.decodeString("");
        secondaryParams = new KeyParams(type, secondaryValue, secondaryFormat);
    }
}
