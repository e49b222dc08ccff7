/*
 * Plain record for a stored file: its name, an identifier, a creation date, a content hash and a
 * URL, all kept as strings. Nothing is parsed or checked, so createdDate is never turned into a
 * date and contentHash is never compared against anything here.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import daldetix.newswidget.StringBuilderFactory;

public class File {
    /**
     * The accessors are ordered alphabetically, while toString follows this declaration order:
     * createdDate, name, fileId, contentHash, url.
     */
    private String createdDate;
    private String name;
    private String fileId;
    private String contentHash;
    private String url;

    public String getContentHash() {
        return this.contentHash;
    }

    public String getCreatedDate() {
        return this.createdDate;
    }

    public String getFileId() {
        return this.fileId;
    }

    public String getName() {
        return this.name;
    }

    public String getUrl() {
        return this.url;
    }

    public void setContentHash(String contentHash) {
        this.contentHash = contentHash;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("File(createdDate=").append(this.getCreatedDate()).append(", name=").append(this.getName()).append(", fileId=").append(this.getFileId()).append(", contentHash=").append(this.getContentHash()).append(", url=").append(this.getUrl()).append(")").toString();
    }
}
