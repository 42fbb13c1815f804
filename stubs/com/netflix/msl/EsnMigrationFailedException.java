/*
 * Stand-in for the message-security library's EsnMigrationFailedException (com.netflix.msl), which no registry serves:
 * ESN migration at client start did not complete.
 */
package com.netflix.msl;

public class EsnMigrationFailedException extends Exception {
    public EsnMigrationFailedException() {
        super("ESN migration failed");
    }
}
