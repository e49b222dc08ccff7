/*
 * Packs a device token, udid, application id and list of subscriptions into one request with a
 * fixed platform value. The builder collects the four variable values, and build() passes them to
 * the constructor. Fields are public and also have Lombok getters and setters.
 */
package pl.lordator.lib.api.onet.request;

import java.util.Arrays;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class PushWooshRequest {

    /**
     * The field is final with an initializer, so every instance holds 3 here. Neither the
     * constructor nor the builder can change it, and Lombok generates a getter but no setter for
     * it.
     */
    public final int platform = 3;

    public String token;

    public String udid;

    public String applicationId;

    public String[] subscriptions;

    public PushWooshRequest(String token, String udid, String applicationId, String[] subscriptions) {
        this.token = token;
        this.udid = udid;
        this.applicationId = applicationId;
        // The array reference is stored as passed, so later changes to the caller's array show up
        // in this request.
        this.subscriptions = subscriptions;
    }

    public static PushWooshRequestBuilder builder() {
        return new PushWooshRequestBuilder();
    }

    public static class PushWooshRequestBuilder {
        private String token;

        private String udid;

        private String applicationId;

        private String[] subscriptions;

        public PushWooshRequestBuilder token(String token) {
            this.token = token;
            return this;
        }

        public PushWooshRequestBuilder udid(String udid) {
            this.udid = udid;
            return this;
        }

        public PushWooshRequestBuilder applicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public PushWooshRequestBuilder subscriptions(String[] subscriptions) {
            this.subscriptions = subscriptions;
            return this;
        }

        public PushWooshRequest build() {
            return new PushWooshRequest(this.token, this.udid, this.applicationId, this.subscriptions);
        }

        public String toString() {
            return "PushWooshRequest.PushWooshRequestBuilder(token=" + this.token + ", udid=" + this.udid + ", applicationId=" + this.applicationId + ", subscriptions=" + Arrays.deepToString(this.subscriptions) + ")";
        }
    }
}
