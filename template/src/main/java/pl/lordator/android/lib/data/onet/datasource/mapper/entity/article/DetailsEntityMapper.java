/*
 * Converts a parsed article-detail response into an ArticleDetailEntity. map first resolves each
 * spine idref to a manifest in the response's manifest map, then expands galleries: manifests
 * named by a gallery spine are appended and the meta type code is rewritten, and embedded-gallery
 * blocks are replaced by image blocks. Both changes are made to the input objects themselves. Meta
 * fields are then copied or passed through injected per-type mappers, and quiz and audio data are
 * attached last. Gallery expansion has to run before mapType, because it changes the type code
 * mapType reads.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import io.realm.RealmList;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.AuthorEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.CopyrightEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.FlagsEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.StatsEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.TagEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.TopicEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.CopyrightEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ImageEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ListEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.TagsEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.TopicEntityMapper;
import pl.lordator.android.lib.toolkit.basic.Preconditions;
import pl.lordator.lib.api.onet.response.DetailResult;
import pl.lordator.lib.api.onet.response.base.Copyright;
import pl.lordator.lib.api.onet.response.base.Image;
import pl.lordator.lib.api.onet.response.base.Parameters;
import pl.lordator.lib.api.onet.response.base.Uuid;
import pl.lordator.lib.api.onet.response.detail.Author;
import pl.lordator.lib.api.onet.response.detail.Category;
import pl.lordator.lib.api.onet.response.detail.Ext;
import pl.lordator.lib.api.onet.response.detail.Kind;
import pl.lordator.lib.api.onet.response.detail.Meta;
import pl.lordator.lib.api.onet.response.detail.PublicationParams;
import pl.lordator.lib.api.onet.response.detail.Rel;
import pl.lordator.lib.api.onet.response.detail.SocialStats;
import pl.lordator.lib.api.onet.response.detail.Spine;
import pl.lordator.lib.api.onet.response.detail.Subject;
import pl.lordator.lib.api.onet.response.detail.Website;
import pl.lordator.lib.api.onet.response.detail.manifest.AudioFile;
import pl.lordator.lib.api.onet.response.detail.manifest.Blocks;
import pl.lordator.lib.api.onet.response.detail.manifest.Data;
import pl.lordator.lib.api.onet.response.detail.manifest.ExtData;
import pl.lordator.lib.api.onet.response.detail.manifest.File;
import pl.lordator.lib.api.onet.response.detail.manifest.Manifest;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.Quiz;

/**
 * Keeps no per-call state of its own; every mutation made during mapping lands on the DetailResult
 * passed in.
 */
public class DetailsEntityMapper implements InOutMapper<DetailResult, ArticleDetailEntity> {

    /**
     * Only encyclopedia entries whose type equals this exactly are kept by mapTaxonomies.
     */
    private static final String TAXONOMIES_TYPE = "encyclopedia";
    /**
     * Categories must carry this type to count in mapCategories and in the primary pick of
     * mapCategoryId.
     */
    private static final String CATEGORY_TYPE = "category";
    /**
     * Manifest id searched for among the spine-resolved manifests; only that manifest's content is
     * checked for gallery spines and embedded galleries.
     */
    private final String FIRST_MANIFEST_KEY = "ref_0";
    /**
     * Key read directly from the response manifest map by mapAudioFile, independent of the spine.
     */
    private final String AUDIO_MANIFEST_KEY = "ext_audio_0";
    /**
     * Compared case-insensitively with the ext data type.
     */
    private final String AUDIO_MANIFEST_TYPE = "audio";

    /**
     * A meta type code equal to this, with a kind present, is refined through articleTypeMapper
     * instead of being used as is.
     */
    private final String ARTICLE = "Article";
    /**
     * Written into the response's meta type when a gallery spine is found, so mapType later
     * returns it.
     */
    private final String MEDIA_GALLERY = "MediaGallery";
    /**
     * Parameter value that marks an embedded application block as a gallery to expand.
     */
    private final String EMBEDDED_GALLERY = "embeddedGallery";
    private final String EMBEDDED_APPLICATION = "embedded_application";
    /**
     * Type given to the blocks synthesized from gallery images.
     */
    private final String IMAGE = "image";

    @NonNull
    private final ContentEntityMapper contentEntityMapper;
    @NonNull
    private final AuthorEntityMapper authorEntityMapper;
    @NonNull
    private final ImageEntityMapper imageEntityMapper;
    @NonNull
    private final CopyrightEntityMapper copyrightEntityMapper;
    @NonNull
    private final FlagsEntityMapper flagsEntityMapper;
    @NonNull
    private final TopicEntityMapper topicEntityMapper;
    @NonNull
    private final TagsEntityMapper tagsEntityMapper;
    @NonNull
    private final AuthorsEntityMapper detailsAuthorsEntityMapper;
    @NonNull
    private final ContentSourcesEntityMapper contentSourcesEntityMapper;

    @NonNull
    private final StatsEntityMapper statsEntityMapper;
    @NonNull
    private final ArticleTypeMapper articleTypeMapper;
    @NonNull
    private ListEntityMapper listEntityMapper;
    @NonNull
    private QuizEntityMapper quizEntityMapper;
    @NonNull
    private AudioEntityMapper audioEntityMapper;

    /**
     * All delegates arrive by injection; the constructor only stores them.
     */
    @Inject
    public DetailsEntityMapper(
            @NonNull ContentEntityMapper contentEntityMapper,
            @NonNull AuthorEntityMapper authorEntityMapper,
            @NonNull ImageEntityMapper imageEntityMapper,
            @NonNull CopyrightEntityMapper copyrightEntityMapper,
            @NonNull FlagsEntityMapper flagsEntityMapper,
            @NonNull TopicEntityMapper topicEntityMapper,
            @NonNull TagsEntityMapper tagsEntityMapper,
            @NonNull AuthorsEntityMapper detailsAuthorsEntityMapper,
            @NonNull ContentSourcesEntityMapper contentSourcesEntityMapper,
            @NonNull ArticleTypeMapper articleTypeMapper,
            @NonNull StatsEntityMapper statsEntityMapper,
            @NonNull
                    ListEntityMapper listEntityMapper,
            @NonNull QuizEntityMapper quizEntityMapper,
            @NonNull
                    AudioEntityMapper audioEntityMapper) {
        this.contentEntityMapper = contentEntityMapper;
        this.authorEntityMapper = authorEntityMapper;
        this.imageEntityMapper = imageEntityMapper;
        this.copyrightEntityMapper = copyrightEntityMapper;
        this.flagsEntityMapper = flagsEntityMapper;
        this.topicEntityMapper = topicEntityMapper;
        this.tagsEntityMapper = tagsEntityMapper;
        this.detailsAuthorsEntityMapper = detailsAuthorsEntityMapper;
        this.contentSourcesEntityMapper = contentSourcesEntityMapper;
        this.statsEntityMapper = statsEntityMapper;
        this.articleTypeMapper = articleTypeMapper;
        this.listEntityMapper = listEntityMapper;
        this.quizEntityMapper = quizEntityMapper;
        this.audioEntityMapper = audioEntityMapper;
    }

    /**
     * Adds gallery content to the manifest list in place; does nothing unless a ref_0 manifest
     * with content exists.
     */
    private void addAdditionalGallery(@NonNull DetailResult detailResult,
                                        @NonNull List<Manifest> manifests) {
        // findSingle yields empty when nothing matches and throws when more than one manifest has
        // this id.
        final Manifest galleryManifest = Stream.of(manifests)
                .filter(manifest -> manifest.getId().equals(FIRST_MANIFEST_KEY))
                .findSingle()
                .orElse(null);

        if (galleryManifest == null || galleryManifest.getContent() == null) {
            return;
        }

        // Spine manifests are appended after the existing ones, so they follow the article body in
        // the list the caller maps into contents.
        addGalleryFromGallerySpine(detailResult, manifests, galleryManifest);
        addGalleryFromEmbeddedGallery(galleryManifest);
    }

    /**
     * Rewrites the manifest's block list in place, so the change is visible through the response's
     * manifest map as well.
     */
    private void addGalleryFromEmbeddedGallery(@NonNull Manifest galleryManifest) {
        List<Blocks> blocks = galleryManifest.getContent().getBlocks();

        // Index-based loop, because the list is modified while it is being walked; an iterator
        // would fail on the concurrent change.
        for (int i = 0; i < blocks.size(); i++) {
            Blocks galleryBlock = blocks.get(i);
            if (isEmbeddedApplication(galleryBlock)) {
                Parameters parameters = galleryBlock.getData().getParameters();
                if (EMBEDDED_GALLERY.equals(parameters.getUstPlugin())) {
                    // replace the embedded gallery block with one image block per gallery image
                    blocks.remove(i);
                    // Inserting at i keeps the images where the gallery block stood.
                    blocks.addAll(i, Stream.of(parameters.getImage())
                            .map(this::mapImageToBlocks)
                            .collect(Collectors.toList()));
                    // Re-checks position i after the loop increment. Example: [text, gallery(3
                    // images), text] becomes [text, img, img, img, text]. i goes 1 to 0 and back
                    // to 1, and the new image blocks are not embedded applications, so they are
                    // never expanded again. An empty image list just moves the next original block
                    // into i.
                    i--;
                }
            }
        }
    }

    /**
     * Appends one manifest per gallery spine entry, resolved from the response map by idref, in
     * spine order.
     */
    private void addGalleryFromGallerySpine(@NonNull DetailResult detailResult,
                                            @NonNull List<Manifest> manifests,
                                            @NonNull Manifest galleryManifest) {
        if (galleryManifest.getContent().getGallerySpine() != null) {
            manifests.addAll(Stream.of(galleryManifest.getContent().getGallerySpine())
                    .map(spine -> DetailsEntityMapper.findGallerySpineManifest(detailResult, spine))
                    .collect(Collectors.toList()));
            // Mutates the response itself. map reads the type code after this runs, so the
            // entity's type becomes the gallery code.
            detailResult.getMeta().getType().setCode(MEDIA_GALLERY);
        }
    }

    /**
     * The null checks let the caller read the parameters without further guards.
     */
    private boolean isEmbeddedApplication(Blocks galleryBlock) {
        return EMBEDDED_APPLICATION.equals(galleryBlock.getType())
                && galleryBlock.getData() != null
                && galleryBlock.getData().getParameters() != null;
    }

    private static Manifest findGallerySpineManifest(@NonNull DetailResult detailResult,
                                               @NonNull Spine spine) {
        return detailResult.getManifest().get(spine.getIdref());
    }

    private Blocks mapImageToBlocks(@NonNull Image image) {
        Blocks block = new Blocks();
        block.setType(IMAGE);
        block.setUuid(image.getUuid());
        Data data = new Data();
        data.setUrl(image.getUrl());
        data.setImage(image);
        data.setSize(image.getSize());
        data.setCopyright(image.getCopyright());
        block.setData(data);
        return block;
    }

    @Override
    public ArticleDetailEntity map(@NonNull DetailResult in) {
        Preconditions preconditions = Preconditions.INSTANCE;

        // Manifests follow spine order; an idref missing from the map yields a null entry,
        // following Map.get.
        List<Manifest> manifests = Stream.of(in.getSpine())
                .map(spine -> findManifest(in, spine))
                .collect(Collectors.toList());

        // Must come before mapType, since it can rewrite the meta type code that mapType reads.
        addAdditionalGallery(in, manifests);

        ArticleDetailEntity out = new ArticleDetailEntity();

        Meta meta = in.getMeta();
        // Computed once and used both for the entity's type and for the quiz check below.
        String type = mapType(meta);

        mapServiceUuid(out, meta);
        out.setTitle(meta.getTitle());
        out.setDatePublished(meta.getDatePublished());
        out.setDateCreated(meta.getDateCreated());
        out.setDateLastModified(meta.getDateLastModified());
        out.setType(type);
        out.setKind(mapKind(meta));
        // Receives the list after gallery expansion, including appended spine manifests and
        // rewritten blocks.
        out.setContents(contentEntityMapper.map(manifests));
        out.setImage(mapImage(meta.getImage()));
        out.setAuthor(mapAuthor(meta.getAuthor()));
        out.setAuthors(mapAuthors(meta.getAuthors()));
        out.setContentSources(mapContentSources(meta.getContentSources()));
        out.setIdentifier(meta.getIdentifier());
        out.setCanonicalUrl(meta.getCanonicalUrl());
        out.setLiveblogUrl(in.getLiveblogUrl());
        out.setCopyright(mapCopyright(meta.getCopyright()));
        out.setFlags(mapFlags(meta.getFlags()));
        out.setTopics(mapTopics(meta.getSubject()));
        out.setTags(mapTags(meta.getSubject()));
        out.setCategoryId(mapCategoryId(meta.getSubject()));
        out.setCategoryName(mapCategoryName(meta.getSubject()));
        out.setCategories(mapCategories(meta.getSubject()));
        out.setTaxonomies(mapTaxonomies(meta.getSubject()));
        out.setStats(mapStats(meta.getSocialStats()));
        out.setPartnerUrl(mapPartnerUrl(meta.getRel()));
        out.setDfpArea(meta.getDfpArea());
        out.setGeoCode(in.getGeoCode());

        // The chain runs only for the exact type Quiz. Any missing link (ext, quiz spine,
        // manifest, ext data) or a non-quiz ext data type ends it with no quiz set. findQuiz
        // returns an Optional, which unwrapManifest flattens.
        Optional.ofNullable(type)
                .filter(DetailsEntityMapper::isQuizName)
                .map(quizType -> meta.getExt())
                .map(ext -> DetailsEntityMapper.findQuiz(in, ext))
                .map(DetailsEntityMapper::unwrapManifest)
                .map(Manifest::getExtData)
                .filter(DetailsEntityMapper::isQuizData)
                .map(ExtData::getData)
                .ifPresent(quizData -> out.setQuiz(quizEntityMapper.mapItem((Quiz) quizData)));
        // Audio is attached regardless of type, from its fixed manifest key.
        mapAudioFile(out, in);

        return out;
    }

    /**
     * Takes the first quiz spine entry whose idref resolves to a manifest, skipping unresolved
     * ones; an absent quiz list gives an empty result.
     */
    private static Optional<Manifest> findQuiz(DetailResult result, Ext ext) {
        return Stream.ofNullable(ext.getQuiz())
            .map(spine -> DetailsEntityMapper.findManifest(result, spine))
            .filter(manifest -> manifest != null).findFirst();
    }

    /**
     * Turns an empty Optional into null so the enclosing Optional.map chain becomes empty.
     */
    private static Manifest unwrapManifest(Optional<Manifest> result) {
        return result.orElse(null);
    }

    private static Manifest findManifest(DetailResult result, Spine spine) {
        return result.getManifest().get(spine.getIdref());
    }

    /**
     * Category entries without a uuid are excluded, since only uuids are collected.
     */
    private static boolean isCategoryItem(Category category) {
        return CATEGORY_TYPE.equals(category.getType())
            && !TextUtils.isEmpty(category.getUuid());
    }

    /**
     * Same test as isCategoryItem, restricted to entries flagged primary.
     */
    private static boolean isPrimaryCategoryItem(Category category) {
        return category.isPrimary()
            && CATEGORY_TYPE.equals(category.getType())
            && !TextUtils.isEmpty(category.getUuid());
    }

    private static boolean isTaxonomyItem(Category category) {
        return TAXONOMIES_TYPE.equals(category.getType())
            && !TextUtils.isEmpty(category.getUuid());
    }

    /**
     * Case-sensitive, unlike isQuizData, which ignores case.
     */
    private static boolean isQuizName(String type) {
        return TextUtils.equals(type, "Quiz");
    }

    private static boolean isQuizData(ExtData extData) {
        return extData.getType().equalsIgnoreCase("Quiz");
    }

    /**
     * Sets audio only when the fixed key exists, its ext data type matches "audio" in any case,
     * the data is an AudioFile and its file is present; otherwise the entity's audio is left
     * untouched.
     */
    private void mapAudioFile(ArticleDetailEntity entity, DetailResult result) {
        Map<String,Manifest> manifestList = result.getManifest();
        if (manifestList == null) {
            return;
        }

        Manifest audioManifest = manifestList.get(AUDIO_MANIFEST_KEY);
        if (audioManifest == null) {
            return;
        }

        ExtData extData = audioManifest.getExtData();
        if (extData.getType().equalsIgnoreCase(AUDIO_MANIFEST_TYPE)) {
            // The instanceof check guards the cast below.
            if (extData.getData() instanceof AudioFile){
                File file = ((AudioFile) extData.getData()).getFile();
                if (file != null) {
                    entity.setAudio(audioEntityMapper.mapItem(file));
                }
            }
        }
    }

    /**
     * Like the other single-argument wrappers here, passes null through instead of calling the
     * delegate.
     */
    @Nullable
    private AuthorEntity mapAuthor(@Nullable Author in) {
        return in == null ? null : authorEntityMapper.mapItem(in);
    }

    @Nullable
    private RealmList<String> mapAuthors(@Nullable List<Author> in) {
        return in == null ? null : detailsAuthorsEntityMapper.map(in);
    }

    /**
     * Returns null when the subject has no categories at all. If categories exist but none pass
     * isCategoryItem, an empty list still goes to listEntityMapper.
     */
    @Nullable
    private RealmList<String> mapCategories(@Nullable Subject in) {
        if (in==null || in.getCategory()==null || in.getCategory().isEmpty()) {
            return null;
        }
        List<String> categories = Stream.of(in.getCategory())
                .filter(DetailsEntityMapper::isCategoryItem)
                .map(Category::getUuid)
                .toList();
        return listEntityMapper.map(categories);
    }

    @Nullable
    private RealmList<String> mapContentSources(@Nullable List<Uuid> in) {
        return in == null ? null : contentSourcesEntityMapper.map(in);
    }

    @Nullable
    private CopyrightEntity mapCopyright(@Nullable Copyright in) {
        return in == null ? null : copyrightEntityMapper.mapItem(in);
    }

    @Nullable
    private FlagsEntity mapFlags(@Nullable Map in) {
        return in == null ? null : flagsEntityMapper.mapItem(in);
    }

    @Nullable
    private ImageEntity mapImage(@Nullable Image in) {
        return in == null ? null : imageEntityMapper.mapItem(in);
    }

    /**
     * Returns null if meta, its type or the kind is missing. Otherwise the kind's code is used.
     */
    @Nullable
    private String mapKind(@Nullable Meta in) {
        return Optional.ofNullable(in)
                .map(Meta::getType)
                .map(metaType -> metaType.getKind())
                .map(Kind::getCode).orElse(null);
    }

    /**
     * Null if the rel, its target or the target's link is missing; otherwise the link's url.
     */
    @Nullable
    private String mapPartnerUrl(@Nullable Rel partnerInfo) {
        return partnerInfo == null
                || partnerInfo.getTarget() == null
                || partnerInfo.getTarget().getLink() == null ? null
                : partnerInfo.getTarget().getLink().getUrl();
    }

    /**
     * Leaves the service uuid unset when publication params or website are missing.
     */
    private void mapServiceUuid(ArticleDetailEntity out, Meta meta) {
        PublicationParams publicationParams = meta.getPublicationParams();
        if (publicationParams != null) {
            Website website = publicationParams.getWebsite();
            if (website != null) {
                out.setServiceUuid(website.getUuid());
            }
        }
    }

    @Nullable
    private StatsEntity mapStats(@Nullable SocialStats in) {
        return in == null ? null : statsEntityMapper.mapItem(in);
    }

    /**
     * An empty tag list is still delegated; only a missing subject or list gives null.
     */
    @Nullable
    private RealmList<TagEntity> mapTags(@Nullable Subject in) {
        return in == null || in.getTag() == null ? null : tagsEntityMapper.map(in.getTag());
    }

    /**
     * Reads the encyclopedia list, not the categories. Entries are filtered by the encyclopedia
     * type and a non-empty uuid, and their uuids are collected.
     */
    @Nullable
    private RealmList<String> mapTaxonomies(@Nullable Subject in) {
        if (in==null || in.getEncyclopedia()==null || in.getEncyclopedia().isEmpty()) {
            return null;
        }
        List<String> taxonomies = Stream.of(in.getEncyclopedia())
                .filter(DetailsEntityMapper::isTaxonomyItem)
                .map(Category::getUuid)
                .toList();
        return listEntityMapper.map(taxonomies);
    }

    /**
     * Null only for a missing subject or topic list; an empty list is delegated.
     */
    @Nullable
    private RealmList<TopicEntity> mapTopics(@Nullable Subject in) {
        return in == null || in.getTopics() == null ? null : topicEntityMapper.map(in.getTopics());
    }

    /**
     * Picks the first primary category that also passes the type and uuid checks; otherwise the
     * first list entry, unfiltered. Example: [A primary with empty uuid, B primary category with
     * uuid] gives B's uuid, while mapCategoryName picks A.
     */
    @Nullable
    private String mapCategoryId(@Nullable Subject in) {
        if (in==null || in.getCategory()==null || in.getCategory().isEmpty()) {
            return null;
        }
        Optional<Category> primaryCategory = Stream.of(in.getCategory())
                .filter(DetailsEntityMapper::isPrimaryCategoryItem)
                .findFirst();
        Category chosenCategory = primaryCategory.isPresent()
                ? primaryCategory.get()
                : in.getCategory().get(0);
        return chosenCategory.getUuid();
    }

    /**
     * Looks only at the primary flag, without the type and uuid checks of mapCategoryId, and falls
     * back to the first entry. The name can therefore come from a different category than the id.
     */
    @Nullable
    private String mapCategoryName(@Nullable Subject in) {
        if (in==null || in.getCategory()==null || in.getCategory().isEmpty()) {
            return null;
        }
        Optional<Category> primaryCategory = Stream.of(in.getCategory())
                .filter(Category::isPrimary)
                .findFirst();
        Category chosenCategory = primaryCategory.isPresent()
                ? primaryCategory.get()
                : in.getCategory().get(0);
        return chosenCategory.getName();
    }

    /**
     * Never returns null: a missing meta or type gives "". Example: code Article with a kind gives
     * articleTypeMapper's result; code Article without a kind, or any other code, is returned
     * unchanged.
     */
    @NonNull
    private String mapType(@Nullable Meta in) {
        if (in == null || in.getType() == null) {
            return "";
        }
        return ARTICLE.equals(in.getType().getCode()) && in.getType().getKind() != null
            ? articleTypeMapper.map(in.getType().getKind())
            : in.getType().getCode();
    }
}
