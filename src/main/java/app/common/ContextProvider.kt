package app.common

/** Marks an app component that works with an Android context. */
interface ContextProvider
