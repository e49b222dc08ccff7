package pl.lordator.android.lib.data.onet.datasource.mapper;

import io.realm.RealmObject;

public interface Mapper<A, E extends RealmObject, D> {
    D toDomain(E source);

    E toEntity(A source);
}
