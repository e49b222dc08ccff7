/*
 * Holds the settings of one advertisement block in an article: flags for adult, paid and logged-in
 * context, targeting values such as slot, area, keywords and position, and a required uuid.
 * Instances are made through builder(). Its chained setters fill a
 * BaseAdvertisementModelBuilderImpl, and build() hands that builder to the constructor. The
 * constructor copies each value, fills layout and isMobile with defaults when they were never set,
 * and rejects a null layout, isMobile or uuid. After construction every field except uuid can
 * still be changed through setters, and the layout and isMobile setters keep the same non-null
 * rule.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public class BaseAdvertisementModel extends BlockModel implements AdvertisementBlock {
    private boolean adult;
    private boolean paidContent;
    private boolean logged;
    /**
     * Never null once built: it takes LAYOUT_DEFAULT when the builder's layout() was not called,
     * and setLayout rejects null.
     */
    @NonNull
    private String layout;
    /**
     * Kept as a string rather than a boolean; it takes IS_MOBILE_DEFAULT when the builder's
     * isMobile() was not called, and null is rejected both at construction and in setIsMobile.
     */
    @NonNull
    private String isMobile;

    private String contentUrl;
    private String slot;
    private String dfpArea;
    /**
     * A nullable Integer, so "no position given" (null) stays distinct from position 0.
     */
    @Nullable
    private Integer position;
    /**
     * The only final field, and required. The builder does not check it, so a missing uuid fails
     * only when build() runs the constructor.
     */
    @NonNull
    private final String uuid;
    /**
     * Three states: true, false, or null when the builder never received a value.
     */
    @Nullable
    private Boolean personalizedAdsEnabled;

    private String appVersion;

    @Nullable
    private List<String> keywords;

    private boolean isArticle;

    /**
     * Only stored and returned here; no method of this class invokes it.
     */
    private ArticleConfiguration.Advertisement.DfpRequestDecorator dfpRequestDecorator;

    @Override
    public int getType() {
        return Type.ADVERTISEMENT;
    }

    /**
     * Copies the builder's values and checks each required field right after it is assigned. For
     * layout, the set flag, not the value, picks the branch. builder().uuid("a").build() gets
     * layout "app". builder().uuid("a").layout(null).build() takes the first branch instead,
     * stores null and throws NullPointerException rather than falling back to the default.
     */
    public BaseAdvertisementModel(BaseAdvertisementModelBuilder<?, ?> b) {
        super(b);
        this.adult = b.adult;
        this.paidContent = b.paidContent;
        this.logged = b.logged;
        if (b.layoutSet) {
            this.layout = b.layoutValue;
        } else {
            this.layout = BaseAdvertisementModel.defaultLayout();
        }
        if (this.layout == null) {
            throw new NullPointerException("layout is marked non-null but is null");
        }
        // Same rule as layout: an isMobile that was never set becomes "1", while an explicit null
        // fails the check below.
        if (b.isMobileSet) {
            this.isMobile = b.isMobileValue;
        } else {
            this.isMobile = BaseAdvertisementModel.defaultIsMobile();
        }
        if (this.isMobile == null) {
            throw new NullPointerException("isMobile is marked non-null but is null");
        }
        this.contentUrl = b.contentUrl;
        this.slot = b.slot;
        this.dfpArea = b.dfpArea;
        this.position = b.position;
        this.uuid = b.uuid;
        if (this.uuid == null) {
            throw new NullPointerException("uuid is marked non-null but is null");
        }
        this.personalizedAdsEnabled = b.personalizedAdsEnabled;
        this.appVersion = b.appVersion;
        this.keywords = b.keywords;
        this.isArticle = b.isArticle;
        this.dfpRequestDecorator = b.dfpRequestDecorator;
    }

    private static String defaultIsMobile() {
        return IS_MOBILE_DEFAULT;
    }

    private static String defaultLayout() {
        return LAYOUT_DEFAULT;
    }

    /**
     * Each call returns a fresh builder with a wildcard type, so callers chain setters without
     * naming the concrete class, and no state carries over from earlier builders.
     */
    public static BaseAdvertisementModelBuilder<?, ?> builder() {
        return new BaseAdvertisementModelBuilderImpl();
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public String getContentUrl() {
        return this.contentUrl;
    }

    @Override
    public String getDfpArea() {
        return this.dfpArea;
    }

    public ArticleConfiguration.Advertisement.DfpRequestDecorator getDfpRequestDecorator() {
        return this.dfpRequestDecorator;
    }

    @NonNull
    public String getIsMobile() {
        return this.isMobile;
    }

    @Nullable
    public List<String> getKeywords() {
        return this.keywords;
    }

    @NonNull
    public String getLayout() {
        return this.layout;
    }

    @Nullable
    public Boolean getPersonalizedAdsEnabled() {
        return this.personalizedAdsEnabled;
    }

    @Nullable
    public Integer getPosition() {
        return this.position;
    }

    public String getSlot() {
        return this.slot;
    }

    @NonNull
    public String getUuid() {
        return this.uuid;
    }

    public boolean isAdult() {
        return this.adult;
    }

    public boolean isArticle() {
        return this.isArticle;
    }

    public boolean isLogged() {
        return this.logged;
    }

    public boolean isPaidContent() {
        return this.paidContent;
    }

    public void setAdult(final boolean adult) {
        this.adult = adult;
    }

    public void setAppVersion(final String appVersion) {
        this.appVersion = appVersion;
    }

    public void setArticle(final boolean article) {
        this.isArticle = article;
    }

    public void setContentUrl(final String contentUrl) {
        this.contentUrl = contentUrl;
    }

    @Override
    public void setDfpArea(final String dfpArea) {
        this.dfpArea = dfpArea;
    }

    public void setDfpRequestDecorator(final ArticleConfiguration.Advertisement.DfpRequestDecorator dfpRequestDecorator) {
        this.dfpRequestDecorator = dfpRequestDecorator;
    }

    /**
     * Keeps the non-null rule set up by the constructor, so getIsMobile never returns null.
     */
    public void setIsMobile(@NonNull final String isMobile) {
        if (isMobile == null) {
            throw new NullPointerException("isMobile is marked non-null but is null");
        }
        this.isMobile = isMobile;
    }

    public void setKeywords(@Nullable final List<String> keywords) {
        this.keywords = keywords;
    }

    public void setLayout(@NonNull final String layout) {
        if (layout == null) {
            throw new NullPointerException("layout is marked non-null but is null");
        }
        this.layout = layout;
    }

    public void setLogged(final boolean logged) {
        this.logged = logged;
    }

    public void setPaidContent(final boolean paidContent) {
        this.paidContent = paidContent;
    }

    public void setPersonalizedAdsEnabled(@Nullable final Boolean personalizedAdsEnabled) {
        this.personalizedAdsEnabled = personalizedAdsEnabled;
    }

    public void setPosition(@Nullable final Integer position) {
        this.position = position;
    }

    public void setSlot(final String slot) {
        this.slot = slot;
    }

    @Override
    public String toString() {
        return "BaseAdvertisementModel(adult=" + this.isAdult() + ", paidContent=" + this.isPaidContent() + ", logged=" + this.isLogged() + ", layout=" + this.getLayout() + ", isMobile=" + this.getIsMobile() + ", contentUrl=" + this.getContentUrl() + ", slot=" + this.getSlot() + ", dfpArea=" + this.getDfpArea() + ", position=" + this.getPosition() + ", uuid=" + this.getUuid() + ", personalizedAdsEnabled=" + this.getPersonalizedAdsEnabled() + ", appVersion=" + this.getAppVersion() + ", keywords=" + this.getKeywords() + ", isArticle=" + this.isArticle() + ", dfpRequestDecorator=" + this.getDfpRequestDecorator() + ")";
    }

    /**
     * Fallback values used by defaultIsMobile and defaultLayout. Changing them changes every
     * advertisement built without a layout() or isMobile() call.
     */
    private static final String IS_MOBILE_DEFAULT = "1";
    private static final String LAYOUT_DEFAULT = "app";

    /**
     * C is the model type being built and B is the concrete builder type, so each setter returns
     * self() typed as the subclass builder and longer chains keep subclass methods available.
     * Values wait here until build(), and the model constructor copies them. This builder
     * validates nothing itself.
     */
    public static abstract class BaseAdvertisementModelBuilder<C extends BaseAdvertisementModel, B extends BaseAdvertisementModelBuilder<C, B>> extends BlockModelBuilder<C, B> {
        private boolean adult;
        private boolean paidContent;
        private boolean logged;
        /**
         * Records whether layout() was called at all, separately from layoutValue, so the
         * constructor can tell an unset layout (use the default) from an explicit null (reject).
         */
        private boolean layoutSet;
        private String layoutValue;
        /**
         * Plays the same role for isMobile as layoutSet does for layout.
         */
        private boolean isMobileSet;
        private String isMobileValue;
        private String contentUrl;
        private String slot;
        private String dfpArea;
        @Nullable
        private Integer position;
        private String uuid;
        @Nullable
        private Boolean personalizedAdsEnabled;
        private String appVersion;
        @Nullable
        private List<String> keywords;
        private boolean isArticle;
        private ArticleConfiguration.Advertisement.DfpRequestDecorator dfpRequestDecorator;

        public B adult(final boolean adult) {
            this.adult = adult;
            return self();
        }

        public B appVersion(final String appVersion) {
            this.appVersion = appVersion;
            return self();
        }

        public B contentUrl(final String contentUrl) {
            this.contentUrl = contentUrl;
            return self();
        }

        public B dfpArea(final String dfpArea) {
            this.dfpArea = dfpArea;
            return self();
        }

        public B dfpRequestDecorator(final ArticleConfiguration.Advertisement.DfpRequestDecorator dfpRequestDecorator) {
            this.dfpRequestDecorator = dfpRequestDecorator;
            return self();
        }

        public B isArticle(final boolean isArticle) {
            this.isArticle = isArticle;
            return self();
        }

        /**
         * Stores the argument without a check and raises the set flag, so a null is rejected only
         * later, at build().
         */
        public B isMobile(@NonNull final String isMobile) {
            this.isMobileValue = isMobile;
            isMobileSet = true;
            return self();
        }

        public B keywords(@Nullable final List<String> keywords) {
            this.keywords = keywords;
            return self();
        }

        /**
         * Like isMobile(), this only records the value and the flag; the null check happens in the
         * constructor.
         */
        public B layout(@NonNull final String layout) {
            this.layoutValue = layout;
            layoutSet = true;
            return self();
        }

        public B logged(final boolean logged) {
            this.logged = logged;
            return self();
        }

        public B paidContent(final boolean paidContent) {
            this.paidContent = paidContent;
            return self();
        }

        public B personalizedAdsEnabled(@Nullable final Boolean personalizedAdsEnabled) {
            this.personalizedAdsEnabled = personalizedAdsEnabled;
            return self();
        }

        public B position(@Nullable final Integer position) {
            this.position = position;
            return self();
        }

        public B slot(final String slot) {
            this.slot = slot;
            return self();
        }

        @Override
        public String toString() {
            return "BaseAdvertisementModel.BaseAdvertisementModelBuilder(super=" + super.toString() + ", adult=" + this.adult + ", paidContent=" + this.paidContent + ", logged=" + this.logged + ", layout$value=" + this.layoutValue + ", isMobile$value=" + this.isMobileValue + ", contentUrl=" + this.contentUrl + ", slot=" + this.slot + ", dfpArea=" + this.dfpArea + ", position=" + this.position + ", uuid=" + this.uuid + ", personalizedAdsEnabled=" + this.personalizedAdsEnabled + ", appVersion=" + this.appVersion + ", keywords=" + this.keywords + ", isArticle=" + this.isArticle + ", dfpRequestDecorator=" + this.dfpRequestDecorator + ")";
        }

        public B uuid(@NonNull final String uuid) {
            this.uuid = uuid;
            return self();
        }

        @Override
        public abstract C build();

        @Override
        protected abstract B self();
    }

    /**
     * The only concrete builder for this class. Its private constructor means instances come only
     * from builder(). build() hands this builder to the BaseAdvertisementModel constructor, and
     * self() returns this to meet the chaining contract.
     */
    public static final class BaseAdvertisementModelBuilderImpl extends BaseAdvertisementModelBuilder<BaseAdvertisementModel, BaseAdvertisementModelBuilderImpl> {
        private BaseAdvertisementModelBuilderImpl() {
        }

        @Override
        public BaseAdvertisementModel build() {
            return new BaseAdvertisementModel(this);
        }

        @Override
        public BaseAdvertisementModelBuilderImpl self() {
            return this;
        }
    }
}
