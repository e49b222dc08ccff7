/*
 * Records whether the latest touch gesture ended in a fling. Events passed to onTouchEvent go to
 * an Android GestureDetector whose listener clears userFling on each finger-down and sets it on a
 * fling, so isUserFling reflects the most recent gesture. The setters overwrite that flag or
 * replace the detector directly.
 */
package pl.lordator.android.lib.apptemplate.view.activity.detail;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

public class FlingGestureDetector {

    private boolean userFling;
    private GestureDetector gestureDetector;

    public FlingGestureDetector(@NonNull Context context) {
        this.gestureDetector = new GestureDetector(context, new SimpleFlingGestureDetector());
    }

    public GestureDetector getGestureDetector() {
        return gestureDetector;
    }

    public boolean isUserFling() {
        return userFling;
    }

    public void onTouchEvent(@NonNull MotionEvent event) {
        gestureDetector.onTouchEvent(event);
    }

    public void setGestureDetector(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    public void setUserFling(boolean userFling) {
        this.userFling = userFling;
    }

    public class SimpleFlingGestureDetector extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            userFling = false;
            return super.onDown(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            userFling = true;
            // Returning true tells the GestureDetector the fling was handled by this listener.
            return true;
        }
    }

}
