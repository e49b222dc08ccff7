/*
 * Holds a content type descriptor: an idref string, a code string and a Kind object. Meta
 * references one of these. All three fields start null, and toString prints them in declaration
 * order.
 */
package pl.lordator.lib.api.onet.response.detail;

public class Type {

    private String idref;
    private String code;
    private Kind kind;

    public String getCode() {
        return this.code;
    }

    public String getIdref() {
        return this.idref;
    }

    public Kind getKind() {
        return this.kind;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setIdref(final String idref) {
        this.idref = idref;
    }

    public void setKind(final Kind kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "Type(idref=" + this.getIdref() + ", code=" + this.getCode() + ", kind=" + this
                .getKind() + ")";
    }

}
