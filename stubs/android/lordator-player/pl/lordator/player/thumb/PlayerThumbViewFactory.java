// Stand-in for the in-house video player SDK (pl.lordator.player), which is not served here.
package pl.lordator.player.thumb;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.io.Serializable;

/** The player's default thumb: a plain image view that keeps the image address it is given. */
public class PlayerThumbViewFactory implements ThumbViewFactory, Serializable {

    @Override
    public ThumbView createThumbView(Context context) {
        ImageView imageView = new ImageView(context);
        return new ThumbView() {
            @Override
            public void show() {
                imageView.setVisibility(View.VISIBLE);
            }

            @Override
            public void hide() {
                imageView.setVisibility(View.GONE);
            }

            @Override
            public void setImageUrl(String url) {
                imageView.setTag(url);
            }

            @Override
            public View getView() {
                return imageView;
            }

            @Override
            public void clear() {
                imageView.setImageDrawable(null);
                imageView.setTag(null);
            }

            @Override
            public void release() {
                clear();
            }
        };
    }
}
