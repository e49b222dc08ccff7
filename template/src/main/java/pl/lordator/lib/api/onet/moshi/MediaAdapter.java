/*
 * Reads a field marked with StringToNull as Blocks by handing the already-parsed JSON value to the
 * shared Moshi instance's Blocks adapter, and writes such a field back as null.
 */
package pl.lordator.lib.api.onet.moshi;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.ToJson;

import pl.lordator.lib.api.onet.response.detail.manifest.Blocks;

public class MediaAdapter {

    private Moshi moshi;

    @FromJson
    @StringToNull
    public Blocks fromJson(Object reader) {
        try {
            // Any failure, including a value that is not a block object, gives null. setMoshi
            // must be called first.
            return moshi.adapter(Blocks.class).fromJsonValue(reader);
        } catch (Exception ignore) {
            return null;
        }
    }

    public void setMoshi(Moshi moshi) {
        this.moshi = moshi;
    }

    /**
     * Only fields carrying this qualifier use this adapter; unmarked Blocks fields keep Moshi's
     * own Blocks adapter.
     */
    @JsonQualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface StringToNull {
    }

    @ToJson
    public String toJson(@StringToNull Blocks blocks) {
        // The blocks are not written out: null is returned whatever the input.
        return null;
    }

}
