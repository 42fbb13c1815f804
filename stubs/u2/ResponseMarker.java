/*
 * Stand-in for the message-security library's marker of the reply a request expects, which no
 * registry serves: the default kind and the client-logging upload's.
 */
package u2;

public enum ResponseMarker {
    DEFAULT,
    CLIENT_LOGGING
}
