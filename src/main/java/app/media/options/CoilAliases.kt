package app.media.options

/** Coil's request Options (context, size, scale, ...) that a mapper reads. */
typealias MapperOptions = coil.request.Options
