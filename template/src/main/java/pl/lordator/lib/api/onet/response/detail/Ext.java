/*
 * Extension entries of a detail: the quiz as a list of spine references.
 */
package pl.lordator.lib.api.onet.response.detail;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class Ext {

    private List<Spine> quiz;
}
