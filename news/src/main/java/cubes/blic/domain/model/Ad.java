/*
 * Immutable ad placement: unit id, sizes, anchor news id, stickiness, URL.
 */
package cubes.blic.domain.model;

import java.util.List;

public record Ad(
        String adUnitId,
        List<String> adSizes,
        int positionAfterNewsId,
        boolean sticky,
        String newsUrl
) {
}
