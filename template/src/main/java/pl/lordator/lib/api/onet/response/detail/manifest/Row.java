/*
 * One table row, with its cells listed in order.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class Row {

    private List<Cell> cells;
}
