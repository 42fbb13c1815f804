/*
 * Performs a one-time logout for a shared ActionContext: the first execute() clears the session,
 * asks the MSL agent to log out and reports a logout event. It also holds decodeString, which
 * ActionBase, DisconnectAction and ReportStateAction use to build their static strings.
 */
package actions;

import descriptor.ActionDescriptor;
import app.msl.session.CryptoEngineProvider;
import session.ActionContext;

public final class LogoutAction extends ActionBase {
    static String logoutEventName;
    public static char[] decodeTable;

    static {
        LogoutAction.initStrings(false);
    }

    public LogoutAction(final ActionDescriptor actionDescriptor, final ActionContext actionContext) {
        super(actionDescriptor, actionContext);
    }

    public static void initStrings(final boolean b) {
        if (b) {
            initStrings(false);
        }
        LogoutAction.logoutEventName = decodeString("");
    }

    /**
     * Each output char is the input char XORed with the table entry at the same index. Input
     * longer than 32767 chars therefore throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeString(final String s) {
        // The table is built on the first call and reused. Its contents are deterministic, and
        // every entry lies in 0..62 because of the modulo.
        if (LogoutAction.decodeTable == null) {
            LogoutAction.decodeTable = new char[32767];
            int i = 3;
            for (int j = 0; j < 32767; ++j) {
                i = (i + (i ^ j) + 10) % 63;
                LogoutAction.decodeTable[j] = (char)i;
            }
        }
        final char[] array = new char[s.length()];
        final char[] charArray = s.toCharArray();
        for (int k = 0; k < s.length(); ++k) {
            array[k] += (char)(charArray[k] ^ LogoutAction.decodeTable[k]);
        }
        return new String(array);
    }

    @Override
    public final void execute() {
        final ActionContext ctx = this.context;
        // only the first call performs the logout
        synchronized (ctx.logoutStarted) {
            if (ctx.logoutStarted.get()) {
                return;
            }
            ctx.logoutStarted.set(true);
        }
        ctx.clearSession();
        ((CryptoEngineProvider) ctx.service).mslAgent.requestMslLogout();
        ((CryptoEngineProvider) ctx.service).reportEvent(LogoutAction.logoutEventName, null, null);
    }

    @Override
    public final int getCode() {
        return 106030;
    }
}
