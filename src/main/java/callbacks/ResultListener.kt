package callbacks

/** Makes a new, empty collection (CredentialDispatcher: a sorted set, a list or a sorted map, by kind). */
interface ResultListener {
    fun newCollection(): Any
}
