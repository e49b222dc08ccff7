/*
 * Carries the id of a clicked header action, created through Lombok's builder.
 */
package pl.lordator.lib.dailyneeds.core.view;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
@AllArgsConstructor
public class HeaderActionInfo {
    public int id;
}
