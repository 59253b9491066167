/*
 * Turns image data sent by a web page into JPEG files and shares or saves them, and routes the
 * page's other callbacks to native screens. The page calls saveImage, which hops to the main
 * thread and asks the fragment to check permissions. safeSaveImage then decodes the JSON's base64
 * images into files on the IO thread. For Wechat or download it stacks them into one tall picture,
 * and it passes the paths to ShareUtils on the main thread. mFilePaths and mMergePaths keep the
 * first results, so later saves reuse those files. loadOver reads jumpPageNum and opens the
 * matching screen.
 */
package com.obteto.interactivity.home.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import cn.sharesdk.wechat.utils.WechatClientNotExistException;

import com.google.gson.Gson;
import com.obteto.business.BusinessHelper;
import com.obteto.business.util.ApplicationUtils;
import com.obteto.interactivity.home.HomeFragment;
import com.obteto.interactivity.home.R;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityInterfaceBridge {

    /**
     * Owning fragment; it supplies dialogs, messages, navigation, the Activity and the disposable
     * container that ties the share chain to its lifetime.
     */
    private ActivityFragment mFragment;

    /**
     * Paths of the decoded images from the first successful save; once non-empty,
     * createFileByBase64 returns it without reading new input.
     */
    private List<String> mFilePaths = new ArrayList<>();
    //活动页面保存大图
    private List<String> mMergePaths = new ArrayList<>();

    public ActivityInterfaceBridge(ActivityFragment fragment){
        mFragment = fragment;
    }

    /**
     * 将webview传来的base64图片数据保存为文件并返回文件路径
     */
    private Single<List<String>> createFileByBase64(final String marginBottom) {
        // Any call after the first save skips decoding entirely and ignores marginBottom, so a
        // page that sends different images gets the first set back.
        if (mFilePaths.size() > 0) {
            return Single.just(mFilePaths);
        }
        // The progress dialog must be shown on the main thread, so the chain switches there before
        // the map and back to IO before parsing and writing files.
        return Single.just(marginBottom)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String url) throws Exception {
                        mFragment.showProgressDialog(R.string.mine_please_wait);
                        return url;
                    }
                })
                .observeOn(Schedulers.io())
                .flatMapObservable(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String url) throws Exception {
                        // marginBottom is the JSON body, not a margin; each entry of its image
                        // list becomes one file, in list order.
                        SaveImageModel saveImageModel = new Gson().fromJson(url, SaveImageModel.class);
                        return Observable.fromIterable(saveImageModel.getImgBase64());
                    }
                }).map(new Function<String, String>() {
                    @Override
                    public String apply(String base64) throws Exception {
                        // A new file each picture: two pictures decoded in the same millisecond would share a name.
                        return decoderBase64File(base64, File.createTempFile(String.valueOf(System.currentTimeMillis()), ".jpg",
                                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)).getAbsolutePath());
                    }
                }).toList();

    }

    void safeSaveImage(final String marginBottom, final String type) {
        // The disposable is added to the fragment's container, so the save and share steps can be
        // cancelled together with the fragment.
        mFragment.getDisposable().add(createFileByBase64(marginBottom)
                .map(new Function<List<String>, List<String>>() {
                    @Override
                    public List<String> apply(List<String> files) throws Exception {
                        // On the first run this map executes on the IO thread; when the paths are
                        // cached, the Single is already complete and it runs on the calling thread
                        // instead, including the bitmap merge.
                        mFilePaths = files;
                        //分享至微信好友或下载时需要将大图合成一张
                        if ((Wechat.NAME.equals(type) || "download".equals(type))
                                && files.size() > 0) {
                            // Only Wechat and download get one merged image; Sina, Moments and QQ
                            // receive every separate file.
                            return mergeBitmapToFile(files);
                        } else {
                            return files;
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<List<String>, SingleSource<Integer>>() {
                    @Override
                    public SingleSource<Integer> apply(final List<String> files) throws Exception {
                        // The dialog is dismissed on every path, even when createFileByBase64
                        // returned cached paths and never showed it.
                        mFragment.dismissProgressDialog();
                        if (SinaWeibo.NAME.equals(type)) {
                            return ShareUtils.reqShareByPlatform(ShareUtils.shareImagesForSina(file2String(files)));
                        } else if (Wechat.NAME.equals(type)) {
                            return ShareUtils.reqShareByPlatform(ShareUtils.shareImagesForWechat(file2String(files)));
                        } else if (WechatMoments.NAME.equals(type)) {
                            // For Moments nothing is shared from here: the files were already
                            // written and scanned, and the dialog only offers to open the Wechat
                            // app so the user can post them there.
                            new AlertDialog.Builder(mFragment.getActivity())
                                    .setMessage(R.string.home_activity_save_to_share)
                                    .setPositiveButton(R.string.home_activity_continue_share, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // isClientValid is only used as an installed-app
                                            // check; if the launch intent is null, the tap
                                            // silently does nothing.
                                            if (ShareUtils.shareImagesForWechat(file2String(files)).isClientValid()) {
                                                PackageManager packageManager = mFragment.getActivity().getPackageManager();
                                                Intent intent = packageManager.getLaunchIntentForPackage("com.tencent.mm");
                                                if (intent != null) {
                                                    mFragment.startActivity(intent);
                                                }
                                            }
                                            else {
                                                mFragment.showError(R.string.home_activity_install_wechat);
                                            }

                                        }
                                    }).show();
                            // Returns at once without waiting for the dialog, so onSuccess fires
                            // before the user chooses.
                            return Single.just(1);
                        } else if (QQ.NAME.equals(type)) {
                            return ShareUtils.reqShareByPlatform(ShareUtils.shareImagesForQQ(file2String(files)));
                        } else {
                            // Any type not matched above, download included, ends here; the files
                            // are already saved, so only a message is shown.
                            mFragment.showMsg(R.string.home_activity_image_saved);
                            return Single.just(1);
                        }
                    }
                })
                .subscribeWith(new DisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A missing Wechat client gets a dedicated message; any other failure,
                        // such as bad JSON or an IO error, shows the exception text.
                        if (e instanceof WechatClientNotExistException) {
                            mFragment.showError(R.string.home_activity_install_wechat);
                        } else {
                            mFragment.showError(e.getMessage());
                        }
                    }
                }));
    }

    /**
     * Copies the paths into an array in the same order for the ShareUtils builders; an empty list
     * gives an empty array.
     */
    private String[] file2String(List<String> files) {
        String[] filesString = new String[files.size()];
        for (int i = 0; i < files.size(); i++) {
            filesString[i] = files.get(i);
        }
        return filesString;
    }

    /**
     * 将所有大图合并成一张大图并拿到该文件地址
     */
    private List<String> mergeBitmapToFile(List<String> bitmaps) {
        // The merged result is cached after the first merge, so later calls return that one path
        // even if the input list differs.
        if (mMergePaths.size() > 0) {
            return mMergePaths;
        }
        // Folds left to right: the first image is the top, and each next one is appended below the
        // running result.
        Bitmap finalBitmap = BitmapFactory.decodeFile(bitmaps.get(0));
        for (int i = 1; i < bitmaps.size(); i++) {
            Bitmap bitmap2 = BitmapFactory.decodeFile(bitmaps.get(i));
            finalBitmap = newBitmap(finalBitmap, bitmap2);
        }
        // The merge is saved as a second file in Downloads beside the separate images, which stay
        // on disk.
        File file = saveBitmap(finalBitmap);
        mMergePaths.add(file.getAbsolutePath());
        return mMergePaths;
    }

    private File saveBitmap(Bitmap finalBitmap) {
        // The name is the current time in milliseconds, so two saves in the same millisecond would
        // write to the same file.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // JPEG quality is 80; an IOException is only printed, and the file is still scanned
            // and returned.
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        insertImage(mFragment.getActivity(), file.getAbsolutePath());
        return file;
    }

    public String decoderBase64File(String base64, String savePath) throws Exception {
        // Drops everything up to and including the first comma, such as a data URL prefix; with no
        // comma, indexOf gives -1, so the whole string is decoded.
        byte[] buffer = Base64.decode(base64.substring(base64.indexOf(",") + 1), Base64.NO_WRAP);
        FileOutputStream out = new FileOutputStream(savePath);
        out.write(buffer);
        out.close();
        // Each written file is also announced to the media scanner so the gallery can list it.
        insertImage(mFragment.getActivity(), savePath);
        return savePath;
    }

    /**
     * With no Activity, for example after the fragment is detached, the scan is skipped but the
     * file remains.
     */
    public static void insertImage(Context context, String imagePath) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file = new File(imagePath);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    /**
     * Stacks bitmap2 under bitmap1 at bitmap1's width; RGB_565 drops alpha, so transparent areas
     * come out opaque.
     */
    public static Bitmap newBitmap(Bitmap bitmap1, Bitmap bitmap2) {
        int width1 = bitmap1.getWidth();
        int width2 = bitmap2.getWidth();
        if (width2 != width1) {
            // Keeps bitmap2's aspect ratio: widths 1080 and 540 with bitmap2 300 high give height2
            // = 300 * 1080 / 540 = 600, for a 1080 by (bitmap1 height + 600) result.
            int height2 = (bitmap2.getHeight() * width1) / width2;
            Bitmap bmpRet = Bitmap.createBitmap(width1, bitmap1.getHeight() + height2, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bmpRet);
            Bitmap newBitmap2 = getNewSizeBitmap(bitmap2, width1, height2);
            canvas.drawBitmap(bitmap1, 0, 0, null);
            canvas.drawBitmap(newBitmap2, 0, bitmap1.getHeight(), null);
            return bmpRet;
        } else {
            Bitmap bmpRet = Bitmap.createBitmap(width1, bitmap1.getHeight() + bitmap2.getHeight(), Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bmpRet);
            canvas.drawBitmap(bitmap1, 0, 0, null);
            canvas.drawBitmap(bitmap2, 0, bitmap1.getHeight(), null);
            return bmpRet;
        }
    }

    /**
     * Scales the whole bitmap to exactly width by height0, filtered; with a 540 by 300 source and
     * a 1080 by 600 target, sx and sy are both 2.0.
     */
    public static Bitmap getNewSizeBitmap(Bitmap bitmap, int width, int height0) {
        float sx;
        float sy;
        sx = ((float) width) / bitmap.getWidth();
        sy = ((float) height0) / bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(sx, sy);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
    }

    /**
     * 分享活动图片
     *
     * @param marginBottom 图片数据JSON
     */
    @JavascriptInterface
    public void saveImage(final String marginBottom) {
        // WebView calls JavascriptInterface methods on its own background thread, so the dialog
        // work is posted to the main thread unless already there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mFragment.showDialogWithCheckPermission(marginBottom);
            return;
        }
        AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                mFragment.showDialogWithCheckPermission(marginBottom);
            }
        });
    }


    /**
     * 获取应用版本名
     */
    @JavascriptInterface
    public String appVersion() {
        // Without an attached Activity, a fixed version string is returned instead of the real
        // one.
        if (mFragment.getActivity() != null) {
            return ApplicationUtils.getVersionName(mFragment.getActivity());
        }
        return "2.0.0";
    }


    /**
     * 网页加载完成后回调，根据返回数据跳转页面
     *
     * @param content JSON数据
     */
    @JavascriptInterface
    public void loadOver(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            // A missing jumpPageNum reads as 0, which, like any value other than 2 to 5, opens
            // nothing.
            int jumpPage = jsonObject.optInt("jumpPageNum", 0);
            if (jumpPage == 2) {
                //跳转计划
                String planListId = jsonObject.optString("planListId","");
                // Both keys have defaults, so a payload without them still opens the plan list,
                // with an empty id and the default title.
                String title = jsonObject.optString("title","世界杯活动");
                mFragment.start(BusinessHelper.getInstance().getPlanInteractivityComponentService().getPlanListFragment(planListId,title));
            } else if (jumpPage == 3) {
                //跳转登录
                BusinessHelper.getInstance().getLoginInteractivityComponentService().startLoginActivity(mFragment.getActivity());
            } else if (jumpPage == 4) {
                //跳转首页
                final HomeFragment homeFragment = mFragment.findFragment(HomeFragment.class);
                if (homeFragment != null) {
                    // Pops back to the existing home fragment without removing it, then scrolls it
                    // to the top; if none is on the stack, nothing happens.
                    mFragment.popTo(homeFragment.getClass(), false, new Runnable() {
                        @Override
                        public void run() {
                            homeFragment.scrollTop();
                        }
                    });
                }
            } else if (jumpPage == 5) {
                //跳转运动
                BusinessHelper.getInstance().getSportInteractivityComponentService().startSportActivity(mFragment.getActivity(), 0);
            }
        } catch (JSONException e) {
            // Malformed JSON from the page is only printed; no navigation takes place.
            e.printStackTrace();
        }

    }
}
