/*
 * Realm record of a link's title and URL, made through a Lombok builder or constructors; builder
 * calls without id(...) receive a random UUID string.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;

import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PromoLinkEntity extends RealmObject {

    @Getter
    @Setter
    @Builder.Default
    private String id = UUID.randomUUID().toString();

    @Getter
    @Setter
    private String title;

    @Getter
    @Setter
    private String url;


}
