package app.storage.secure;

import android.content.Context;

import app.esn.EsnInfo;
import esn.EsnRecord;

import com.netflix.mediaclient.util.ArgumentChecks;

import org.json.JSONException;

public abstract class SecureComponent {

    static String configTag;
    static String contextTag;

    public final EsnInfo config;
    public final Context context;

    public SecureComponent(Context context, EsnRecord config) throws JSONException
    {
        // Set here, not in a static block: the decoder lives in the subclass EncryptedJsonStore,
        // whose companion does not exist yet while this superclass is being initialized.
        SecureComponent.initTags(false);
        ArgumentChecks.requireNotNull(context, SecureComponent.contextTag);

        ArgumentChecks.requireNotNull(config, SecureComponent.configTag);
        this.config = config;

        this.context = context;

        this.setup();
    }

    public abstract void setup() throws JSONException;

    public static void initTags(boolean check)
    {
        if (check != false)
        {
            SecureComponent.initTags(false);
        }

        SecureComponent.contextTag = EncryptedJsonStore.decodeString("");
        SecureComponent.configTag = EncryptedJsonStore.decodeString("");
    }
}
