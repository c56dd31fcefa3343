package app.chat

/** The value SharedHolder creates once and shares; it carries nothing. */
class PluralResult
