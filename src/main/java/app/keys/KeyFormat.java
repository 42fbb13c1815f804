package app.keys;

/** Which of an MSL key's two forms {@link KeyParams} holds: the primary one or its fallback. */
public enum KeyFormat {
    PRIMARY,
    SECONDARY
}
