/*
 * Stand-in for ShareSDK's Platform (MobTech ShareSDK, a vendor SDK that no registry serves): a share or sign-in
 * platform. No platform's client or service can be reached here: sign-in (showUser) and share answer cancelled
 * through the PlatformActionListener, and no client counts as installed.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;

    private final String mName;
    private final PlatformDb mDb = new PlatformDb();
    private PlatformActionListener mListener;

    protected Platform(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    public PlatformDb getDb() {
        return mDb;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    public boolean isAuthValid() {
        return false;
    }

    /**
     * Always false; ShareSDK checks the client is installed.
     */
    public boolean isClientValid() {
        return false;
    }

    public void removeAccount(boolean removeCookie) {
    }

    public void SSOSetting(boolean disabled) {
    }

    /**
     * Cancels at once; ShareSDK would sign in and call onComplete or onError.
     */
    public void showUser(String account) {
        if (mListener != null) mListener.onCancel(this, ACTION_USER_INFOR);
    }

    public void share(ShareParams params) {
        if (mListener != null) mListener.onCancel(this, ACTION_SHARE);
    }

    /** What one share carries. */
    public static class ShareParams extends HashMap<String, Object> {
        public void setShareType(int shareType) {
            put("shareType", shareType);
        }

        public void setTitle(String title) {
            put("title", title);
        }

        public void setText(String text) {
            put("text", text);
        }

        public void setUrl(String url) {
            put("url", url);
        }

        public void setImagePath(String imagePath) {
            put("imagePath", imagePath);
        }

        public void setImageUrl(String imageUrl) {
            put("imageUrl", imageUrl);
        }

        public void setImageArray(String[] imageArray) {
            put("imageArray", imageArray);
        }
    }
}
