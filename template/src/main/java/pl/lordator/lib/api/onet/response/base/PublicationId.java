/*
 * Gathers the identifiers one published item has in different systems: several plain strings plus
 * a nested Pulsembed record. It is a mutable holder. Fields stay null until they are set, and
 * toString prints every identifier, including the nested record through its own toString.
 */
package pl.lordator.lib.api.onet.response.base;

import daldetix.newswidget.StringBuilderFactory;

public class PublicationId {
    private String mvp;
    private String ocdn;
    private String ocdnExt;
    /**
     * Pulsembed is package-private, so code outside this package can call getPulsembed but cannot
     * declare a variable of that type.
     */
    private Pulsembed pulsembed;
    private String type;
    private String youtube;

    public String getMvp() {
        return mvp;
    }

    public String getOcdn() {
        return ocdn;
    }

    public String getOcdnExt() {
        return ocdnExt;
    }

    public Pulsembed getPulsembed() {
        return pulsembed;
    }

    public String getType() {
        return type;
    }

    public String getYoutube() {
        return youtube;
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

    public void setPulsembed(Pulsembed pulsembed) {
        this.pulsembed = pulsembed;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setYoutube(String youtube) {
        this.youtube = youtube;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("PublicationId(ocdn=").append(this.getOcdn()).append(", ocdnExt=").append(this.getOcdnExt()).append(", type=").append(this.getType()).append(", mvp=").append(this.getMvp()).append(", youtube=").append(this.getYoutube()).append(", pulsembed=").append(this.getPulsembed()).append(")").toString();
    }
}
