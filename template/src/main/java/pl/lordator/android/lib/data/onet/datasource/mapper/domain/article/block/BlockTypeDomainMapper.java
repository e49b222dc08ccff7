/*
 * Converts a block entity into the integer type code that the other block mappers branch on.
 * mapItem selects on the raw type string. For video, embedded application, promotion frame and
 * slot blocks it asks a helper that inspects further fields. Any unknown string, or a block
 * lacking the fields a helper needs, maps to 0.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.StyleEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;

public class BlockTypeDomainMapper extends RealmListToListMapper<BlockEntity, Integer> {

    /**
     * Codes for group markers and promo frames, public so other code can compare against them.
     */
    public static final int GROUP_START = 40;
    public static final int GROUP_END = 41;
    public static final int PROMOTION_FRAME_TYPE = 42;


    @Inject
    public BlockTypeDomainMapper() {
    }

    /**
     * Returns the style's code, or an empty string when the style or its code is null or empty, so
     * the result is never null.
     */
    @NonNull
    private String getCode(@Nullable StyleEntity styleEntity) {
        String code = "";

        if (styleEntity != null && !TextUtils.isEmpty(styleEntity.getCode())) {
            code = styleEntity.getCode();
        }

        return code;
    }

    /**
     * Code 15 when an embed URL or embedded code is present, else 0. A block with only embedded
     * code still gets 15.
     */
    private int mapEmbeddedApplicationBlockType(@NonNull BlockEntity blockEntity) {
        return (TextUtils.isEmpty(blockEntity.getEmbedUrl()) && TextUtils.isEmpty(blockEntity.getEmbededCode())) ?
                0 : 15;
    }

    /**
     * Frame type is compared ignoring case. "Quotation" gives 6, and "promo" gives
     * PROMOTION_FRAME_TYPE only with a non-null URL; a promo without a URL falls back to 0.
     */
    private int mapPromotionFrameBlockType(@NonNull BlockEntity blockEntity) {

        int type = 0;

        if ("quotation".equalsIgnoreCase(blockEntity.getFrameType())) {
            type = 6;
        }else if ("promo".equalsIgnoreCase(blockEntity.getFrameType()) && blockEntity.getUrl() != null) {
            type = BlockTypeDomainMapper.PROMOTION_FRAME_TYPE;
        }
        return type;
    }


    /**
     * Only a "paywall" frame type, in any letter case, yields 20; other slots yield 0.
     */
    private int mapSlotType(@NonNull BlockEntity blockEntity) {

        int type = 0;

        if ("paywall".equalsIgnoreCase(blockEntity.getFrameType())) {
            type = 20;
        }

        return type;
    }

    /**
     * The MVP id is checked before the YouTube id, so a block carrying both gets 7. A missing
     * publication id, or two empty ids, give 0.
     */
    private int mapVideoBlockType(@NonNull BlockEntity blockEntity) {
        int type = 0;

        PublicationIdEntity publicationId = blockEntity.getPublicationId();

        if (publicationId != null) {
            if (!TextUtils.isEmpty(publicationId.getMvp())) {
                type = 7;
            } else if (!TextUtils.isEmpty(publicationId.getYoutube())) {
                type = 8;
            }
        }

        return type;
    }

    /**
     * Matching in this switch is case-sensitive, and getType must not be null, because switching
     * on a null String throws NullPointerException. The gallery mapper treats 0 and 2 (heading) as
     * non-content.
     */
    @NonNull
    @Override public Integer mapItem(@NonNull BlockEntity blockEntity) {
        int type;

        switch (blockEntity.getType()) {
            case "paragraph":
                type = 3;
                break;
            case "preformatted":
                type = 12;
                break;
            case "ordered_list":
                type = 11;
                break;
            case "unordered_list":
                type = 10;
                break;
            case "image":
                type = 9;
                break;
            case "video":
                type = mapVideoBlockType(blockEntity);
                break;
            case "embedded_application":
                type = mapEmbeddedApplicationBlockType(blockEntity);
                break;
            case "chapter":
                type = 1;
                break;
            case "heading":
                type = 2;
                break;
            case "table":
                type = 19;
                break;
            case "group_start":
                type = GROUP_START;
                break;
            case "group_end":
                type = GROUP_END;
                break;
            case "promotionFrame":
                type = mapPromotionFrameBlockType(blockEntity);
                break;

            case "slot":
                type = mapSlotType(blockEntity);
                break;

            // Unknown types map to 0, which the gallery mapper treats as no content.
            default:
                type = 0;
                break;
        }
        return type;
    }
}
