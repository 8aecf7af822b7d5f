package app.view

/**
 * Per-view state kept as a view tag; reset drops every value stored in it.
 */
internal class ViewState {
    val values: MutableMap<String, Any?> = HashMap()

    fun reset() {
        values.clear()
    }
}
