/*
 * A Parcelable pair of a zone id and a city, so lists of zones can be passed between components.
 */
package smart.p0000.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A time zone of assets/time_zones.xml: its id (e.g. "Europe/London") and its city name.
 */
public class TimezoneBean implements Parcelable {
    private String id;
    private String city;

    public TimezoneBean(String id, String city) {
        this.id = id;
        this.city = city;
    }

    public String getId() {
        return id;
    }

    public String getCity() {
        return city;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, id then city, must match the read order in createFromParcel.
        dest.writeString(id);
        dest.writeString(city);
    }

    public static final Creator<TimezoneBean> CREATOR = new Creator<TimezoneBean>() {
        @Override
        public TimezoneBean createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readString fills id and the
            // second fills city.
            return new TimezoneBean(in.readString(), in.readString());
        }

        @Override
        public TimezoneBean[] newArray(int size) {
            return new TimezoneBean[size];
        }
    };
}
