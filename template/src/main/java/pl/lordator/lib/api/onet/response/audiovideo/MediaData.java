package pl.lordator.lib.api.onet.response.audiovideo;

/**
 * The media data of a MediaFormatResult (its key "0").
 */
public class MediaData {
}
