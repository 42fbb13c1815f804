/*
 * Named key exchange identities that enter a shared static map by name as they are constructed,
 * with equality, hash and string form all taken from that name. The static block creates several
 * built-in identities, whose names come from this class's decode routine, which other classes also
 * use for their field names.
 */
package keyexchange;

import java.util.HashMap;

/**
 * A key exchange identity.
 */
public class Identity {
	public static char[] keyTable;
	/**
	 * Maps name to instance; a later identity with the same name replaces the earlier entry, and
	 * access is synchronized on the map itself.
	 */
	public static final HashMap registry = new HashMap();
	public final String name;

	static {
		new Identity(decode(""));
		new Identity(decode(""));
		new Identity(decode(""));
		new Identity(decode(""));
		new Identity(decode(""));
	}

	public Identity(String name) {
		this.name = name;
		synchronized (registry) {
			// Registration happens in the constructor, so every instance, subclass ones included,
			// is put into the map.
			registry.put(name, this);
		}
	}

	public static String decode(String encrypted) {
		// The key table is built once and XORed with each input character.
		if (keyTable == null) {
			keyTable = new char[Short.MAX_VALUE];
			int i, offset = 3;
			for (i = 0; i < keyTable.length; i++) {
				// Same scheme as the other decode routines but with constant 112, so its table
				// differs from theirs.
				offset = (offset + (offset ^ i) + 112) % 63;
				keyTable[i] = (char) offset;
			}
		}
		char[] decrypted = new char[encrypted.length()];
		char[] charArray = encrypted.toCharArray();
		int i;
		for (i = 0; i < encrypted.length(); i++) {
			decrypted[i] += (char) (charArray[i] ^ keyTable[i]);
		}
		return new String(decrypted);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object) */
	@Override
	public final boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof Identity)) return false;
		final Identity that = (Identity) obj;
		return name.equals(that.name);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode() */
	@Override
	public final int hashCode() {
		return name.hashCode();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString() */
	@Override
	public final String toString() {
		return name;
	}
}
