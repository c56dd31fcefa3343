package app.credentials

/** Supplies a value on demand (CredentialDispatcher: an executor for one kind, the shared empty result for the rest). */
interface ValueSupplier {
    fun get(): Any
}
