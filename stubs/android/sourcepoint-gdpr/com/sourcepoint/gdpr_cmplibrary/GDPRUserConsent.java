// Stand-in for the Sourcepoint GDPR consent SDK (com.sourcepoint.gdpr_cmplibrary:cmplibrary 5.x):
// the user's consent as the privacy manager reports it.
package com.sourcepoint.gdpr_cmplibrary;

import java.util.ArrayList;
import java.util.List;

public class GDPRUserConsent {

    public final ArrayList<String> acceptedVendors;
    public final ArrayList<String> acceptedCategories = new ArrayList<>();

    public GDPRUserConsent(List<String> acceptedVendors) {
        this.acceptedVendors = new ArrayList<>(acceptedVendors);
    }
}
