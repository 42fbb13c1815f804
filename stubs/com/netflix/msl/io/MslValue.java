/*
 * Stand-in for the message-security core library's decoded value (com.netflix.msl.io.MslValue),
 * which no registry serves: one value read from an MSL stream. None of its members is called.
 */
package com.netflix.msl.io;

public class MslValue {
}
