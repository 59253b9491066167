/*
 * Lets the user choose a profile avatar from the camera or the gallery, crop it to a square and
 * store it as the head image. A bottom dialog offers camera, gallery, cancel and save. Camera and
 * gallery results both come back through onActivityResult, which sends the image to the crop
 * activity. The crop result is then shown, written to a file through FileUtil, and its path is
 * stored in UserDefaults. That stored path is what initViews loads on start and what the save
 * option copies again. Camera permission is checked on every resume, and denying it closes the
 * screen.
 */
package smart.p0000.module.person;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.smart.smartutils.db.UserDefaults;
import com.smart.smartutils.untils.FileUtil;

import java.io.File;

import smart.p0000.R;
import smart.p0000.module.main.BaseActivity;
import smart.p0000.utils.DisplayUtil;
import smart.p0000.utils.ToastUtil;
import smart.p0000.view.CustomDialog;
import smart.p0000.view.SmartToolbar;

public class UserAvatarActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The capture intent writes to a file of this name in the external storage root, and
     * onActivityResult reads the same file back, so both places depend on this one name.
     */
    private static final String IMAGE_FILE_NAME = "faceImage.jpg";
    /**
     * Request codes 0 to 2 tell onActivityResult which step returned: gallery pick, camera capture
     * or crop. CAMERA_PERMISSION shares the value 1 with CAMERA_REQUEST_CODE, but it arrives
     * through onRequestPermissionsResult, so the two cannot be confused.
     */
    private static final int IMAGE_REQUEST_CODE = 0;
    private static final int CAMERA_REQUEST_CODE = 1;
    private static final int RESULT_REQUEST_CODE = 2;
    private static final int CAMERA_PERMISSION = 1;
    private ImageView mAvatarImg;
    /**
     * Set only after a camera capture and deleted once a crop result arrives. It stays null after
     * gallery picks, so no file is deleted then.
     */
    private File mTempFile;
    private String mUri;
    private Bitmap mPhoto;
    private SmartToolbar mSmartToolbar;
    private CustomDialog mCustomDialog;
    /**
     * Path returned by the last FileUtil.saveBitmap call. setImageToView stores it even when the
     * crop returned no extras, so in that case the earlier value is written again.
     */
    private String mCurrentPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avatar_layout);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setToolbarColor(getResources().getColor(R.color.play_ana_text_color));
        }
        // initViews must run before initListeners, because initListeners looks up the buttons
        // inside the dialog created here.
        initViews();
        initToolbar();
        initListeners();
    }

    private void initViews() {
        mAvatarImg = (ImageView) findViewById(R.id.avatart_img);
        setAvatarImgParams();
        // Holds the path from the last save; a null or empty value shows the default drawable
        // instead.
        String uri = UserDefaults.getUserDefault().getHeadImageUrl();
        if (!TextUtils.isEmpty(uri)) {
            mAvatarImg.setImageURI(Uri.parse(uri));
        } else {
            mAvatarImg.setImageResource(R.drawable.icon_touxiang);
        }
        mCustomDialog = new CustomDialog(this, 200, 200,
                R.layout.avatar_select_layout, R.style.Theme_dialog, Gravity.BOTTOM);
    }

    private void setAvatarImgParams() {
        Point point = DisplayUtil.getScreenMetrics(this);
        int width = point.x;
        // The height becomes the screen width in pixels, so a 1080-pixel-wide screen gives a
        // 1080-pixel-tall view. Editing the params without requestLayout takes effect because this
        // runs in onCreate, before the first layout pass.
        mAvatarImg.getLayoutParams().height = width;
    }

    private void initToolbar() {
        mSmartToolbar = (SmartToolbar) findViewById(R.id.mine_user_toolbar);
        mSmartToolbar.setTittle(getString(R.string.message_user_avatar));
        View leftView = LayoutInflater.from(this).inflate(R.layout.back_layout, null);
        View rightView = LayoutInflater.from(this).inflate(R.layout.toolbar_right_layout, null);
        // Clicks on the inflated right view reach onClick, where the right_layout case opens the
        // picker dialog.
        rightView.setOnClickListener(this);
        mSmartToolbar.addBackView(leftView);
        mSmartToolbar.addRightView(rightView);
    }

    private void initListeners() {
        mCustomDialog.findViewById(R.id.select_avatar_camera).setOnClickListener(this);
        mCustomDialog.findViewById(R.id.select_avatar_photos).setOnClickListener(this);
        mCustomDialog.findViewById(R.id.min_message_show_concel_tv).setOnClickListener(this);
        mCustomDialog.findViewById(R.id.select_save_avatar).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.right_layout:
                mCustomDialog.show();
                break;
            case R.id.select_avatar_camera:
                // The camera app writes the full image into the named file instead of returning it
                // in the result, and onActivityResult then crops that file.
                Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(new File(Environment.getExternalStorageDirectory(), IMAGE_FILE_NAME)));
                startActivityForResult(intentFromCapture, CAMERA_REQUEST_CODE);
                overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                break;
            case R.id.select_avatar_photos:
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, IMAGE_REQUEST_CODE);
                break;
            case R.id.min_message_show_concel_tv:
                mCustomDialog.dismiss();
                break;
            case R.id.select_save_avatar:
                String url = UserDefaults.getUserDefault().getHeadImageUrl();
                // Saving needs both a stored path and a drawable on screen; otherwise the user is
                // asked to pick a picture. The file at the stored path is decoded, saved again
                // through FileUtil, and the stored path is replaced with the path of the new copy.
                if (!(url == null || mAvatarImg.getDrawable() == null || "".equals(url) || url.length() <= 0)) {
                    Bitmap bitmap = BitmapFactory.decodeFile(url);
                    mCurrentPath = FileUtil.saveBitmap(this, bitmap);
                    UserDefaults.getUserDefault().setHeadImageUrl(mCurrentPath);
                    // The success toast appears 1000 ms later through a handler on the main
                    // thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.show(UserAvatarActivity.this, getString(R.string.event_add_succee));
                        }
                    }, 1000);
                } else {
                    ToastUtil.show(this, getString(R.string.play_select_pic));
                }
                mCustomDialog.dismiss();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result does nothing. Gallery picks take their URI from data, while camera
        // results ignore data and use the file written at capture time.
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                case IMAGE_REQUEST_CODE:
                    startPhotoZoom(data.getData());
                    break;
                case CAMERA_REQUEST_CODE:
                    mTempFile = new File(Environment.getExternalStorageDirectory(), IMAGE_FILE_NAME);
                    startPhotoZoom(Uri.fromFile(mTempFile));
                    break;
                case RESULT_REQUEST_CODE:
                    // The crop returns its bitmap inline because startPhotoZoom sets return-data.
                    // When data is null, nothing is stored and the camera file is kept.
                    if (data != null) {
                        setImageToView(data);
                        if (mTempFile != null) {
                            mTempFile.delete();
                        }
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
        System.gc();
    }

    private void setImageToView(Intent data) {
        Bundle extras = data.getExtras();
        if (extras != null) {
            // The "data" extra holds the cropped Bitmap at the 320 by 320 size requested in
            // startPhotoZoom.
            mPhoto = extras.getParcelable("data");
            mAvatarImg.setImageBitmap(mPhoto);
            mCurrentPath = FileUtil.saveBitmap(this, mPhoto);
        }
        UserDefaults.getUserDefault().setHeadImageUrl(mCurrentPath);
        mCustomDialog.dismiss();
    }

    public void startPhotoZoom(Uri uri) {
        // The request asks for a 1:1 crop with 320 by 320 output, returned inline as the "data"
        // extra rather than written to a file. The result comes back under RESULT_REQUEST_CODE.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 320);
        intent.putExtra("outputY", 320);
        intent.putExtra("return-data", true);
        try {
            startActivityForResult(intent, RESULT_REQUEST_CODE);
        } catch (Exception e) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume; when the permission is already granted, no prompt is shown.
        requestPermission();
    }

    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (CAMERA_PERMISSION == requestCode) {
            // Any outcome other than a grant in the first entry closes the screen, including an
            // empty result array from an interrupted request.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            } else {
                finish();
            }
        }
    }
}
