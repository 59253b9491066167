package com.obteto.basicres.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Intents that other apps answer.
 */
public class IntentUtils {

    /**
     * Takes a photo with the camera app into the given file (in the external cache): from Android 7 the camera gets
     * it as a content uri of the app's FileProvider, since it can't open a path in this app's folders.
     */
    public static Intent getCaptureIntent(Context context, File outFile) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".provider", outFile) : Uri.fromFile(outFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }
}
