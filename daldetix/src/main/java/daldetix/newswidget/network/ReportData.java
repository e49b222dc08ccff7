/*
 * Plain data holders for reporting. ReportData collects the strings sent in a report, and the two
 * POST calls in WidgetApi declare it as their response type. ClientData and BidAd are separate
 * value types. ReportData's client_data and ad_data are Strings, so they never hold these objects
 * directly. Each class only stores fields and prints them through toString.
 */
package daldetix.newswidget.network;

public class ReportData {
    public String wid;
    public String client_data;
    public String ad_data;
    public String replace_id;
    public String click_id;
    public String uniq_id;
    public String url;
    public String err;

    @Override
    public String toString() {
        // Each String field is wrapped in single quotes, so a null field prints as wid='null'.
        // That output cannot be told apart from the text "null" by reading it.
        return "ReportData{" +
                "wid='" + wid + '\'' +
                ", client_data='" + client_data + '\'' +
                ", ad_data='" + ad_data + '\'' +
                ", replace_id='" + replace_id + '\'' +
                ", click_id='" + click_id + '\'' +
                ", uniq_id='" + uniq_id + '\'' +
                ", url='" + url + '\'' +
                ", err='" + err + '\'' +
                '}';
    }

    public static class ClientData {
        /**
         * Preset to "android" and not taken by the constructor, so every new instance reports this
         * value unless a caller overwrites the public field.
         */
        public String os = "android";
        public String vendor;
        public String model;
        public String apiVersion;
        public String deviceId;

        public ClientData(String vendor, String model, String apiVersion, String deviceId) {
            this.vendor = vendor;
            this.model = model;
            this.apiVersion = apiVersion;
            this.deviceId = deviceId;
        }

        @Override
        public String toString() {
            return "ClientData{" +
                    "os='" + os + '\'' +
                    ", vendor='" + vendor + '\'' +
                    ", model='" + model + '\'' +
                    ", apiVersion='" + apiVersion + '\'' +
                    ", deviceId='" + deviceId + '\'' +
                    '}';
        }
    }

    public static class BidAd {
        public String ad_type;
        public String ad_id;
        public int broj_pozicije;
        public boolean prikazan_oglas;
        public String value;
        public String rtime;
        public String replace_id;
        public boolean client_consent;

        public BidAd(String ad_type, String ad_id, int broj_pozicije, boolean prikazan_oglas, String value, String rtime, String replace_id, boolean client_consent) {
            this.ad_type = ad_type;
            this.ad_id = ad_id;
            this.broj_pozicije = broj_pozicije;
            this.prikazan_oglas = prikazan_oglas;
            this.value = value;
            this.rtime = rtime;
            this.replace_id = replace_id;
            this.client_consent = client_consent;
        }

        @Override
        public String toString() {
            // Numeric and boolean fields print without quotes, e.g. broj_pozicije=3,
            // prikazan_oglas=false. Being primitives, they default to 0 and false rather than
            // null.
            return "BidAd{" +
                    "ad_type='" + ad_type + '\'' +
                    ", ad_id='" + ad_id + '\'' +
                    ", broj_pozicije=" + broj_pozicije +
                    ", prikazan_oglas=" + prikazan_oglas +
                    ", value='" + value + '\'' +
                    ", rtime='" + rtime + '\'' +
                    ", replace_id='" + replace_id + '\'' +
                    ", client_consent=" + client_consent +
                    '}';
        }
    }

}
