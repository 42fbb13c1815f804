package app.events

/** Orders list values so that equal payloads give the same canonical form. */
internal class ValueComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = a.toString().compareTo(b.toString())
}
