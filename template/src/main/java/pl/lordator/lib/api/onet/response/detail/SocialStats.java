/*
 * Holds three counters read from JSON keys whose names differ from the Java fields, mapped by
 * @Json.
 */
package pl.lordator.lib.api.onet.response.detail;

import com.squareup.moshi.Json;

public class SocialStats {

    /**
     * The counters are boxed Integers, so an absent count stays null instead of 0. Unboxing a null
     * to int throws NullPointerException, so check first. The key pv_total maps to popularity.
     */
    @Json(name="pv_total")
    private Integer popularity;
    @Json(name="fbshare_total")
    private Integer facebookShare;
    /**
     * The key forum_comments_total maps here.
     */
    @Json(name="forum_comments_total")
    private Integer forumComments;

    public Integer getFacebookShare() {
        return this.facebookShare;
    }

    public Integer getForumComments() {
        return this.forumComments;
    }

    public Integer getPopularity() {
        return this.popularity;
    }

    public void setFacebookShare(final Integer facebookShare) {
        this.facebookShare = facebookShare;
    }

    public void setForumComments(final Integer forumComments) {
        this.forumComments = forumComments;
    }

    public void setPopularity(final Integer popularity) {
        this.popularity = popularity;
    }

    @Override
    public String toString() {
        return "SocialStats(popularity=" + this.getPopularity() + ", facebookShare=" + this
                .getFacebookShare() + ", forumComments=" + this.getForumComments() + ")";
    }

}
