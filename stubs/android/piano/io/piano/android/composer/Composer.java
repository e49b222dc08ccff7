// Stand-in for the Piano Composer and access SDK, which can't be had here. It runs the site's one
// experience: content tagged "tp_paid" is locked for a reader without access and gets the offer
// template. No reader has access (no subscription is ever sold here); the site's terms are
// whatever its host registered with setTerms (none by default). Conversions the app logs are kept
// and grant nothing.
package io.piano.android.composer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.piano.android.api.common.ApiException;

public final class Composer {
    public static final String PAID_TAG = "tp_paid";

    /** One offer term of the site: its id, name, the store product it is sold as and its resource. */
    public static final class Term {
        public final String termId;
        public final String name;
        public final String productId;
        public final String rid;
        public final String resourceName;
        public final String resourceType;

        public Term(String termId, String name, String productId, String rid, String resourceName, String resourceType) {
            this.termId = termId;
            this.name = name;
            this.productId = productId;
            this.rid = rid;
            this.resourceName = resourceName;
            this.resourceType = resourceType;
        }
    }

    public interface ExperienceListener {
        void onShowTemplate(String templateId, String templateUrl);

        void onNonSite();
    }

    private static final List<Term> TERMS = new ArrayList<>();
    private static final List<List<String>> CONVERSIONS = new ArrayList<>();

    private final String aid;
    private final String endpoint;

    public Composer(String aid, String endpoint) {
        this.aid = aid;
        this.endpoint = endpoint;
    }

    public static synchronized void setTerms(List<Term> terms) {
        TERMS.clear();
        TERMS.addAll(terms);
    }

    /** The site's terms. */
    public static synchronized List<Term> listTerms(String aid) throws ApiException {
        if (aid == null) {
            throw new ApiException("No application id");
        }
        return new ArrayList<>(TERMS);
    }

    /** Members of a bundle resource: the resources of the terms sold under it. */
    public static synchronized List<Term> bundleMembers(String bundleRid) {
        return Collections.emptyList();
    }

    /** Logs a conversion (a purchase made outside Piano) with its fields: kept, it opens no access. */
    public static synchronized boolean logConversion(String aid, List<String> fields) throws ApiException {
        if (aid == null) {
            throw new ApiException("No application id");
        }
        return CONVERSIONS.add(new ArrayList<>(fields));
    }

    /** Access of the reader (by user token) to a resource: nobody has any here. */
    public static boolean hasAccess(String aid, String rid, String userToken) {
        return false;
    }

    public void getExperience(String contentId, List<String> tags, String userToken, ExperienceListener listener) {
        if (tags == null || !tags.contains(PAID_TAG)) {
            listener.onNonSite();
        } else {
            String templateId = "OTPAYWALL";
            listener.onShowTemplate(templateId, endpoint + "/checkout/template/show?aid=" + aid
                    + "&templateId=" + templateId + "&contentId=" + contentId);
        }
    }
}
