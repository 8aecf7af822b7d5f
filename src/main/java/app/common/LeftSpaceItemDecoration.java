/*
 * Sets every RecyclerView item's left offset to space pixels, including the first item, so each
 * item shifts right by the same amount; the other sides are not touched.
 */
package app.common;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LeftSpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int space;

    public LeftSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // 每个itemView 之间的间隔
        outRect.left = space;
    }
}
