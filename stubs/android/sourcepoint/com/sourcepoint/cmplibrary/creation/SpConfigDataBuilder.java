// Stand-in for the Sourcepoint CMP SDK (com.sourcepoint.cmplibrary:cmplibrary 7.x), which no registry
// here serves. Builds the configuration the app passes to makeConsentLib.
package com.sourcepoint.cmplibrary.creation;

import com.sourcepoint.cmplibrary.exception.CampaignType;
import com.sourcepoint.cmplibrary.model.MessageLanguage;
import com.sourcepoint.cmplibrary.model.exposed.SpConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Chained add calls return this; build passes the values to SpConfig, defaulting language to
 * ENGLISH and ids to 0, and shares its campaign list uncopied.
 */
public class SpConfigDataBuilder {

    private int mAccountId;
    private int mPropertyId;
    private String mPropertyName;
    private MessageLanguage mLanguage = MessageLanguage.ENGLISH;
    private final List<CampaignType> mCampaigns = new ArrayList<>();

    public SpConfigDataBuilder addAccountId(int accountId) {
        mAccountId = accountId;
        return this;
    }

    public SpConfigDataBuilder addPropertyId(int propertyId) {
        mPropertyId = propertyId;
        return this;
    }

    public SpConfigDataBuilder addPropertyName(String propertyName) {
        mPropertyName = propertyName;
        return this;
    }

    public SpConfigDataBuilder addMessageLanguage(MessageLanguage language) {
        mLanguage = language;
        return this;
    }

    public SpConfigDataBuilder addCampaign(CampaignType campaignType) {
        mCampaigns.add(campaignType);
        return this;
    }

    public SpConfig build() {
        return new SpConfig(mAccountId, mPropertyId, mPropertyName, mLanguage, mCampaigns);
    }
}
