/*
 * Keeps one shared Resources object that is built from an APK file on disk rather than from the
 * app's own package. The object is made in two steps: a new AssetManager is pointed at the file
 * through reflection, and it is then wrapped with the host context's display metrics and
 * configuration. getInstance creates the single instance, whose constructor loads a fixed path,
 * while copyApkFromAssets can place an APK from the app's assets at a chosen path.
 */
package com.obteto.basicres;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

public class SkinManager {
    private Resources mResources;
    private static SkinManager instance;

    /**
     * An empty or null path returns at once, and any exception is printed and swallowed; in both
     * cases mResources keeps its earlier value.
     */
    public void loadSkinRes(Context context, String externalApk) {
        if (TextUtils.isEmpty(externalApk)) {
            return;
        }
        try {
            AssetManager assetManager = createAssetManager(externalApk);
            Resources resources = createResources(context, assetManager);
            mResources = resources;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the skin before creating ResUtils, so getSkinResource already holds whatever the load
     * produced.
     */
    public SkinManager(Context context) {
        loadSkinRes(context, "/mnt/sdcard/skin/app.apk");
        new ResUtils(this);
    }

    // AssetManager.addAssetPath is hidden, so it is called through reflection
    private AssetManager createAssetManager(String externalApk) {
        // A failure at any of these steps is printed and gives null.
        try {
            AssetManager assetManager = AssetManager.class.newInstance();
            Method method = assetManager.getClass().getMethod("addAssetPath", String.class);
            method.invoke(assetManager, externalApk);
            return assetManager;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    private Resources createResources(Context context, AssetManager assetManager) {
        Resources resources = context.getResources();
        return new Resources(assetManager, resources.getDisplayMetrics(), resources.getConfiguration());
    }

    /**
     * Copies the asset in 1024-byte chunks until read returns 0 or less. An existing file at the
     * path is truncated by the stream, and true is returned only when the whole copy and both
     * closes succeed.
     */
    public boolean copyApkFromAssets(Context context, String fileName, String path) {
        boolean copyIsFinish;
        try {
            InputStream is = context.getAssets().open(fileName);
            File file = new File(path);
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            byte[] temp = new byte[1024];
            int i = 0;
            while ((i = is.read(temp)) > 0) {
                fos.write(temp, 0, i);
            }
            fos.close();
            is.close();
            copyIsFinish = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            copyIsFinish = false;
        } catch (IOException e) {
            e.printStackTrace();
            copyIsFinish = false;
        }
        return copyIsFinish;
    }

    /**
     * Returns null until some load succeeds.
     */
    public Resources getSkinResource() {
        return mResources;
    }

    /**
     * The lock makes the null check and the creation a single step, so concurrent first calls
     * build only one manager; only the first call's context is used, and later calls ignore
     * theirs.
     */
    public static SkinManager getInstance(Context context) {
        synchronized (SkinManager.class) {
            if (instance == null) {
                instance = new SkinManager(context);
            }
            return instance;
        }
    }
}
