package pl.lordator.lib.api.onet.response;

import java.util.List;
import java.util.Map;

import pl.lordator.lib.api.onet.response.detail.Meta;
import pl.lordator.lib.api.onet.response.detail.Spine;
import pl.lordator.lib.api.onet.response.detail.manifest.Manifest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Result of getDetail: the spine names the manifests that hold the content, in order.
 */
@Getter
@Setter
@ToString
public class DetailResult {

    private List<Spine> spine;

    private Map<String, Manifest> manifest;

    private Meta meta;

    private String liveblogUrl;

    private String geoCode;
}
