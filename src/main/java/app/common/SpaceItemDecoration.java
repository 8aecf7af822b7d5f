/*
 * Sets every RecyclerView item's bottom offset to space pixels, leaving a gap under each item
 * including the last; the other sides are not touched.
 */
package app.common;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // 每个itemView 之间的间隔
        outRect.bottom = space;
    }
}
