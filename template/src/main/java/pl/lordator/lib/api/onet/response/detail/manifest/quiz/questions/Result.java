/*
 * Pairs a bucket string with an integer points score, as held by Answer's nullable result field.
 */
package pl.lordator.lib.api.onet.response.detail.manifest.quiz.questions;

import daldetix.newswidget.StringBuilderFactory;

public class Result {
    private String bucket;
    /**
     * points is a primitive int, so it reads 0 when never set and cannot show that no score was
     * given.
     */
    private int points;

    public String getBucket() {
        return this.bucket;
    }

    public int getPoints() {
        return this.points;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("Result(points=");
        builder.append(getPoints());
        builder.append(", bucket=");
        builder.append(getBucket());
        builder.append(")");
        return builder.toString();
    }
}
