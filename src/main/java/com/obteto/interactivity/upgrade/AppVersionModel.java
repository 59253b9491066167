package com.obteto.interactivity.upgrade;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The newest app or watch firmware release as the version server's update.json gives it: where to download it,
 * the newest and the lowest still allowed version (name and code), the release notes, and whether the watch asks for
 * its function setup again after the update (jumpTiming 1).
 */
public class AppVersionModel implements Parcelable {
    private String url;
    private String newVersion;
    private int newVersionCode;
    private String minVersion;
    private int minVersionCode;
    private String description;
    private String descriptionEnglish;
    private int jumpTiming;

    /**
     * Leaves the strings null and the codes and jumpTiming 0.
     */
    public AppVersionModel() {
    }

    /**
     * Reads must follow writeToParcel's order field for field; one swap shifts every later value.
     */
    protected AppVersionModel(Parcel in) {
        url = in.readString();
        newVersion = in.readString();
        newVersionCode = in.readInt();
        minVersion = in.readString();
        minVersionCode = in.readInt();
        description = in.readString();
        descriptionEnglish = in.readString();
        jumpTiming = in.readInt();
    }

    /**
     * Parcelable requires this static field named CREATOR to rebuild the object.
     */
    public static final Creator<AppVersionModel> CREATOR = new Creator<AppVersionModel>() {
        @Override
        public AppVersionModel createFromParcel(Parcel in) {
            return new AppVersionModel(in);
        }

        @Override
        public AppVersionModel[] newArray(int size) {
            return new AppVersionModel[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor's read order exactly.
        dest.writeString(url);
        dest.writeString(newVersion);
        dest.writeInt(newVersionCode);
        dest.writeString(minVersion);
        dest.writeInt(minVersionCode);
        dest.writeString(description);
        dest.writeString(descriptionEnglish);
        dest.writeInt(jumpTiming);
    }

    public String getUrl() {
        return url;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public int getNewVersionCode() {
        return newVersionCode;
    }

    public String getMinVersion() {
        return minVersion;
    }

    public int getMinVersionCode() {
        return minVersionCode;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionEnglish() {
        return descriptionEnglish;
    }

    public int getJumpTiming() {
        return jumpTiming;
    }
}
