/*
 * A kind given as a code together with an idref reference.
 */
package pl.lordator.lib.api.onet.response.detail;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class Kind {

    private String code;

    private String idref;
}
