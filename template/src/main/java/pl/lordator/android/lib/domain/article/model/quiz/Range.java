/*
 * An integer interval whose two bounds are stored exactly as given, made either through the
 * constructor or through the nested builder. The builder's min and max setters each return the
 * builder, so calls chain before build. Membership is answered by contains, and both toString
 * methods print the bounds in a Range(min=..., max=...) form.
 */
package pl.lordator.android.lib.domain.article.model.quiz;

import daldetix.newswidget.StringBuilderFactory;

public class Range {

    private int min;
    private int max;

    public Range(int min, int max) {
        this.min = min;
        this.max = max;
    }

    /**
     * The builder's constructor is package-private, so code outside this package gets a builder
     * only through this method.
     */
    public static RangeBuilder builder() {
        return new RangeBuilder();
    }

    /**
     * Both ends are inclusive. Range(0, 10) contains 0 and 10 but not 11. When min is greater than
     * max, nothing is contained.
     */
    public boolean contains(int point) {
        return point >= min
                && point <= max;
    }

    public int getMax() {
        return this.max;
    }

    public int getMin() {
        return this.min;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("Range(min=").append(getMin()).append(", max=").append(getMax())
                .append(")").toString();
    }

    /**
     * Holds the bounds until build. Neither a setter nor build compares min with max, so a
     * reversed pair such as min 5, max 2 yields a Range that contains nothing.
     */
    public static class RangeBuilder {
        private int min;
        private int max;

        RangeBuilder() {
        }

        /**
         * Unset bounds are 0, so an empty builder yields Range(0, 0), which contains only 0.
         */
        public Range build() {
            return new Range(this.min, this.max);
        }

        public Range.RangeBuilder max(final int max) {
            this.max = max;
            return this;
        }

        public Range.RangeBuilder min(final int min) {
            this.min = min;
            return this;
        }

        @Override
        public String toString() {
            return StringBuilderFactory.create("Range.RangeBuilder(min=").append(min)
                    .append(", max=").append(max).append(")").toString();
        }
    }
}
