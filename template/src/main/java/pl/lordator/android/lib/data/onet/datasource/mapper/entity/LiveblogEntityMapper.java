/*
 * Converts a response Liveblog into a LiveblogEntity holding its uuid, service uuid and URL. A
 * null input gives a null entity, because the Optional runs createLiveblogEntity only when a value
 * is present.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.LiveblogEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.lib.api.onet.response.magazine.Liveblog;

public class LiveblogEntityMapper implements InOutMapper<Liveblog, LiveblogEntity> {

    @Inject
    public LiveblogEntityMapper() {
    }

    private static LiveblogEntity createLiveblogEntity(Liveblog liveblog) {
        LiveblogEntity LiveblogEntity = new LiveblogEntity();
        LiveblogEntity.setUuid(liveblog.getUuid());
        LiveblogEntity.setServiceUuid(liveblog.getServiceUuid());
        LiveblogEntity.setUrl(liveblog.getUrl());
        return LiveblogEntity;
    }

    @Override
    public LiveblogEntity map(Liveblog item) {
        // This mapper takes and returns single items, so callers must handle a null result.
        return Optional.ofNullable(item)
                .map(LiveblogEntityMapper::createLiveblogEntity)
                .orElse(null);
    }
}
