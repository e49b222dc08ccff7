/*
 * Converts one file entry of an article manifest into an AudioFileEntity. List handling comes from
 * ListToRealmListMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.audio.AudioFileEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.manifest.File;

/**
 * The audio file of an article.
 */
public class AudioEntityMapper extends ListToRealmListMapper<File, AudioFileEntity> {

    @Inject
    public AudioEntityMapper() {
    }

    @NonNull
    @Override
    public AudioFileEntity mapItem(@NonNull File source) {
        // Five fields are copied unchanged: the creation date, the name, the file id, the content
        // hash and the url. No field is checked or derived.
        AudioFileEntity entity = new AudioFileEntity();
        entity.setCreatedDate(source.getCreatedDate());
        entity.setName(source.getName());
        entity.setFileId(source.getFileId());
        entity.setContentHash(source.getContentHash());
        entity.setUrl(source.getUrl());
        return entity;
    }
}
