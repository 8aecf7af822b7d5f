/*
 * Sets both the left and bottom offsets of every RecyclerView item to space pixels, including the
 * first and last items; top and right are not touched.
 */
package app.common;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BottomLeftSpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int space;

    public BottomLeftSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // 每个itemView 之间的间隔
        outRect.bottom = outRect.left = space;
    }
}
