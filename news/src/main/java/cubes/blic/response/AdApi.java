/*
 * Holds ad placement data as parsed from a response and turns it into the domain Ad, either with
 * empty HTML or with the given HTML.
 */
package cubes.blic.response;

import cubes.blic.domain.model.Ad;

import java.util.List;

public class AdApi {
    public String adUnitId;
    public List<String> adSize;
    public int positionAfterNewsId;
    public boolean sticky;

    public Ad toAd() {
        return new Ad(adUnitId, adSize, positionAfterNewsId, sticky, "");
    }

    public Ad toAd(String html) {
        return new Ad(adUnitId, adSize, positionAfterNewsId, sticky, html);
    }
}
