package app.keys;

/** An MSL key: its kind, its encoded value and its form. */
public final class KeyParams {
    public final KeyType type;
    public final String value;
    public final KeyFormat format;

    public KeyParams(final KeyType type, final String value, final KeyFormat format) {
        this.type = type;
        this.value = value;
        this.format = format;
    }
}
