/*
 * Represents one selectable option of a Question, with a points score, a bucket key, an optional
 * image, a heading and the Answer it leads to. The answer link is mutable: Quiz's builder calls
 * updateAnswer on each choice after building, replacing whatever answer was set through
 * ChoiceBuilder with the first quiz answer whose uuid equals the bucket.
 */
package pl.lordator.android.lib.domain.article.model.quiz;

import daldetix.newswidget.StringBuilderFactory;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;

import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.domain.article.model.block.Block;

public class Choice extends Model {

    /**
     * Defaults to 0 when built without calling points().
     */
    private int points;
    private String bucket;

    @Nullable
    private Block image;
    private String heading;

    /**
     * Not final because updateAnswer overwrites it after the owning Quiz is built.
     */
    private Answer answer;

    public Choice(final int points,
                  final String bucket,
                  @Nullable final Block image,
                  final String heading,
                  final Answer answer) {
        this.points = points;
        this.bucket = bucket;
        this.image = image;
        this.heading = heading;
        this.answer = answer;
    }

    public static ChoiceBuilder builder() {
        return new ChoiceBuilder();
    }

    /**
     * TextUtils.equals is null-safe and counts two nulls as equal, so a null bucket matches the
     * first answer whose uuid is also null.
     */
    private boolean bucketMatches(final Answer answer) {
        return TextUtils.equals(answer.getUuid(), bucket);
    }

    public Answer getAnswer() {
        return this.answer;
    }

    public String getBucket() {
        return this.bucket;
    }

    public String getHeading() {
        return this.heading;
    }

    @Nullable
    public Block getImage() {
        return this.image;
    }

    public int getPoints() {
        return this.points;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("Choice(points=").append(getPoints()).append(", bucket=").append(getBucket())
                .append(", image=").append(getImage()).append(", heading=").append(getHeading()).append(", answer=")
                .append(getAnswer()).append(")").toString();
    }

    /**
     * Scans the quiz's answers in list order and keeps the first match; a null answers list or no
     * match sets the answer to null, discarding any answer given to the builder. Example: bucket
     * "b" with answers whose uuids are "a", "b", "b" links to the second answer.
     */
    public void updateAnswer(@NonNull final Quiz quiz) {
        this.answer = Stream.ofNullable(quiz.getAnswers())
                .filter(this::bucketMatches)
                .findFirst()
                .orElse(null);
    }

    public static class ChoiceBuilder {
        private int points;
        private String bucket;
        private Block image;
        private String heading;
        private Answer answer;

        /**
         * Package-private; outside callers obtain builders through Choice.builder().
         */
        ChoiceBuilder() {
        }

        public Choice.ChoiceBuilder answer(final Answer answer) {
            this.answer = answer;
            return this;
        }

        public Choice.ChoiceBuilder bucket(final String bucket) {
            this.bucket = bucket;
            return this;
        }

        public Choice build() {
            return new Choice(this.points, this.bucket, this.image, this.heading, this.answer);
        }

        public Choice.ChoiceBuilder heading(final String heading) {
            this.heading = heading;
            return this;
        }

        public Choice.ChoiceBuilder image(@Nullable final Block image) {
            this.image = image;
            return this;
        }

        public Choice.ChoiceBuilder points(final int points) {
            this.points = points;
            return this;
        }

        @Override
        public String toString() {
            return StringBuilderFactory.create("Choice.ChoiceBuilder(points=").append(points).append(", bucket=")
                    .append(bucket).append(", image=").append(image).append(", heading=").append(heading)
                    .append(", answer=").append(answer).append(")").toString();
        }
    }
}
