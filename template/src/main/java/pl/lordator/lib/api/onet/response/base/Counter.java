/*
 * A single integer count, which is 0 when never set.
 */
package pl.lordator.lib.api.onet.response.base;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class Counter {

    private int value;
}
