package chips

/** One chip of a chip row: its label, the id of what it stands for and whether it is selected. */
data class ChipItem(val name: String, val id: Int, val selected: Boolean)
