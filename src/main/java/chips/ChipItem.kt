package chips

/**
 * One chip of a home section's chip row: the filter it stands for (id, label, whether selected), which the section's
 * chip click (CategoryRowAction kind 1) and chip (ItemSlot kind 0) read.
 */
typealias ChipItem = app.home.state.HomeScreenFilter
