/*
 * Block carrying a payment URL with a fixed type code. Unlike most other blocks here it stays
 * mutable after build, because setPaymentUrl() replaces the value.
 */
package pl.lordator.android.lib.article.presentation.model.block;

public class PaymentBlockModel extends BlockModel {

    private String paymentUrl;

    /**
     * There is no null check, so paymentUrl is null if the builder never set it.
     */
    public PaymentBlockModel(PaymentBlockModelBuilder<?, ?> b) {
        super(b);
        this.paymentUrl = b.paymentUrl;
    }

    public static PaymentBlockModelBuilder<?, ?> builder() {
        return new PaymentBlockModelBuilderImpl();
    }

    public String getPaymentUrl() {
        return this.paymentUrl;
    }

    /**
     * Replaces the value copied from the builder on this instance only; the builder keeps its own
     * copy.
     */
    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    /**
     * Fixed code for every payment block, not taken from the builder.
     */
    @Override
    public int getType() {
        return 23;
    }

    public static final class PaymentBlockModelBuilderImpl extends PaymentBlockModel.PaymentBlockModelBuilder<PaymentBlockModel, PaymentBlockModel.PaymentBlockModelBuilderImpl> {
        private PaymentBlockModelBuilderImpl() {
        }

        public PaymentBlockModel.PaymentBlockModelBuilderImpl self() {
            return this;
        }

        public PaymentBlockModel build() {
            return new PaymentBlockModel(this);
        }
    }

    /**
     * Single-field builder. paymentUrl() returns self(), so chains keep the concrete builder type.
     */
    public abstract static class PaymentBlockModelBuilder<C extends PaymentBlockModel, B extends PaymentBlockModel.PaymentBlockModelBuilder<C, B>> extends BlockModel.BlockModelBuilder<C, B> {
        private String paymentUrl;

        public B paymentUrl(String paymentUrl) {
            this.paymentUrl = paymentUrl;
            return this.self();
        }

        public abstract B self();

        public abstract C build();

        public String toString() {
            return "PaymentBlockModel.PaymentBlockModelBuilder(super=" + super.toString() + ", paymentUrl=" + this.paymentUrl + ")";
        }
    }
}
