/*
 * Stand-in for the phone-number-geo library's cn.kbyte.utils.phone.PhoneNumberGeo (not served): the called member
 * only, handing on to the served me.ihxq.projects:phone-number-geo, which holds the same mainland number table.
 */
package cn.kbyte.utils.phone;

import me.ihxq.projects.pna.PhoneNumberLookup;

public class PhoneNumberGeo {

    private static PhoneNumberLookup sLookup;

    /**
     * Where a mainland mobile number is registered; null for a number that the table does not hold.
     */
    public PhoneNumberInfo lookup(String phoneNumber) {
        if (phoneNumber == null) {
            return null;
        }
        synchronized (PhoneNumberGeo.class) {
            if (sLookup == null) {
                sLookup = new PhoneNumberLookup();
            }
        }
        me.ihxq.projects.pna.PhoneNumberInfo info = sLookup.lookup(phoneNumber).orElse(null);
        if (info == null || info.getAttribution() == null) {
            return null;
        }
        return new PhoneNumberInfo(info.getAttribution().getProvince(), info.getAttribution().getCity());
    }
}
