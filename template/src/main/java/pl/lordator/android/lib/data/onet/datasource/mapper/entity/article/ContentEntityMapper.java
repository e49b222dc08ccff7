/*
 * Maps one response Manifest to a ContentEntity whose blocks are the manifest content's block list
 * converted by BlockEntityMapper.map. It is built by ContentEntityMapper_Factory.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.manifest.Manifest;

public class ContentEntityMapper extends ListToRealmListMapper<Manifest, ContentEntity> {

    private final BlockEntityMapper blockEntityMapper;

    @Inject
    public ContentEntityMapper(BlockEntityMapper blockEntityMapper) {
        this.blockEntityMapper = blockEntityMapper;
    }

    @Override
    @NonNull
    public ContentEntity mapItem(@NonNull Manifest data) {
        ContentEntity contentEntity = new ContentEntity();
        // getContent() is dereferenced directly, so the manifest must carry non-null content or
        // this line throws a NullPointerException. The block list goes to map unchanged.
        contentEntity.setBlocks(
                blockEntityMapper.map(data.getContent().getBlocks())
        );
        return contentEntity;
    }
}
