/*
 * Stand-in for the message-security library's EsnMigrationFailedNoNetworkException (com.netflix.msl), which no registry serves:
 * ESN migration at client start did not complete and no network was available to recover.
 */
package com.netflix.msl;

public class EsnMigrationFailedNoNetworkException extends Exception {
    public EsnMigrationFailedNoNetworkException() {
        super("ESN migration failed");
    }
}
