/*
 * Three singleton origins each hold a source string built by StringDecoder.decode when the object
 * is first accessed.
 */
package app.account

internal sealed class Origin(
	val source: String
) {

	object LocalOrigin : Origin(StringDecoder.decode(""))

	object RemoteOrigin : Origin(StringDecoder.decode(""))

	object CachedOrigin : Origin(StringDecoder.decode(""))
}
