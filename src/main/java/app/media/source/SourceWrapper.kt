package app.media.source

/** An image model that carries its source; ModelMapper (kind 2) hands the source on. */
class SourceWrapper(val source: Any)
