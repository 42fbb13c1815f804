/*
 * Base for actions that run against a shared ActionContext. The constructor checks that the
 * descriptor's code equals the subclass's getCode() and keeps the context for the subclasses'
 * execute(). Its message strings are built with LogoutAction.decodeString when the class is
 * initialized.
 */
package actions;

import descriptor.ActionDescriptor;
import session.ActionContext;

public abstract class ActionBase implements Action {
    static String codeMismatchPrefix;
    static String codeMismatchSeparator;
    public final ActionContext context;

    static {
        ActionBase.initStrings(false);
    }

    public ActionBase(final ActionDescriptor actionDescriptor, final ActionContext context) {
        // getCode() is abstract, so this calls the subclass override before the subclass
        // constructor body runs; the shown overrides return constants, so this works. For example,
        // a DisconnectAction built from a descriptor with code 106030 throws here.
        if (actionDescriptor.getCode() != this.getCode()) {
            throw new IllegalArgumentException(ActionBase.codeMismatchPrefix + this.getCode() + ActionBase.codeMismatchSeparator + actionDescriptor.getCode());
        }
        actionDescriptor.getType().name();
        actionDescriptor.getType().getValue();
        this.context = context;
    }

    public static void initStrings(final boolean b) {
        if (b) {
            initStrings(false);
        }
        ActionBase.codeMismatchPrefix = LogoutAction.decodeString("");
        ActionBase.codeMismatchSeparator = LogoutAction.decodeString("");
    }

    public abstract int getCode();
}
