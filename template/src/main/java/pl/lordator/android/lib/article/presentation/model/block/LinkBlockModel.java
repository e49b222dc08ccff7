/*
 * Link block with a title and a URL, both required. It is built via builder(), whose Impl build()
 * passes the builder to the constructor, which copies both fields. Its type code is fixed rather
 * than set on the builder.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import androidx.annotation.NonNull;

public class LinkBlockModel extends BlockModel {

    @NonNull
    private final String title;

    @NonNull
    private final String url;

    /**
     * title is checked before url, so a builder missing both fails with the title message. The
     * checks run at build(), not in the setters, and empty strings pass.
     */
    public LinkBlockModel(LinkBlockModel.LinkBlockModelBuilder<?, ?> b) {
        super(b);
        this.title = b.title;
        if (title == null) {
            throw new NullPointerException("title is marked non-null but is null");
        }
        this.url = b.url;
        if (url == null) {
            throw new NullPointerException("url is marked non-null but is null");
        }
    }

    public static LinkBlockModelBuilder<?, ?> builder() {
        return new LinkBlockModelBuilderImpl();
    }

    @NonNull
    public String getTitle() {
        return this.title;
    }

    @NonNull
    public String getUrl() {
        return this.url;
    }

    /**
     * Constant code for every link block, regardless of builder input.
     */
    @Override
    public int getType() {
        return 21;
    }

    public static final class LinkBlockModelBuilderImpl extends LinkBlockModel.LinkBlockModelBuilder<LinkBlockModel, LinkBlockModel.LinkBlockModelBuilderImpl> {
        private LinkBlockModelBuilderImpl() {
        }

        public LinkBlockModel.LinkBlockModelBuilderImpl self() {
            return this;
        }

        public LinkBlockModel build() {
            return new LinkBlockModel(this);
        }
    }

    /**
     * Holds title and url until build(). The setters store values without checking and return
     * self(), so the concrete builder type survives chaining.
     */
    public abstract static class LinkBlockModelBuilder<C extends LinkBlockModel, B extends LinkBlockModel.LinkBlockModelBuilder<C, B>> extends BlockModel.BlockModelBuilder<C, B> {
        private String title;
        private String url;

        public B title(@NonNull final String title) {
            this.title = title;
            return this.self();
        }

        public B url(@NonNull final String url) {
            this.url = url;
            return this.self();
        }

        public abstract B self();

        public abstract C build();

        public String toString() {
            return "LinkBlockModel.LinkBlockModelBuilder(super=" + super.toString() + ", title=" + this.title + ", url=" + this.url + ")";
        }
    }
}
