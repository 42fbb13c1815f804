package app.esn;

/**
 * The device identity (ESN) data that secure storage keys itself from.
 */
public interface EsnInfo {
}
