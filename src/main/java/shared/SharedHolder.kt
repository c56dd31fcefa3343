package shared

/** The value that app.core2.UiHelpers keeps in its `instance` field; nothing reads it or says more of it. */
class SharedHolder
