package app.sync

/** Work that a message from the server asks for. */
class SyncTask(val name: String, private val action: () -> Unit) {
    fun execute() = action()
}
