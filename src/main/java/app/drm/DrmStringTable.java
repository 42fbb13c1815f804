/*
 * Holds one string from SessionHolder.decode, loaded when the class initializes. getValue returns
 * it only for argument 1 and otherwise raises a NullPointerException through throw null.
 */
package app.drm;

public abstract class DrmStringTable {

    static String tableEntry;
    static {
        DrmStringTable.initValues(false);
    }

    public static String getValue(int expectedVersion) {
        if (expectedVersion != 1) {
            throw null;
        }
        return DrmStringTable.tableEntry;
    }

    public static void initValues(boolean reinit) {
        if (reinit) {
            DrmStringTable.initValues(false);
        }

        DrmStringTable.tableEntry = SessionHolder.decode("");
    }
}
