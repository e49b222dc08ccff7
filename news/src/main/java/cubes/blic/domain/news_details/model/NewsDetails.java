/*
 * Holds a fully loaded article, extending the list item with detail-only content such as tags,
 * body blocks, gallery, authors, bullets, audio and advertising slots. Nested value types describe
 * authors and a JW Player video with its optional ad setup. These types use value equality over
 * all their fields and offer lookups from API strings to enums. Helpers such as hasAuthors,
 * hasSource and hasAudioUrl let callers test for content before reading it, and the author
 * accessors fall back to an empty string.
 */
package cubes.blic.domain.news_details.model;

import cubes.blic.data.source.remote.networking.model.NewsDetailsApi;
import cubes.blic.domain.model.NewsListItem;
import cubes.blic.domain.news_details.model.blocks.Block;
import cubes.blic.domain.news_details.model.blocks.EmbedBlock;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class NewsDetails extends NewsListItem {

    /**
     * Keeps the network model's tag type rather than a domain type, so this class depends on the
     * API model package.
     */
    public List<NewsDetailsApi.TagApi> tags;

    public List<Block> blocks;

    public List<Block> gallery;

    public String imageCaption;

    public String imageDescription;

    public String commentsUrl;

    public String source;

    public EmbedBlock htmlVideo;

    /**
     * From here on the fields are final and set once in the constructor, while the public fields
     * above are non-final and can be replaced by other code after construction.
     */
    public final float imageAspectRatio;

    public final Advertisement advertisement;

    public final boolean isSSOBlurryEnabled;

    public final String audioUrl;

    /**
     * May be null or empty; authorName and authorImage check hasAuthors and then use only the
     * first entry.
     */
    public final List<Author> authors;

    public final String seoTitle;

    public final List<String> bullets;

    public final JwPlayerVideo jwPlayerVideo;

    /**
     * Immutable author value with record-style accessors. equals and hashCode cover all three
     * fields, so two authors differing only in additionName are distinct.
     */
    public static final class Author {

        private final String name;

        private final String image;

        private final String additionName;

        public Author(
            final String name,
            final String image,
            final String additionName
        ) {
            this.name = name;
            this.image = image;
            this.additionName = additionName;
        }

        public String additionName() {
            return additionName;
        }

        public String image() {
            return image;
        }

        public String name() {
            return name;
        }

        /**
         * Null fields are compared through Objects.equals, so two authors with a null image and
         * the same other fields are equal. Any non-Author, including null, gives false.
         */
        @Override
        public final boolean equals(Object o) {
            if (o instanceof Author) {
                final Author other = (Author) o;
                return Objects.equals(name, other.name) && Objects.equals(image, other.image)
                        && Objects.equals(additionName, other.additionName);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Hashes the same three fields that equals compares, keeping equal authors consistent
            // in hash-based collections.
            return Objects.hash(name, image, additionName);
        }

        @Override
        public final String toString() {
            return "Author[name=" + name + ", image=" + image + ", additionName=" + additionName + "]";
        }
    }

    public boolean hasAuthors() {
        return authors != null && !authors.isEmpty();
    }

    /**
     * Returns the first author's name, or "" when authors is null or empty, and ignores any
     * further authors. A null name on the first author is returned as null, not "".
     */
    public String authorName() {
        if (hasAuthors()) {
            return authors.get(0).name;
        }
        return "";
    }

    /**
     * Same rule as authorName, applied to the first author's image.
     */
    public String authorImage() {
        if (hasAuthors()) {
            return authors.get(0).image;
        }
        return "";
    }

    /**
     * Describes a video for the JW Player. ads is the only field marked nullable, for a video with
     * no ad setup, and equality and hashing cover all six fields including ads.
     */
    public static final class JwPlayerVideo {

        private final String mediaId;
        private final String aspectRatio;
        private final String title;
        private final String url;
        private final String playerId;
        @Nullable
        private final Ads ads;

        public JwPlayerVideo(
                final String mediaId,
                final String aspectRatio,
                final String title,
                final String url,
                final String playerId,
                @Nullable final Ads ads
        ) {
            this.mediaId = mediaId;
            this.aspectRatio = aspectRatio;
            this.title = title;
            this.url = url;
            this.playerId = playerId;
            this.ads = ads;
        }

        @Nullable
        public Ads ads() {
            return ads;
        }

        public String aspectRatio() {
            return aspectRatio;
        }

        public String mediaId() {
            return mediaId;
        }

        public String playerId() {
            return playerId;
        }

        public String title() {
            return title;
        }

        public String url() {
            return url;
        }

        @Override
        public final boolean equals(Object o) {
            if (o instanceof JwPlayerVideo) {
                final JwPlayerVideo other = (JwPlayerVideo) o;
                // Comparing ads goes through Ads.equals, which compares its type and its ad list,
                // so two videos match only when their ad entries are equal and in the same order.
                return Objects.equals(mediaId, other.mediaId) && Objects.equals(aspectRatio, other.aspectRatio)
                        && Objects.equals(title, other.title) && Objects.equals(url, other.url)
                        && Objects.equals(playerId, other.playerId) && Objects.equals(ads, other.ads);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return Objects.hash(mediaId, aspectRatio, title, url, playerId, ads);
        }

        @Override
        public final String toString() {
            return "JwPlayerVideo[mediaId=" + mediaId + ", aspectRatio=" + aspectRatio + ", title=" + title + ", url=" + url + ", playerId=" + playerId + ", ads=" + ads + "]";
        }

        /**
         * Defined as the negation of isHorizontal, so a square ratio counts as vertical while a
         * null or malformed ratio counts as horizontal.
         */
        public boolean isVertical() {
            return !isHorizontal();
        }

        // Aspect ratio comes as "width:height"; anything unparsable counts as horizontal.
        public boolean isHorizontal() {
            // A null aspectRatio throws on split, "16" has no second part and fails on split[1],
            // and "16:x" fails to parse. Each of these is caught and falls through to true.
            try {
                final var split = aspectRatio.split(":");
                final var widthRatio = Integer.parseInt(split[0]);
                final var heightRatio = Integer.parseInt(split[1]);

                // The comparison is strictly greater: "16:9" gives 16 > 9 and so horizontal,
                // "9:16" gives false, and "4:4" also gives false, making a square video vertical.
                return widthRatio > heightRatio;
            } catch (Exception ignored) {}

            return true;
        }

        /**
         * Ad setup for a video. The type field here is Ads.Type (ima or vast), which is a
         * different enum from the nested Ad.Type that gives each ad's placement.
         */
        public static final class Ads {
            private final Type type;

            private final List<Ad> ads;
            public Ads(
                    final Type type,
                    final List<Ad> ads
            ) {
                this.type = type;
                this.ads = ads;
            }

            public List<Ad> ads() {
                return ads;
            }

            public Type type() {
                return type;
            }

            @Override
            public final boolean equals(Object o) {
                if (o instanceof Ads) {
                    final Ads other = (Ads) o;
                    return Objects.equals(type, other.type) && Objects.equals(ads, other.ads);
                }
                return false;
            }

            @Override
            public final int hashCode() {
                return Objects.hash(type, ads);
            }

            @Override
            public final String toString() {
                return "Ads[type=" + type + ", ads=" + ads + "]";
            }

            public enum Type {
                Ima("ima"),
                Vast("vast");

                private final String api;

                Type(final String api) {
                    this.api = api;
                }

                /**
                 * Matches case-insensitively against each constant's api string, so "VAST" and
                 * "vast" both give Vast. An unknown value or null gives null, since
                 * equalsIgnoreCase(null) is false, so callers must handle a null result.
                 */
                public static Type from(final String api) {
                    for (final var type: values()) {
                        if (type.api.equalsIgnoreCase(api)) {
                            return type;
                        }
                    }
                    return null;
                }
            }

            /**
             * A single ad entry: its placement type and the URL it loads from.
             */
            public static final class Ad {

                /**
                 * Resolves to Ad.Type, the nested enum below, which shadows Ads.Type inside this
                 * class.
                 */
                private final Type type;

                private final String url;

                public Ad(
                        final Type type,
                        final String url
                ) {
                    this.type = type;
                    this.url = url;
                }

                public Type type() {
                    return type;
                }

                public String url() {
                    return url;
                }

                @Override
                public final boolean equals(Object o) {
                    if (o instanceof Ad) {
                        final Ad other = (Ad) o;
                        return Objects.equals(type, other.type) && Objects.equals(url, other.url);
                    }
                    return false;
                }

                @Override
                public final int hashCode() {
                    return Objects.hash(type, url);
                }

                @Override
                public final String toString() {
                    return "Ad[type=" + type + ", url=" + url + "]";
                }

                public enum Type {
                    Preroll("preroll"),
                    Midroll("midroll"),
                    Postroll("postroll");

                    private final String api;

                    Type(final String api) {
                        this.api = api;
                    }

                    /**
                     * Uses the same lookup rule as Ads.Type.from: "MidRoll" gives Midroll, and an
                     * unknown value or null gives null.
                     */
                    public static Type from (final String api) {
                        for (final var type: values()) {
                            if (type.api.equalsIgnoreCase(api)) {
                                return type;
                            }
                        }
                        return null;
                    }

                }

            }
        }
    }

    public NewsDetails(final String id,
                       final String image,
                       final String imageSource,
                       final Category category,
                       final String title,
                       final String description,
                       final String createdAt,
                       final String displayTime,
                       final boolean commentsEnabled,
                       int commentsCount,
                       int sharesCount,
                       final boolean showVrg,
                       final boolean showAds,
                       final String url,
                       final String clickType,
                       final List<NewsDetailsApi.TagApi> tags,
                       final boolean isBigTemplate,
                       final boolean isSponsored,
                       final String type,
                       final String namespaceId,
                       final List<Block> blocks,
                       final List<Block> gallery,
                       final String imageCaption,
                       final String imageDescription,
                       final String commentsUrl,
                       final String source,
                       final float imageAspectRatio,
                       final EmbedBlock htmlVideo,
                       final Advertisement advertisement,
                       final boolean live,
                       final boolean isSSOBlurryEnabled,
                       final String audioUrl,
                       final List<Author> authors,
                       final String seoTitle,
                       final boolean showRelatedLinksOnHomepage,
                       final List<String> bullets,
                       final boolean liveOnTv,
                       final boolean useInAppBrowser,
                       final JwPlayerVideo jwPlayerVideo,
                       final boolean isMourningDay) {
        // The parameters that fill the superclass carry its slot names, in its order; sectionColor
        // and related are not part of the details payload.
        super(id, image, imageSource, category, title, description, createdAt, displayTime,
                commentsEnabled, commentsCount, sharesCount, showVrg, showAds, url,
                clickType, isBigTemplate, type, namespaceId, live, isSponsored, null, null, showRelatedLinksOnHomepage, liveOnTv, useInAppBrowser, isMourningDay);

        // Lists and objects are stored by reference as passed in, so later changes the caller
        // makes to them show through this object.
        this.tags = tags;

        this.blocks = blocks;

        this.gallery = gallery;

        this.imageCaption = imageCaption;

        this.imageDescription = imageDescription;

        this.commentsUrl = commentsUrl;

        this.source = source;

        this.imageAspectRatio = imageAspectRatio;

        this.htmlVideo = htmlVideo;

        this.advertisement = advertisement;

        this.isSSOBlurryEnabled = isSSOBlurryEnabled;

        this.audioUrl = audioUrl;

        this.authors = authors;

        this.seoTitle = seoTitle;

        this.bullets = bullets;

        this.jwPlayerVideo = jwPlayerVideo;
    }

    /**
     * True only for a non-null, non-empty source; a string of spaces still counts as present.
     */
    public boolean hasSource() {
        return source != null && !source.isEmpty();
    }

    /**
     * Applies the same non-null, non-empty test to audioUrl, so whitespace-only values also pass.
     */
    public boolean hasAudioUrl() {
        return audioUrl != null && !audioUrl.isEmpty();
    }

    /**
     * Three ad slots for the article, named p1, p2 and sticky. The fields are public and mutable,
     * and the constructor accepts null for any of them without checking.
     */
    public static class Advertisement {

        public cubes.blic.domain.model.Ad p1;

        public cubes.blic.domain.model.Ad p2;

        public cubes.blic.domain.model.Ad sticky;

        public Advertisement(final cubes.blic.domain.model.Ad p1, final cubes.blic.domain.model.Ad p2,
                             final cubes.blic.domain.model.Ad sticky) {
            this.p1 = p1;

            this.p2 = p2;

            this.sticky = sticky;
        }
    }
}
