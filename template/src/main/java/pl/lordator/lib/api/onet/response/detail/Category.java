/*
 * Extends Uuid with a primary flag and a type string; Subject keeps lists of these for both
 * categories and encyclopedia entries.
 */
package pl.lordator.lib.api.onet.response.detail;

import pl.lordator.lib.api.onet.response.base.Uuid;

public class Category extends Uuid {

    private boolean isPrimary;
    private String type;

    public String getType() {
        return this.type;
    }

    public boolean isPrimary() {
        return this.isPrimary;
    }

    public void setPrimary(final boolean primary) {
        this.isPrimary = primary;
    }

    public void setType(final String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints only the two fields declared here and nothing inherited from Uuid.
        return "Category(isPrimary=" + this.isPrimary() + ", type=" + this.getType() + ")";
    }

}
