/*
 * Holds a client string and an id string for a pulsembed entry. The class is visible only inside
 * this package. The explicit no-argument constructor lets it be created empty and then filled
 * through the setters or by reflection.
 */
package pl.lordator.lib.api.onet.response.base;

import daldetix.newswidget.StringBuilderFactory;

class Pulsembed {
    private String client;
    private String id;

    public Pulsembed() {
    }

    public String getClient() {
        return client;
    }

    public String getId() {
        return id;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("Pulsembed(id=").append(this.getId()).append(", client=").append(this.getClient()).append(")").toString();
    }
}
