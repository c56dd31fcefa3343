/*
 * One pick list entry; equality compares both id and text.
 */
package picker

data class PickerItem(val id: Int, val text: String)
