// Stand-in for JW Player 4.x's AdBreak (not reached here): an ad tag and its offset.
package com.jwplayer.pub.api.media.ads;

/**
 * Keeps only the ad tag and offset strings set on its builder; build checks neither.
 */
public class AdBreak {

    private final String mTag;
    private final String mOffset;

    private AdBreak(String tag, String offset) {
        mTag = tag;
        mOffset = offset;
    }

    public String getTag() {
        return mTag;
    }

    public String getOffset() {
        return mOffset;
    }

    public static class Builder {
        private String mTag;
        private String mOffset;

        public Builder tag(String tag) {
            mTag = tag;
            return this;
        }

        public Builder offset(String offset) {
            mOffset = offset;
            return this;
        }

        public AdBreak build() {
            return new AdBreak(mTag, mOffset);
        }
    }
}
