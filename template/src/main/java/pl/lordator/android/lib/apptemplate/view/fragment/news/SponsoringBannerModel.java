/*
 * Holds the placement of a sponsoring banner as a list item model (it extends BaseSneakPeekModel):
 * site, area and slot strings, plus an optional click URL. The three placement values are set in
 * the constructor, which does not check them. They can be replaced later by setters that throw
 * NullPointerException on null.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import androidx.annotation.NonNull;

import java.util.Objects;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public class SponsoringBannerModel extends BaseSneakPeekModel {

    @NonNull
    private String bannerSite;
    @NonNull
    private String bannerArea;
    @NonNull
    private String bannerSlot;
    /**
     * Optional; it stays null until setOnClickUrl is called, and that setter also accepts null.
     */
    private String onClickUrl;

    public SponsoringBannerModel(@NonNull final String bannerSite, @NonNull final String bannerArea, @NonNull final String bannerSlot) {
        this.bannerSite = bannerSite;
        this.bannerArea = bannerArea;
        this.bannerSlot = bannerSlot;
    }

    @NonNull
    public String getBannerArea() {
        return bannerArea;
    }

    @NonNull
    public String getBannerSite() {
        return bannerSite;
    }

    @NonNull
    public String getBannerSlot() {
        return bannerSlot;
    }

    public String getOnClickUrl() {
        return onClickUrl;
    }

    public void setBannerArea(@NonNull final String bannerArea) {
        Objects.requireNonNull(bannerArea, "bannerArea is marked non-null but is null");
        this.bannerArea = bannerArea;
    }

    public void setBannerSite(@NonNull final String bannerSite) {
        Objects.requireNonNull(bannerSite, "bannerSite is marked non-null but is null");
        this.bannerSite = bannerSite;
    }

    public void setBannerSlot(@NonNull final String bannerSlot) {
        Objects.requireNonNull(bannerSlot, "bannerSlot is marked non-null but is null");
        this.bannerSlot = bannerSlot;
    }

    public void setOnClickUrl(final String onClickUrl) {
        this.onClickUrl = onClickUrl;
    }
}
