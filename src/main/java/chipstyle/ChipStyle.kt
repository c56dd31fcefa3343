package chipstyle

/** How a chip is drawn: filled, or outlined in the dark text colour. */
enum class ChipStyle { Filled, OutlinedDark }
