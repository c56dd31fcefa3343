package app.compose.lambda

/** A composable lambda built from (key, block, tracked), as CarouselContent builds its carousel's entries. */
typealias RestartableLambda = composable.ComposableLambda
