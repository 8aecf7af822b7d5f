package app.picker;

/**
 * Gives the title, subtitle and hint text for the column entry at a position.
 */
public interface ColumnTextProvider {
    String getTitle(int position);

    String getSubtitle(int position);

    String getHint(int position);
}
