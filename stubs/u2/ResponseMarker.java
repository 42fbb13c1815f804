/*
 * Stand-in for the message-security library's marker of the reply a request expects, which no
 * registry serves: only the default kind is named by the callers.
 */
package u2;

public enum ResponseMarker {
    DEFAULT
}
