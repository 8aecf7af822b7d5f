/*
 * Shortens a string to its first maxLength characters; shorter strings return unchanged.
 */
package app.text

fun String.truncate(maxLength: Int) = when {
    this.length > maxLength -> this.substring(0, maxLength)
    else -> this
}
