/*
 * Places a topic in a tree: parent names one Uuid, and propagationPaths lists further Uuid values;
 * either stays null when not supplied.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import daldetix.newswidget.StringBuilderFactory;

import java.util.List;

import pl.lordator.lib.api.onet.response.base.Uuid;

public class Hierarchy {
    private Uuid       parent;
    private List<Uuid> propagationPaths;

    public Uuid getParent() {
        return this.parent;
    }

    public List<Uuid> getPropagationPaths() {
        return this.propagationPaths;
    }

    public void setParent(Uuid parent) {
        this.parent = parent;
    }

    public void setPropagationPaths(List<Uuid> propagationPaths) {
        this.propagationPaths = propagationPaths;
    }

    @Override
    public String toString() {
        // propagationPaths is printed before parent, the reverse of the declaration order, and a
        // null list prints in place of an empty one when it was never set.
        return StringBuilderFactory.create("Hierarchy(propagationPaths=").append(this.getPropagationPaths()).append(", parent=").append(this.getParent()).append(")").toString();
    }
}
