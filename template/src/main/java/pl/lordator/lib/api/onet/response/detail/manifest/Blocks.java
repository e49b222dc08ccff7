/*
 * Mutable holder for one content block: a type string and a uuid, plus a Data payload and a Render
 * object, each behind a plain getter and setter pair with no validation.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import daldetix.newswidget.StringBuilderFactory;

public class Blocks {
    /**
     * This is null whenever it is never set, and neither type nor any other field here decides
     * whether data or render is present, so callers must check each one.
     */
    private Data      data;
    private Render    render;
    private String    type;
    private String    uuid;

    public Data getData() {
        return this.data;
    }

    public Render getRender() {
        return this.render;
    }

    public String getType() {
        return this.type;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setRender(Render render) {
        this.render = render;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("Blocks(type=").append(this.getType()).append(", uuid=").append(this.getUuid()).append(", render=").append(this.getRender()).append(", data=").append(this.getData()).append(")").toString();
    }
}
