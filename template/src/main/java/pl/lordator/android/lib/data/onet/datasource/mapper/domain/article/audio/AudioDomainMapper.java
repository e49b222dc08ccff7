/*
 * Converts a stored audio-file entity into the domain AudioFile through positional constructor
 * arguments, and maps null to null.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.audio;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.audio.AudioFileEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.article.model.audio.AudioFile;

/**
 * The audio file of an article.
 */
public class AudioDomainMapper implements InOutMapper<AudioFileEntity, AudioFile> {

    @Inject
    public AudioDomainMapper() {
    }

    @Nullable
    @Override
    public AudioFile map(@Nullable AudioFileEntity source) {
        // The arguments go in the order created date, name, file id, content hash, url. Any
        // reordering must be matched in the AudioFile constructor.
        return source == null ? null : new AudioFile(source.getCreatedDate(), source.getName(), source.getFileId(),
                source.getContentHash(), source.getUrl());
    }
}
