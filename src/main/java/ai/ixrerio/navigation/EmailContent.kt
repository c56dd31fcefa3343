/*
 * Immutable value holding an email's recipient, subject and body text.
 */
package ai.ixrerio.navigation

data class EmailContent(
    val recipient: String,
    val subject: String,
    val content: String
)
