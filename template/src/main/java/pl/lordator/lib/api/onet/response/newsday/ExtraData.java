/*
 * Holds eleven optional values: list service, old solr url, channel ids, an original image, a
 * kind, topic name and path, service uuid, catalog and content-source ids, and an mvp id. There
 * are three ways to fill it: the constructor, the fluent ExtraDataBuilder, or the setters after
 * construction. Nothing is validated, so every field may be null, and it stays null unless given.
 * The builder keeps its own copy of each field and passes them all by position to the constructor
 * in build. The builder's argument order must therefore stay in step with the constructor's
 * parameter order.
 */
package pl.lordator.lib.api.onet.response.newsday;

import java.util.List;

import pl.lordator.lib.api.onet.response.base.Image;
import pl.lordator.lib.api.onet.response.base.Uuid;
import pl.lordator.lib.api.onet.response.detail.Kind;

public class ExtraData {
    private String listService;
    private String solrOldUrl;
    /**
     * Channel ids are plain strings, while catalogs and contentSources below hold Uuid objects.
     */
    private List<String> channelsUuids;
    private Image originalImage;
    private Kind kind;
    private String topicName;
    private String topicPath;
    private String serviceUuid;

    private List<Uuid> catalogs;
    private List<Uuid> contentSources;

    private String mvpId;

    /**
     * Each call returns a fresh builder with every field null, so separate builders share no
     * state.
     */
    public static ExtraDataBuilder builder() {
        return new ExtraDataBuilder();
    }

    /**
     * Mirrors the outer fields one to one. Each setter overwrites its field and returns this same
     * builder for chaining, so calling a setter twice keeps only the last value. build may be
     * called repeatedly, and each result is a new ExtraData that shares the same list references.
     */
    public static class ExtraDataBuilder {
        private String listService;
        private String solrOldUrl;
        private List<String> channelsUuids;
        private Image originalImage;
        private Kind kind;
        private String topicName;
        private String topicPath;
        private String serviceUuid;

        private List<Uuid> catalogs;
        private List<Uuid> contentSources;

        private String mvpId;

        public ExtraData build() {
            // Arguments follow the constructor's parameter order. Swapping two String arguments
            // here, such as topicName and topicPath, would still compile but would silently store
            // each value in the other field.
            return new ExtraData(listService, solrOldUrl, channelsUuids, originalImage, kind, topicName, topicPath, serviceUuid, catalogs, contentSources, mvpId);
        }
        public ExtraDataBuilder catalogs(List<Uuid> catalogs) {
            this.catalogs = catalogs;
            return this;
        }
        public ExtraDataBuilder channelsUuids(List<String> channelsUuids) {
            this.channelsUuids = channelsUuids;
            return this;
        }
        public ExtraDataBuilder contentSources(List<Uuid> contentSources) {
            this.contentSources = contentSources;
            return this;
        }
        public ExtraDataBuilder kind(Kind kind) {
            this.kind = kind;
            return this;
        }
        public ExtraDataBuilder listService(String listService) {
            this.listService = listService;
            return this;
        }
        public ExtraDataBuilder mvpId(String mvpId) {
            this.mvpId = mvpId;
            return this;
        }
        public ExtraDataBuilder originalImage(Image originalImage) {
            this.originalImage = originalImage;
            return this;
        }
        public ExtraDataBuilder serviceUuid(String serviceUuid) {
            this.serviceUuid = serviceUuid;
            return this;
        }
        public ExtraDataBuilder solrOldUrl(String solrOldUrl) {
            this.solrOldUrl = solrOldUrl;
            return this;
        }
        @Override
        public String toString() {
            // Reports the builder's current values. Unset fields print as null, so a fresh builder
            // shows "listService=null" and likewise for all eleven.
            return "ExtraData.ExtraDataBuilder(listService=" + this.listService + ", solrOldUrl=" + this.solrOldUrl + ", channelsUuids=" + this.channelsUuids + ", originalImage=" + this.originalImage + ", kind=" + this.kind + ", topicName=" + this.topicName + ", topicPath=" + this.topicPath + ", serviceUuid=" + this.serviceUuid + ", catalogs=" + this.catalogs + ", contentSources=" + this.contentSources + ", mvpId=" + this.mvpId + ")";
        }
        public ExtraDataBuilder topicName(String topicName) {
            this.topicName = topicName;
            return this;
        }
        public ExtraDataBuilder topicPath(String topicPath) {
            this.topicPath = topicPath;
            return this;
        }
    }

    /**
     * Stores each argument as given, null included. Lists are kept by reference, so later changes
     * to a caller's list are visible through the getters.
     */
    public ExtraData(String listService, String solrOldUrl, List<String> channelsUuids, Image originalImage, Kind kind, String topicName, String topicPath, String serviceUuid, List<Uuid> catalogs, List<Uuid> contentSources, String mvpId) {
        this.listService = listService;
        this.solrOldUrl = solrOldUrl;
        this.channelsUuids = channelsUuids;
        this.originalImage = originalImage;
        this.kind = kind;
        this.topicName = topicName;
        this.topicPath = topicPath;
        this.serviceUuid = serviceUuid;

        this.catalogs = catalogs;
        this.contentSources = contentSources;

        this.mvpId = mvpId;
    }

    /**
     * Getters hand back the stored references directly, so adding to a returned list changes this
     * object's state.
     */
    public List<Uuid> getCatalogs() {
        return catalogs;
    }

    public List<String> getChannelsUuids() {
        return channelsUuids;
    }

    public List<Uuid> getContentSources() {
        return contentSources;
    }

    public Kind getKind() {
        return kind;
    }

    public String getListService() {
        return listService;
    }

    public String getMvpId() {
        return mvpId;
    }

    public Image getOriginalImage() {
        return originalImage;
    }

    public String getServiceUuid() {
        return serviceUuid;
    }

    public String getSolrOldUrl() {
        return solrOldUrl;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getTopicPath() {
        return topicPath;
    }

    /**
     * Setters replace the value without any check, and null is accepted.
     */
    public void setCatalogs(List<Uuid> catalogs) {
        this.catalogs = catalogs;
    }

    public void setChannelsUuids(List<String> channelsUuids) {
        this.channelsUuids = channelsUuids;
    }

    public void setContentSources(List<Uuid> contentSources) {
        this.contentSources = contentSources;
    }

    public void setKind(Kind kind) {
        this.kind = kind;
    }

    public void setListService(String listService) {
        this.listService = listService;
    }

    public void setMvpId(String mvpId) {
        this.mvpId = mvpId;
    }

    public void setOriginalImage(Image originalImage) {
        this.originalImage = originalImage;
    }

    public void setServiceUuid(String serviceUuid) {
        this.serviceUuid = serviceUuid;
    }

    public void setSolrOldUrl(String solrOldUrl) {
        this.solrOldUrl = solrOldUrl;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setTopicPath(String topicPath) {
        this.topicPath = topicPath;
    }
}
