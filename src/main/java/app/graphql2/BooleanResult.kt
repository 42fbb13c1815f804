package app.graphql2

/** A yes/no answer the server may leave out (null). */
class BooleanResult(private val value: Boolean?) {
    fun getValue(): Boolean? = value
}
