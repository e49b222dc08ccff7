package pl.lordator.lib.api.onet.response.detail.manifest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Extension data of a manifest: its type names what data holds (an AudioFile or a Quiz).
 */
@Getter
@Setter
@ToString
public class ExtData<T> {

    private String type;

    private T data;
}
