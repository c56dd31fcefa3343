/*
 * One promo banner, holding only the image URL to show.
 */
package app.home.state

data class PromoImage(
    val imageUrl : String
)
