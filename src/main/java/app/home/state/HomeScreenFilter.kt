/*
 * Immutable home screen filter option: an id, a label and a selection flag.
 */
package app.home.state

data class HomeScreenFilter(
    val id : Int,
    val label : String,
    val selected : Boolean
)
