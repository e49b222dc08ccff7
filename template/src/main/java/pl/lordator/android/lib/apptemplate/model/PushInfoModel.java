/*
 * Serializable push date and title, exposed as public fields and through Lombok getters.
 */
package pl.lordator.android.lib.apptemplate.model;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
@AllArgsConstructor
public class PushInfoModel implements Serializable {

    public String date;

    public String title;

}
