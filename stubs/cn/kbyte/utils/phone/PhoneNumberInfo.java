/*
 * Stand-in for the phone-number-geo library's cn.kbyte.utils.phone.PhoneNumberInfo (not served): the called members
 * only.
 */
package cn.kbyte.utils.phone;

public class PhoneNumberInfo {

    private final String province;
    private final String city;

    PhoneNumberInfo(String province, String city) {
        this.province = province;
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }
}
