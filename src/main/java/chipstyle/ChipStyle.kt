package chipstyle

/**
 * How a chip is drawn; AppHelpers.renderCategoryItemContent picks its colours by position: outlined in white (over a
 * picture), filled in the highlight colour, or outlined in the dark text colour.
 */
enum class ChipStyle { OutlinedLight, Filled, OutlinedDark }
