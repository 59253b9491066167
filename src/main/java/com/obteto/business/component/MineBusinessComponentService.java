/*
 * Declares a smaller Business-layer profile service. updateAvatar, updateUser and uploadFile
 * repeat the signatures declared on LoginBusinessComponentService. Its feedback takes only three
 * arguments, while the login service's version takes six.
 */
package com.obteto.business.component;

import com.obteto.business.callback.UploadCallback;
import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

@Component("com.obteto.business.mine.MineBusinessComponent")
@Layer("Business")
public interface MineBusinessComponentService extends ComponentService {
    String VERSION_NAME = "1.0.0";

    Single<String> updateAvatar(String imageUrl);

    Single<String> updateUser(Map<String, Object> userMap);


    /**
     * As on the login service, the result arrives through UploadCallback and not a return value.
     */
    void uploadFile(List<String> fileList, UploadCallback uploadCallback);


    /**
     * 反馈
     *
     * @param content
     * @param contact
     * @param urlList
     * @return
     */
    Single<String> feedback(String content, String contact, List<String> urlList);

}
