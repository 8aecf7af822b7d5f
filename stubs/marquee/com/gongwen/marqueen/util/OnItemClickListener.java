package com.gongwen.marqueen.util;

import android.view.View;

/**
 * Stand-in for gongwen's marquee item click listener: the tapped view, its data and position.
 */
public interface OnItemClickListener<V extends View, E> {
    void onItemClickListener(V view, E data, int position);
}
