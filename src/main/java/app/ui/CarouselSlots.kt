package app.ui

import app.compose.wrappers.ComposableSingletons

/** The home jobs carousel's first and last entries: the 6 dp spacers a lazy row of chips starts and ends with. */
object JobCarouselSlots {
    val header get() = ComposableSingletons.firstLambda
    val footer get() = ComposableSingletons.secondLambda
}

/** The home services carousel's first and last entries: the jobs carousel's. */
typealias ServiceCarouselSlots = JobCarouselSlots
