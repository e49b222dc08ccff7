// Stand-in for JW Player 4.x's PlaylistItem (JW's own repository is not reached): the file only.
package com.jwplayer.pub.api.media.playlists;

public class PlaylistItem {

    private final String mFile;

    private PlaylistItem(String file) {
        mFile = file;
    }

    public String getFile() {
        return mFile;
    }

    public static class Builder {
        private String mFile;

        public Builder file(String file) {
            mFile = file;
            return this;
        }

        public PlaylistItem build() {
            return new PlaylistItem(mFile);
        }
    }
}
