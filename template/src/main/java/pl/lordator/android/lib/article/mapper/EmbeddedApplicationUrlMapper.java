package pl.lordator.android.lib.article.mapper;

import javax.inject.Inject;

/** Kept for its Dagger factory; nothing in the article library maps application URLs. */
public class EmbeddedApplicationUrlMapper {

    @Inject
    public EmbeddedApplicationUrlMapper() {
    }
}
