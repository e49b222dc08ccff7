// Stand-in for JW Player 4.x's JWPlayerView (not reached here): a black frame that holds one
// JWPlayer and shows its licence refusal in white; a tap asks it to play or pause, and it stays still.
package com.jwplayer.pub.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jwplayer.pub.api.JWPlayer;

public class JWPlayerView extends FrameLayout {

    private final TextView mError;
    private final JWPlayer mPlayer;

    public JWPlayerView(Context context) {
        this(context, null);
    }

    public JWPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mError = new TextView(context);
        mError.setTextColor(Color.WHITE);
        mError.setGravity(Gravity.CENTER);
        addView(mError, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPlayer = new JWPlayer(mError::setText);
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
