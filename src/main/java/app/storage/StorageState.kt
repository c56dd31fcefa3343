package app.storage

/**
 * The storage state MainActivity hands to the main screen; the screens that read or write the
 * device's storage keep their own state, so it carries no values of its own.
 */
class StorageState
