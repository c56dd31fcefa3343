package images

/** Compose foundation's Image for lowered callers (appcore.Images). */
typealias ImageKit = appcore.Images
