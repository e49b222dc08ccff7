package pl.lordator.android.lib.article.presentation.model.block;

/** Something that carries the ad area it is shown in. */
public interface AdvertisementBlock {
    String getDfpArea();

    void setDfpArea(String dfpArea);
}
