/*
 * Mutable holder for a single area string, with the all-args constructor, getters, setters,
 * builder and toString generated by Lombok.
 */
package pl.lordator.android.lib.domain.onet.model.config;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@Getter
@Setter
@ToString
@Builder
public class Analytics {
    private String area;
}
