package kit

/** Compose UI's painterResource for lowered callers (resources.Painters). */
typealias PainterLoader = resources.Painters
