// Stand-in for JW Player 4.x's JWPlayerView (not reached here): a black frame that holds one
// JWPlayer; a tap plays or pauses it.
package com.jwplayer.pub.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.jwplayer.pub.api.JWPlayer;

public class JWPlayerView extends FrameLayout {

    private final JWPlayer mPlayer = new JWPlayer();

    public JWPlayerView(Context context) {
        this(context, null);
    }

    public JWPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        setOnClickListener(v -> {
            if (mPlayer.isPlaying()) {
                mPlayer.pause();
            } else {
                mPlayer.play();
            }
        });
    }

    public JWPlayer getPlayer() {
        return mPlayer;
    }
}
