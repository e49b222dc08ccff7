/*
 * Holds the metadata of one audio file as five plain strings, built either through the
 * five-argument constructor or through the fluent AudioFileBuilder. No field is checked for null
 * or format, so any builder setter left uncalled yields that field as null. createdDate stays a
 * raw string and is never parsed here.
 */
package pl.lordator.android.lib.domain.article.model.audio;

import pl.lordator.android.lib.baseui.model.Model;

public class AudioFile extends Model {

    private String createdDate;
    private String name;
    private String fileId;
    private String contentHash;

    private String url;

    /**
     * Arguments are positional and all of type String, so swapping two of them still compiles; the
     * builder avoids that by naming each value.
     */
    public AudioFile(String createdDate, String name, String fileId, String contentHash, String url) {
        this.createdDate = createdDate;
        this.name = name;
        this.fileId = fileId;
        this.contentHash = contentHash;
        this.url = url;
    }

    public static AudioFileBuilder builder() {
        return new AudioFileBuilder();
    }

    public String getContentHash() {
        return contentHash;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getFileId() {
        return fileId;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Each setter stores its value and returns the same builder, so calls chain; build may be
     * called more than once, and each call makes a new AudioFile from the current values.
     */
    public static class AudioFileBuilder {
        private String createdDate;
        private String name;
        private String fileId;
        private String contentHash;
        private String url;

        public AudioFile build() {
            return new AudioFile(this.createdDate, this.name, this.fileId, this.contentHash, this.url);
        }

        public AudioFileBuilder contentHash(String contentHash) {
            this.contentHash = contentHash;
            return this;
        }

        public AudioFileBuilder createdDate(String createdDate) {
            this.createdDate = createdDate;
            return this;
        }

        public AudioFileBuilder fileId(String fileId) {
            this.fileId = fileId;
            return this;
        }

        public AudioFileBuilder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        public String toString() {
            return "AudioFile.AudioFileBuilder(createdDate=" + this.createdDate + ", name=" + this.name + ", fileId=" + this.fileId + ", contentHash=" + this.contentHash + ", url=" + this.url + ")";
        }

        public AudioFileBuilder url(String url) {
            this.url = url;
            return this;
        }
    }

    /**
     * Reads values through the getters, so an unset field prints as null rather than failing.
     */
    @Override
    public String toString() {
        return "AudioFile(createdDate=" + this.getCreatedDate() + ", name=" + this.getName() + ", fileId=" + this.getFileId() + ", contentHash=" + this.getContentHash() + ", url=" + this.getUrl() + ")";
    }
}
