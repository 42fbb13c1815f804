package app.status;

import com.netflix.msl.MslError;

/** The MSL errors the app's own code raises, beside the library's. */
public class ErrorBase extends MslError {
    public static final ErrorBase INVALID_LICENSE_RESPONSE = new ErrorBase(9001, "Invalid app boot response.");
    public static final ErrorBase MISSING_KEY_NAME = new ErrorBase(9002, "User id is null.");
    public static final ErrorBase KEY_NOT_FOUND = new ErrorBase(9003, "User id token not found.");

    protected ErrorBase(final int internalCode, final String message) {
        super(internalCode, message);
    }
}
