package app.picker;

/**
 * Gives the title, subtitle and hint text for the item at a position.
 */
public interface ItemTextProvider {
    String getTitle(int position);
    String getSubtitle(int position);
    String getHint(int position);
}
