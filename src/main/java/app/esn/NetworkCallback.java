package app.esn;

import esn.EsnRecord;

/**
 * The type ESN data is passed under to the components that use it.
 */
interface NetworkCallback extends EsnRecord {
}
