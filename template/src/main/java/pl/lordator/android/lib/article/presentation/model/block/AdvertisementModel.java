/*
 * Describes an advertisement block by the ad sizes it accepts, on top of what
 * BaseAdvertisementModel holds. Its builder uses a self-typed generic, so chained calls from the
 * base builder keep returning the concrete builder. builder() hands out
 * AdvertisementModelBuilderImpl, whose build() calls the constructor with itself. Sizes default to
 * a single medium rectangle when none are set.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdSize;

import java.util.Arrays;
import java.util.Objects;

public class AdvertisementModel extends BaseAdvertisementModel {

    @NonNull
    private AdSize[] sizes;

    /**
     * Builds a new array on each call, so models never share the default array.
     */
    private static AdSize[] defaultSizes() {
        return new AdSize[]{AdSize.MEDIUM_RECTANGLE};
    }

    public AdvertisementModel(AdvertisementModelBuilder<?, ?> builder) {
        super(builder);
        // falls back to the default sizes when the builder never set any
        if (builder.sizesSet) {
            this.sizes = builder.sizesValue;
        } else {
            this.sizes = defaultSizes();
        }
        // Fails only when sizes(null) was called explicitly, because sizesSet is then true; that
        // case throws NullPointerException here.
        Objects.requireNonNull(this.sizes, "sizes is marked non-null but is null");
    }

    public static AdvertisementModelBuilder<?, ?> builder() {
        return new AdvertisementModelBuilderImpl();
    }

    /**
     * Returns the array itself, not a copy.
     */
    @NonNull
    public AdSize[] getSizes() {
        return this.sizes;
    }

    public void setSizes(@NonNull AdSize[] sizes) {
        Objects.requireNonNull(sizes, "sizes is marked non-null but is null");
        this.sizes = sizes;
    }

    /**
     * deepToString lists the AdSize elements instead of printing the array's identity.
     */
    public String toString() {
        return "AdvertisementModel(super=" + super.toString() + ", sizes=" + Arrays.deepToString(this.getSizes()) + ")";
    }

    public static final class AdvertisementModelBuilderImpl
            extends AdvertisementModelBuilder<AdvertisementModel, AdvertisementModelBuilderImpl> {
        private AdvertisementModelBuilderImpl() {
        }

        @Override
        public AdvertisementModel build() {
            return new AdvertisementModel(this);
        }

        @Override
        public AdvertisementModelBuilderImpl self() {
            return this;
        }
    }

    public abstract static class AdvertisementModelBuilder<C extends AdvertisementModel, B extends AdvertisementModelBuilder<C, B>>
            extends BaseAdvertisementModel.BaseAdvertisementModelBuilder<C, B> {
        /**
         * Records whether sizes() was called, so an explicit value, even null, can be told apart
         * from no value.
         */
        private boolean sizesSet;
        private AdSize[] sizesValue;

        public B sizes(@NonNull AdSize[] sizes) {
            this.sizesValue = sizes;
            this.sizesSet = true;
            return self();
        }

        public String toString() {
            return "AdvertisementModel.AdvertisementModelBuilder(super=" + super.toString() + ", sizes$value=" + Arrays.deepToString(this.sizesValue) + ")";
        }

        @Override
        public abstract C build();

        @Override
        public abstract B self();
    }
}
