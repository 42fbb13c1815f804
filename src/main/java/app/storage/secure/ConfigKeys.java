package app.storage.secure;

import com.netflix.mediaclient.util.LibraryState;

public abstract class ConfigKeys {
    public static final String defaultTag;

	static {

        // Reading the field makes sure LibraryState is initialized first.
        int _CONST = LibraryState.flag;

        defaultTag = EncryptedJsonStore.decodeString("");
    }
}
