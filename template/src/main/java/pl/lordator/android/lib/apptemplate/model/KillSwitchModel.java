/*
 * Lombok value holding a switch state, a hard-option flag, a message and a version number.
 */
package pl.lordator.android.lib.apptemplate.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
@AllArgsConstructor
public class KillSwitchModel {

    private boolean isOn;

    private boolean isHardOptionOn;

    private String message;

    private long version;

}
