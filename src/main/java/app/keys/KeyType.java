package app.keys;

/** The kind of an MSL key that {@link KeyParams} describes. */
public enum KeyType {
    DEFAULT
}
