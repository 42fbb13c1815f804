package esn;

import app.esn.EsnInfo;

/**
 * An ESN record handed to secure components.
 */
public interface EsnRecord extends EsnInfo {
}
