// Stand-in for the Sourcepoint CMP SDK (com.sourcepoint.cmplibrary:cmplibrary 7.x), which no registry
// here serves. The property configuration.
package com.sourcepoint.cmplibrary.model.exposed;

import com.sourcepoint.cmplibrary.exception.CampaignType;
import com.sourcepoint.cmplibrary.model.MessageLanguage;

import java.util.List;

/**
 * Stores the constructor's values unchecked in public final fields; campaigns keeps the caller's
 * list itself.
 */
public class SpConfig {

    public final int accountId;
    public final int propertyId;
    public final String propertyName;
    public final MessageLanguage messageLanguage;
    public final List<CampaignType> campaigns;

    public SpConfig(int accountId, int propertyId, String propertyName, MessageLanguage messageLanguage, List<CampaignType> campaigns) {
        this.accountId = accountId;
        this.propertyId = propertyId;
        this.propertyName = propertyName;
        this.messageLanguage = messageLanguage;
        this.campaigns = campaigns;
    }
}
