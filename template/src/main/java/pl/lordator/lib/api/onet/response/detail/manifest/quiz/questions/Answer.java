/*
 * Describes one answer choice: a heading, an image Blocks, a uuid string and an optional Result,
 * exposed through getters, setters and toString.
 */
package pl.lordator.lib.api.onet.response.detail.manifest.quiz.questions;

import daldetix.newswidget.StringBuilderFactory;

import androidx.annotation.Nullable;

import pl.lordator.lib.api.onet.response.detail.manifest.Blocks;

public class Answer {
    private String heading;
    private Blocks image;

    /**
     * result is the only field marked Nullable, so callers of getResult must handle an answer that
     * carries no Result.
     */
    @Nullable
    private Result result;
    private String uuid;

    public String getHeading() {
        return this.heading;
    }

    public Blocks getImage() {
        return this.image;
    }

    @Nullable
    public Result getResult() {
        return this.result;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setImage(Blocks image) {
        this.image = image;
    }

    public void setResult(@Nullable Result result) {
        this.result = result;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        // result is printed first although it is declared third, and a missing result prints as
        // null.
        StringBuilder builder = StringBuilderFactory.create("Answer(result=");
        builder.append(getResult());
        builder.append(", image=");
        builder.append(getImage());
        builder.append(", uuid=");
        builder.append(getUuid());
        builder.append(", heading=");
        builder.append(getHeading());
        builder.append(")");
        return builder.toString();
    }
}
