/*
 * Holds a location as a region code, a region name and a country name.
 */
package pl.lordator.lib.api.onet.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class LocationResult {

    private String regionCode;

    private String regionName;

    private String countryName;
}
