/*
 * Identity subclass whose static block registers four instances in the shared registry and keeps
 * the second one as nullIdentity.
 */
package keyexchange;

public final class NullIdentity extends Identity {

	public static final NullIdentity nullIdentity;

	static {
		new NullIdentity(Identity.decode(""));
		nullIdentity = new NullIdentity(Identity.decode(""));
		new NullIdentity(Identity.decode(""));
		new NullIdentity(Identity.decode(""));
	}

	public NullIdentity(final String name) {
		super(name);
	}
}
