package pl.lordator.android.lib.data.onet.datasource.mapper;

import androidx.annotation.NonNull;

import io.realm.RealmObject;

import pl.lordator.android.lib.toolkit.basic.Preconditions;

/**
 * Joins two one-way mappers: A to entity for storage, and entity to domain D for reading.
 */
public abstract class ItemMapper<A, E extends RealmObject, D> implements Mapper<A, E, D> {

    @NonNull
    private final InOutMapper<A, E> entityMapper;
    @NonNull
    private final InOutMapper<E, D> domainMapper;

    public ItemMapper(@NonNull InOutMapper<A, E> entityMapper, @NonNull InOutMapper<E, D> domainMapper) {
        this.entityMapper = entityMapper;
        this.domainMapper = domainMapper;
        Preconditions preconditions = Preconditions.INSTANCE;
    }

    /**
     * No null check here. Null handling is whatever the domain mapper does.
     */
    @Override
    public D toDomain(E source) {
        return domainMapper.map(source);
    }

    @Override
    public E toEntity(A source) {
        return entityMapper.map(source);
    }
}
