/*
 * Wraps a single boolean flag that defaults to false when omitted.
 */
package app.config

class BooleanHolder(
    val enabled: Boolean = false
)
