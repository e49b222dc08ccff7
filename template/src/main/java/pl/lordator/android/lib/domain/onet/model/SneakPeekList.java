/*
 * Holds one page of SneakPeek items together with the queries around that page, plus a geo code
 * and a type string, as a mutable Model. The next, current and previous queries are each a
 * NextQuery holding a method and a query string, from which a caller can take the step forward or
 * back. Nothing here runs a query or checks that those queries are set. The list and the queries
 * are stored by reference as given, with no copy or null check. The builder has one method per
 * field and forwards them all to the six-argument constructor.
 */
package pl.lordator.android.lib.domain.onet.model;

import java.util.List;

import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;

public class SneakPeekList extends Model {
    private List<SneakPeek> sneakPeek;
    /**
     * Each of the three query fields may be null. Nothing in this class fills one from another or
     * derives one from the list.
     */
    private NextQuery nextQuery;
    private NextQuery currentQuery;
    private NextQuery prevQuery;
    private String geoCode;
    private String type;

    /**
     * The three NextQuery parameters come in the order next, current, previous, and all share one
     * type, so a mix-up compiles without error. The builder's named setters avoid relying on
     * position.
     */
    public SneakPeekList(List<SneakPeek> sneakPeek, NextQuery nextQuery, NextQuery currentQuery, NextQuery prevQuery, String geoCode, String type) {
        this.sneakPeek = sneakPeek;
        this.nextQuery = nextQuery;
        this.currentQuery = currentQuery;
        this.prevQuery = prevQuery;
        this.geoCode = geoCode;
        this.type = type;
    }

    public NextQuery getCurrentQuery() {
        return this.currentQuery;
    }

    public String getGeoCode() {
        return this.geoCode;
    }

    public NextQuery getNextQuery() {
        return this.nextQuery;
    }

    public NextQuery getPrevQuery() {
        return this.prevQuery;
    }

    public List<SneakPeek> getSneakPeek() {
        return this.sneakPeek;
    }

    public String getType() {
        return this.type;
    }

    public void setCurrentQuery(NextQuery currentQuery) {
        this.currentQuery = currentQuery;
    }

    public void setGeoCode(String geoCode) {
        this.geoCode = geoCode;
    }

    public void setNextQuery(NextQuery nextQuery) {
        this.nextQuery = nextQuery;
    }

    public void setPrevQuery(NextQuery prevQuery) {
        this.prevQuery = prevQuery;
    }

    public void setSneakPeek(List<SneakPeek> sneakPeek) {
        this.sneakPeek = sneakPeek;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static SneakPeekListBuilder builder() {
        return new SneakPeekListBuilder();
    }

    @Override
    public String toString() {
        return "SneakPeekList(sneakPeek=" + this.getSneakPeek() + ", nextQuery=" + this.getNextQuery() + ", currentQuery=" + this.getCurrentQuery() + ", prevQuery=" + this.getPrevQuery() + ", geoCode=" + this.getGeoCode() + ", type=" + this.getType() + ")";
    }

    public static class SneakPeekListBuilder {
        private List<SneakPeek> sneakPeek;
        private NextQuery nextQuery;
        private NextQuery currentQuery;
        private NextQuery prevQuery;
        private String geoCode;
        private String type;

        public SneakPeekList build() {
            // Forwards the fields in constructor order, and each unset field becomes null. Each
            // call returns a new SneakPeekList that shares the same list and query objects.
            return new SneakPeekList(this.sneakPeek, this.nextQuery, this.currentQuery, this.prevQuery, this.geoCode, this.type);
        }

        public SneakPeekListBuilder currentQuery(NextQuery currentQuery) {
            this.currentQuery = currentQuery;
            return this;
        }

        public SneakPeekListBuilder geoCode(String geoCode) {
            this.geoCode = geoCode;
            return this;
        }

        public SneakPeekListBuilder nextQuery(NextQuery nextQuery) {
            this.nextQuery = nextQuery;
            return this;
        }

        public SneakPeekListBuilder prevQuery(NextQuery prevQuery) {
            this.prevQuery = prevQuery;
            return this;
        }

        public SneakPeekListBuilder sneakPeek(List<SneakPeek> sneakPeek) {
            this.sneakPeek = sneakPeek;
            return this;
        }

        @Override
        public String toString() {
            return "SneakPeekList.SneakPeekListBuilder(sneakPeek=" + this.sneakPeek + ", nextQuery=" + this.nextQuery + ", currentQuery=" + this.currentQuery + ", prevQuery=" + this.prevQuery + ", geoCode=" + this.geoCode + ", type=" + this.type + ")";
        }

        public SneakPeekListBuilder type(String type) {
            this.type = type;
            return this;
        }
    }
}
