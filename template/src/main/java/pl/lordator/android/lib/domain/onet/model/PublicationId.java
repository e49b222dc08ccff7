/*
 * Holds five optional string identifiers for one publication (ocdn, ocdnExt, type, mvp, youtube)
 * as a mutable value object. It is created by a five-argument constructor or by a fluent builder.
 * No field is validated or required, so any combination may be null. toString lists all five in
 * constructor order.
 */
package pl.lordator.android.lib.domain.onet.model;

public class PublicationId {
    private String ocdn;
    private String ocdnExt;
    private String type;
    private String mvp;
    private String youtube;

    /**
     * All five parameters are String, so the compiler cannot catch an argument passed in the wrong
     * position. The builder avoids this by naming each value.
     */
    public PublicationId(String ocdn, String ocdnExt, String type, String mvp, String youtube) {
        this.ocdn = ocdn;
        this.ocdnExt = ocdnExt;
        this.type = type;
        this.mvp = mvp;
        this.youtube = youtube;
    }

    public String getMvp() {
        return this.mvp;
    }

    public String getOcdn() {
        return this.ocdn;
    }

    public String getOcdnExt() {
        return this.ocdnExt;
    }

    public String getType() {
        return this.type;
    }

    public String getYoutube() {
        return this.youtube;
    }

    public void setMvp(String mvp) {
        this.mvp = mvp;
    }

    public void setOcdn(String ocdn) {
        this.ocdn = ocdn;
    }

    public void setOcdnExt(String ocdnExt) {
        this.ocdnExt = ocdnExt;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setYoutube(String youtube) {
        this.youtube = youtube;
    }

    public static PublicationIdBuilder builder() {
        return new PublicationIdBuilder();
    }

    @Override
    public String toString() {
        return "PublicationId(ocdn=" + this.getOcdn() + ", ocdnExt=" + this.getOcdnExt() + ", type=" + this.getType() + ", mvp=" + this.getMvp() + ", youtube=" + this.getYoutube() + ")";
    }

    /**
     * The setter methods appear in alphabetical order, not constructor order. build() still
     * forwards the values as ocdn, ocdnExt, type, mvp, youtube.
     */
    public static class PublicationIdBuilder {
        private String ocdn;
        private String ocdnExt;
        private String type;
        private String mvp;
        private String youtube;

        /**
         * Builder fields that were never set reach the constructor as null. Calling build() again
         * returns a separate object with the same values.
         */
        public PublicationId build() {
            return new PublicationId(this.ocdn, this.ocdnExt, this.type, this.mvp, this.youtube);
        }

        public PublicationIdBuilder mvp(String mvp) {
            this.mvp = mvp;
            return this;
        }

        public PublicationIdBuilder ocdn(String ocdn) {
            this.ocdn = ocdn;
            return this;
        }

        public PublicationIdBuilder ocdnExt(String ocdnExt) {
            this.ocdnExt = ocdnExt;
            return this;
        }

        @Override
        public String toString() {
            return "PublicationId.PublicationIdBuilder(ocdn=" + this.ocdn + ", ocdnExt=" + this.ocdnExt + ", type=" + this.type + ", mvp=" + this.mvp + ", youtube=" + this.youtube + ")";
        }

        public PublicationIdBuilder type(String type) {
            this.type = type;
            return this;
        }

        public PublicationIdBuilder youtube(String youtube) {
            this.youtube = youtube;
            return this;
        }
    }
}
