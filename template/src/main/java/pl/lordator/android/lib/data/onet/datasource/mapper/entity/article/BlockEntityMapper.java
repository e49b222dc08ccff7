package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.realm.RealmList;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ContextFrameEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.PromoLinkEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.RowEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.StyleEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ImageEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ListEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.PublicationIdEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.gallery.UuidEntityMapper;
import pl.lordator.android.lib.data.onet.util.AndroidVersionUtil;
import pl.lordator.android.lib.toolkit.basic.Preconditions;
import pl.lordator.lib.api.onet.response.base.Image;
import pl.lordator.lib.api.onet.response.base.Parameters;
import pl.lordator.lib.api.onet.response.base.PublicationId;
import pl.lordator.lib.api.onet.response.base.Size;
import pl.lordator.lib.api.onet.response.base.Uuid;
import pl.lordator.lib.api.onet.response.detail.manifest.Blocks;
import pl.lordator.lib.api.onet.response.detail.manifest.Data;
import pl.lordator.lib.api.onet.response.detail.manifest.LinksData;
import pl.lordator.lib.api.onet.response.detail.manifest.Row;
import pl.lordator.lib.api.onet.response.detail.manifest.Style;

import rx.Observable;

public class BlockEntityMapper extends ListToRealmListMapper<Blocks, BlockEntity> {

    /**
     * Block type that, together with a non-empty data url, triggers building a context frame; the
     * comparison is case-sensitive.
     */
    private static final String PROMOTION_FRAME = "promotionFrame";

    @NonNull
    private final PublicationIdEntityMapper publicationIdEntityMapper;
    @NonNull
    private final ImageEntityMapper imageEntityMapper;
    @NonNull
    private final StyleEntityMapper styleEntityMapper;
    @NonNull
    private final ListEntityMapper listEntityMapper;
    @NonNull
    private final UuidEntityMapper uuidEntityMapper;
    @NonNull
    private final RowsEntityMapper rowsEntityMapper;

    @Inject
    public BlockEntityMapper(@NonNull PublicationIdEntityMapper publicationIdEntityMapper,
                             @NonNull ImageEntityMapper imageEntityMapper,
                             @NonNull StyleEntityMapper styleEntityMapper,
                             @NonNull ListEntityMapper listEntityMapper,
                             @NonNull UuidEntityMapper uuidEntityMapper,
                             @NonNull RowsEntityMapper rowsEntityMapper) {
        Preconditions validator = Preconditions.INSTANCE;
        this.publicationIdEntityMapper = publicationIdEntityMapper;
        this.imageEntityMapper = imageEntityMapper;
        this.styleEntityMapper = styleEntityMapper;
        this.listEntityMapper = listEntityMapper;
        this.uuidEntityMapper = uuidEntityMapper;
        this.rowsEntityMapper = rowsEntityMapper;
    }

    @NonNull
    @Override
    public BlockEntity mapItem(@NonNull Blocks item) {
        Preconditions validator = Preconditions.INSTANCE;

        BlockEntity result = new BlockEntity();
        result.setType(item.getType());
        result.setUuid(item.getUuid());

        // Without data the entity carries only type and uuid, and every other field keeps its
        // default.
        Data data = item.getData();
        if (data != null) {
            result.setUuidData(data.getUuid());
            result.setText(data.getText());
            result.setCaption(data.getCaption());
            result.setUrl(data.getUrl());
            result.setEmbedUrl(data.getMobileEmbedUrl());
            result.setImage(mapImageEntity(data.getImage()));
            result.setPublicationId(mapPublicationIdEntity(data.getPublicationId()));
            result.setAudioStreamUrl(getAudioStreamUrl(data));
            result.setStyle(mapStyleEntity(data.getStyle()));
            // The fallback is the payload's type, not the block's type read above.
            result.setFrameType(mapFrameType(data.getFrameType(), data.getType()));
            result.setLines(mapLinesEntity(data));
            result.setCopyright(mapCopyright(data.getCopyright()));
            result.setRows(mapRows(data.getRows()));
            result.setAlignment(data.getAlignment());
            result.setLevel(data.getLevel());
            result.setTargetUrl(data.getTarget() != null ? data.getTarget().getUrl() : null);

            // Embed code and image size are written only when their containers exist; otherwise
            // those fields keep their defaults rather than being set to null.
            Parameters parameters = data.getParameters();
            if (parameters != null) {
                result.setEmbededCode(mapEmbedCode(parameters));
            }

            Size size = data.getSize();
            if (size != null) {
                result.setImageWidth(size.getWidth());
                result.setImageHeight(size.getHeight());
            }
            // This runs only inside the data branch, which lets hasContextFrame read
            // item.getData() without its own null check.
            if (hasContextFrame(item))
                result.setContextFrameEntity(createContextFrameEntity(data));
        }
        return result;
    }

    /**
     * This helper, like mapPublicationIdEntity, mapCopyright and mapStyleEntity, returns null for
     * a missing nested object instead of calling the delegate mapper.
     */
    @Nullable
    private ImageEntity mapImageEntity(@Nullable Image item) {
        if (item == null) {
            return null;
        }
        return imageEntityMapper.mapItem(item);
    }

    @Nullable
    private PublicationIdEntity mapPublicationIdEntity(@Nullable PublicationId item) {
        if (item == null) {
            return null;
        }
        return publicationIdEntityMapper.mapItem(item);
    }

    /**
     * A null list and an empty list both give null, so this path never stores an empty RealmList
     * of rows.
     */
    @Nullable
    private RealmList<RowEntity> mapRows(@Nullable List<Row> item) {
        return item != null && !item.isEmpty() ? rowsEntityMapper.map(item) : null;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike: frameType "" with type "quote" yields "quote",
     * while any non-empty frameType is returned unchanged.
     */
    @Nullable
    private String mapFrameType(@Nullable String frameType, String type) {
        if (TextUtils.isEmpty(frameType)) {
            return type;
        }
        return frameType;
    }

    @Nullable
    private UuidEntity mapCopyright(@Nullable Uuid uuid) {
        if (uuid == null) {
            return null;
        }
        return uuidEntityMapper.mapItem(uuid);
    }

    /**
     * Lines take precedence over list items. Only a null check is made, so an empty but non-null
     * lines list still wins over a filled listItems list.
     */
    @Nullable
    private RealmList<String> mapLinesEntity(@NonNull Data data) {
        if (data.getLines() != null) {
            return listEntityMapper.map(data.getLines());
        } else if (data.getListItems() != null) {
            return listEntityMapper.map(data.getListItems());
        }
        return null;
    }

    /**
     * Below KitKat the stream url is dropped and the field is null, whatever the payload carries.
     */
    @Nullable
    private String getAudioStreamUrl(@NonNull Data data) {
        if (AndroidVersionUtil.isBelowApiLevel(Build.VERSION_CODES.KITKAT)) {
            return null;
        }
        return data.getAudio_stream_url();
    }

    @Nullable
    private StyleEntity mapStyleEntity(@Nullable Style item) {
        if (item == null) {
            return null;
        }
        return styleEntityMapper.mapItem(item);
    }

    /**
     * The camel-case value is preferred, and embed_code is used only when it is null; an empty
     * camel-case value is still returned as is.
     */
    @Nullable
    private String mapEmbedCode(Parameters parameters) {
        return parameters.getEmbedCode() !=null ?  parameters.getEmbedCode() : parameters.getEmbed_code();
    }

    /**
     * Example: type "promotionFrame" with url "" gives false, and so does "PromotionFrame" with a
     * url.
     */
    private boolean hasContextFrame(Blocks item) {
        return item.getType().equals(PROMOTION_FRAME) && !TextUtils.isEmpty(item.getData().getUrl());
    }

    /**
     * The title is settled before the links are read, because the link filter needs the final
     * title to drop links that repeat it.
     */
    private ContextFrameEntity createContextFrameEntity(Data data) {
        String title = mapContextFrameTitle(data.getText(), data.getCaption());
        String description = mapContextFrameDescription(data.getText(), data.getCaption(), data.getDescription());
        RealmList<PromoLinkEntity> links = new RealmList<>();

        String imageUrl = data.getImage() != null ? data.getImage().getUrl() : null;

        // With no links the frame gets an empty list, not null. Observable.from with no scheduler
        // runs the chain on the calling thread, so links is complete before build is called.
        if (data.getLinks() != null)
            Observable.from(data.getLinks())
                    .filter(BlockEntityMapper::hasUrl)
                    .filter(link -> isDistinctFromCaption(title, link))
                    .map(BlockEntityMapper::createPromoLink)
                    .subscribe(links::add);

        return ContextFrameEntity.builder()
                .url(data.getUrl())
                .imageUrl(imageUrl)
                .description(description)
                .title(title)
                .links(links)
                .build();
    }

    /**
     * The emptiness test also guarantees a non-null title before isNotEqualWithCaption and
     * createPromoLink call trim on it.
     */
    private Boolean isDistinctFromCaption(String caption, LinksData data) {
        return !TextUtils.isEmpty(data.getTitle()) && isNotEqualWithCaption(caption, data);
    }

    private static Boolean hasUrl(LinksData data) {
        return !TextUtils.isEmpty(data.getUrl());
    }

    private static PromoLinkEntity createPromoLink(LinksData item) {
        return PromoLinkEntity.builder()
                .title(item.getTitle().trim())
                .url(item.getUrl())
                .build();
    }

    /**
     * The link title is trimmed and lowercased with the device locale, while the caption argument
     * is the already trimmed frame title, so only its case is normalised. Example: frame title
     * "Sport" and link title " sport " compare equal and the link is dropped. A null frame title
     * keeps every link.
     */
    private boolean isNotEqualWithCaption(String caption, LinksData data) {
        return caption == null ||
                !data.getTitle().trim().toLowerCase(Locale.getDefault()).equals(caption.toLowerCase(Locale.getDefault()));
    }

    /**
     * The title parameter receives the payload text. Description " Read more " gives "Read more".
     * With no description, text "Match report" and caption "Sport" give "Match report". Text equal
     * to the caption ignoring case, or either of them empty, gives null.
     */
    private String mapContextFrameDescription(String title, String caption, String description) {
        if (!TextUtils.isEmpty(description))
            return description.trim();
        else if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(caption) && !caption.equalsIgnoreCase(title))
            return title.trim();
        return null;
    }

    /**
     * A non-empty caption always wins. Text is used only when the caption is null, not when it is
     * "": caption "" with text "Headline" yields null, while a null caption with the same text
     * yields "Headline".
     */
    private String mapContextFrameTitle(String title, String caption) {
        if (caption == null && !TextUtils.isEmpty(title)) {
            return title.trim();
        } else if (!TextUtils.isEmpty(caption))
            return caption.trim();

        return null;
    }
}
