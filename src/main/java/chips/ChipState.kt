/*
 * The two display states a chip can take: selected or not.
 */
package chips

enum class ChipState { Selected, Unselected }
