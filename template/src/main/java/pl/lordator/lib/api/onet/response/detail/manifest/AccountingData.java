/*
 * Accounting data of a manifest, carrying only a code string.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class AccountingData {

    private String code;
}
