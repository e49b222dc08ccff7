/*
 * Shared status and message fields. Their initial values remain when a response omits those keys.
 */
package cubes.blic.data.source.remote.networking.response;

public class BaseResponse {
    public int status = 1;
    public String message = "";
}
