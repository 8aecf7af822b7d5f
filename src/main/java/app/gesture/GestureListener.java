/*
 * Callbacks GestureHandler fires: scroll deltas, pinch factors with focus point, and flings with
 * sign-flipped pixel-per-second velocities.
 */
package app.gesture;

public interface GestureListener {

    void onFling(float x, float y, float velocityX, float velocityY);

    void onScale(float scaleFactor, float x, float y);

    void onScroll(float dx, float dy);
}
