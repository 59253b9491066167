/*
 * Prepares and sends an image share through ShareSDK. A shareImagesFor* method wraps a platform
 * and the file paths in a PlatformShare. reqShareByPlatform turns that share into a Single: it
 * emits the platform's action code on completion, 0 on cancel, or the platform's error.
 */
package com.obteto.interactivity.home.activity;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Shares the activity page's saved images through ShareSDK: shareImagesFor* prepare the share of the image files
 * on one platform, reqShareByPlatform sends it and emits the platform's action when it is done (0 when the user
 * cancels), or its error.
 */
public class ShareUtils {

    /** One prepared share: the platform and what it carries. */
    public static class PlatformShare {
        final Platform platform;
        final Platform.ShareParams params = new Platform.ShareParams();

        /**
         * files must not be null, since files.length is read. With an empty array the single image
         * path is null and the image array is empty.
         */
        PlatformShare(String name, String[] files) {
            platform = ShareSDK.getPlatform(name);
            params.setShareType(Platform.SHARE_IMAGE);
            // The first file doubles as the single image path; the whole array is also passed as
            // the image list.
            params.setImagePath(files.length > 0 ? files[0] : null);
            params.setImageArray(files);
        }

        /**
         * Delegates to the platform itself, so callers can test the client before calling
         * reqShareByPlatform.
         */
        public boolean isClientValid() {
            return platform.isClientValid();
        }
    }

    public static PlatformShare shareImagesForSina(String[] files) {
        return new PlatformShare(SinaWeibo.NAME, files);
    }

    public static PlatformShare shareImagesForWechat(String[] files) {
        return new PlatformShare(Wechat.NAME, files);
    }

    public static PlatformShare shareImagesForQQ(String[] files) {
        return new PlatformShare(QQ.NAME, files);
    }

    /**
     * Nothing is shared until subscription; each subscribe sets a new listener on the platform and
     * calls share again.
     */
    public static Single<Integer> reqShareByPlatform(final PlatformShare share) {
        return Single.create(new SingleOnSubscribe<Integer>() {
            @Override
            public void subscribe(final SingleEmitter<Integer> emitter) throws Exception {
                // The listener is set before share is called, so a callback that arrives straight
                // away is not missed.
                share.platform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                        emitter.onSuccess(action);
                    }

                    @Override
                    public void onError(Platform platform, int action, Throwable t) {
                        emitter.onError(t);
                    }

                    @Override
                    public void onCancel(Platform platform, int action) {
                        // A cancel is reported as a success with 0, not as an error, so
                        // subscribers see it in their success path.
                        emitter.onSuccess(0);
                    }
                });
                share.platform.share(share.params);
            }
        });
    }
}
