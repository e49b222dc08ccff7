/*
 * Identifies a content source by uuid and name and carries its AccountingData, as a mutable holder
 * with getters, setters and a toString.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import daldetix.newswidget.StringBuilderFactory;

public class ContentSourceData {
    private AccountingData accountingData;
    private String         name;
    private String         uuid;

    public AccountingData getAccountingData() {
        return this.accountingData;
    }

    public String getName() {
        return this.name;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setAccountingData(AccountingData accountingData) {
        this.accountingData = accountingData;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        // The output starts with uuid, then name, then accountingData, which is not the order the
        // fields are declared in, so read log lines by label rather than by position.
        return StringBuilderFactory.create("ContentSourceData(uuid=").append(this.getUuid()).append(", name=").append(this.getName()).append(", accountingData=").append(this.getAccountingData()).append(")").toString();
    }
}
