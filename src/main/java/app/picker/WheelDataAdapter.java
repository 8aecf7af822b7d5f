package app.picker;

import java.util.List;

/**
 * Gives first-, second- and third-level wheel items by parent indexes, index lookups at each
 * level, and flags for linkage and looping.
 */
public interface WheelDataAdapter {
    List getItems();
    List getLinkedItems(int index);
    List getSubItems(int index1, int index2);
    int indexOf(Object item);
    int indexOfAt(int index, Object item);
    int indexOfIn(int index, int index2, Object item);
    boolean isLinkage();
    boolean isLoop();
}
