/*
 * Converts a RealmList of SneakPeekEntity into domain SneakPeek items through the base class.
 * mapItem copies most fields unchanged and turns the kind and prepend strings into integer
 * constants. It maps the single content image with the image mapper, and maps the author, content
 * source, tag, category, taxonomy and flag lists with the list mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;

public class SneakPeekDomainMapper extends RealmListToListMapper<SneakPeekEntity, SneakPeek> {

    @NonNull
    private final ImageDomainMapper imageDomainMapper;
    @NonNull
    private final ListDomainMapper listDomainMapper;

    @Inject
    public SneakPeekDomainMapper(
            @NonNull ImageDomainMapper imageDomainMapper,
            @NonNull ListDomainMapper listDomainMapper
    ) {
        this.imageDomainMapper = imageDomainMapper;
        this.listDomainMapper = listDomainMapper;
    }

    @Override
    @NonNull
    public SneakPeek mapItem(@NonNull SneakPeekEntity source) {
        // The entity's url becomes articleUrl, and its content image becomes contentSource, which
        // is separate from the contentSources list built further down.
        return SneakPeek.builder()
                .imageUrl(source.getImageUrl())
                .title(source.getTitle())
                .subTitle(source.getSubTitle())
                .kind(mapKind(source.getKind()))
                .uuid(source.getUuid())
                .serviceUuid(source.getServiceUuid())
                .shareUrl(source.getShareUrl())
                .articleUrl(source.getUrl())
                .videoPlayerId(source.getVideoPlayerId())
                .audioStreamUrl(source.getAudioStreamUrl())
                .prepend(mapPrepend(source.getPrepend()))
                .contentSource(imageDomainMapper.mapItem(source.getContentImage()))
                .dateLastModified(source.getDateLastModified())
                .dateCreated(source.getDateCreated())
                .datePublished(source.getDatePublished())
                .authors(listDomainMapper.map(source.getAuthors()))
                .contentSources(listDomainMapper.map(source.getContentSources()))
                .tags(listDomainMapper.map(source.getTags()))
                .categories(listDomainMapper.map(source.getCategories()))
                .taxonomies(listDomainMapper.map(source.getTaxonomies()))
                .popularity(source.getPopularity())
                .id(source.getId())
                .flags(listDomainMapper.map(source.getFlags()))
                .build();
    }

    /**
     * Maps the kind text to a SneakPeek.Kind value by exact, case-sensitive match: article 1,
     * gallery 2, video 4 and livevideo 5. Any other text, including different casing such as
     * "Video", gives -1.
     */
    @SneakPeek.Kind
    private int mapKind(@Nullable String kind) {
        // String.valueOf turns null into the text "null", which matches no case. A null kind
        // therefore falls to default and gives -1 instead of throwing, as a switch on a null
        // String would.
        switch (String.valueOf(kind)) {
            case "article":
                return 1;
            case "gallery":
                return 2;
            case "video":
                return 4;
            case "livevideo":
                return 5;
            default:
                return -1;
        }
    }

    /**
     * Maps the prepend label to a SneakPeek.Prepend value. The three listed labels give 1, 2 and 3
     * in the order written, and only an exact match counts, so any other text gives -1.
     */
    @SneakPeek.Prepend
    private int mapPrepend(@Nullable String prepend) {
        // Same null handling as mapKind: a null prepend becomes "null" and returns -1.
        switch (String.valueOf(prepend)) {
            case "NA ŻYWO":
                return 1;
            case "PILNE":
                return 2;
            case "TYLKO W ONECIE":
                return 3;
            default:
                return -1;
        }
    }
}
