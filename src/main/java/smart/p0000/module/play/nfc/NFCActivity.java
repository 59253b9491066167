/*
 * Lets the user fill in a contact card (name, phone, email, company, address, web), store it
 * through UserDefaults and write it as a vCard NDEF record to an NFC tag held to the phone while
 * this screen is in front. initView sets up the NFC adapter, the foreground-dispatch intent and
 * filters, the dialogs, and the field values loaded from storage; onResume enables dispatch, so
 * each discovered tag arrives in onNewIntent. There, if canWrite is set, the stored values (not
 * the on-screen text) are turned into an NdefMessage by getNoteAsContact and passed to writeTag,
 * which reports through showDialog. Field edits come back through onEdit, the save button persists
 * them and sets canWrite, and the head image goes through a camera or gallery pick, then a crop,
 * then setImageToView.
 */
package smart.p0000.module.play.nfc;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.Ndef;
import android.nfc.tech.NdefFormatable;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcB;
import android.nfc.tech.NfcF;
import android.nfc.tech.NfcV;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.smart.smartutils.db.UserDefaults;
import com.smart.smartutils.untils.FileUtil;
import com.smart.smartutils.untils.L;

import java.io.File;
import java.io.IOException;

import smart.p0000.R;
import smart.p0000.module.guide.NFCGuideActivity;
import smart.p0000.module.main.BaseActivity;
import smart.p0000.utils.NFCDialogUtil;
import com.obteto.basicres.util.PermissionsUtils;
import smart.p0000.view.CustomDialog;
import smart.p0000.view.RoundImageView;
import smart.p0000.view.SmartToolbar;

/**
 * NFC toutch
 */
public class NFCActivity extends BaseActivity implements View.OnClickListener,NFCDialogUtil.OnDialogEdit {

    /**
     * The six card fields on screen. They are filled from storage in initView and by onEdit, and
     * read back when the save button is pressed.
     */
    private  TextView                         et_nameText, et_telText,et_emailText,et_commText,et_web,et_address;
    /**
     * Text box inside inputDialog. Its view tag is read as an Integer view id when that dialog's
     * confirm button is clicked, to pick which field receives the text.
     */
    private EditText et_inputText;
    private TextView                          tv_showText;
    private RoundImageView                   headImageView;
    private ImageView                         mIvHelp,iv_typeImage;
    /**
     * pendingIntent, mFilters and mTechLists are built in initView and handed to
     * enableForegroundDispatch in onResume, so tags found while this screen is in front are
     * delivered back to it.
     */
    private PendingIntent                     pendingIntent;
    private NfcAdapter                        nfcAdapter;
    private IntentFilter[]                    mFilters;
    private String[][]                        mTechLists;
    /**
     * inputDialog is built once in initView, while photoDialog is rebuilt each time the head image
     * is tapped.
     */
    private CustomDialog inputDialog,photoDialog,selectDialog;
    /**
     * Result dialog shared by the save branch of onClick and by showDialog(String, boolean); both
     * set its image and text before showing it.
     */
    private Dialog showDialog;
    /**
     * Makes onResume parse the launching intent only on the first resume, so returning from
     * another screen does not process the same tag intent again.
     */
    private boolean isFirst=true;
    private TextView iv_keep2;
    private SmartToolbar mSmartToolbar ;

    /**
     * Request codes 0, 1 and 2 tell gallery, camera and crop results apart in onActivityResult;
     * CAMERA_PERMISSION is matched in onRequestPermissionsResult.
     */
    private static final int IMAGE_REQUEST_CODE = 0;
    private static final int CAMERA_REQUEST_CODE = 1;
    private static final int RESULT_REQUEST_CODE = 2;
    private static final int CAMERA_PERMISSION=4;

    /**
     * The camera writes its photo to this name in the external storage root, and onActivityResult
     * rebuilds the same path to crop it.
     */
    private static final String IMAGE_FILE_NAME = "faceImage.jpg";

    /**
     * Stored head image URI string, read once in initView to show the saved picture.
     */
    private String path;

    /**
     * Gate for writing in onNewIntent. It becomes true when a non-empty name is already stored at
     * start or after a successful save, and nothing in this class sets it back to false.
     */
    private boolean canWrite;

    private final String EMAIL_REG="\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";

    /**
     * One edit dialog shared by all six rows; it reports the entered text back through onEdit with
     * the row id passed to showDiaog.
     */
    private NFCDialogUtil mNFCDialog;
    public static final String REQUEST_KEY_OF_EDIT="REQUEST_KEY_OF_EDIT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initListeners, because initListeners registers this activity on
        // mNFCDialog, which initView creates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nfc);
        initView();
        initListeners();
    }

    private void initListeners() {
        // Each tappable row opens the shared edit dialog through onClick, keyed by the row's own
        // id.
        findViewById(R.id.ll_namelayout).setOnClickListener(this);
        findViewById(R.id.ll_tellayout).setOnClickListener(this);
        findViewById(R.id.ll_emaillayout).setOnClickListener(this);
        findViewById(R.id.ll_commlayout).setOnClickListener(this);
        findViewById(R.id.ll_web).setOnClickListener(this);
        findViewById(R.id.ll_address).setOnClickListener(this);

        // Without this registration, onEdit is never called and edited text never reaches the
        // screen fields.
        mNFCDialog.setOnDialogEditListener(this);
    }

    private void initView() {
        // Created before anything else so initListeners can rely on it, even on devices without
        // NFC, where the rest of setup is skipped.
        mNFCDialog=new NFCDialogUtil(NFCActivity.this,R.layout.dialog_nfc_edit);
        //保存按钮
        iv_keep2 = (TextView) findViewById(R.id.iv_keep2);
        iv_keep2.setOnClickListener(this);
        //头像
        headImageView = (RoundImageView)findViewById(R.id.main_3_left_head_image);
        headImageView.setOnClickListener(this);
        // Shows the stored head image if a URI was saved, otherwise the default drawable.
        path=UserDefaults.getUserDefault().getHeadImageUrl();
        if(path!=null){
            headImageView.setImageURI(Uri.parse(path));
        } else if(path==null){
            headImageView.setImageResource(R.drawable.icon_touxiang);
        }



        //系统NFC 适配器
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // With no adapter, a toast is shown and the screen closes, since every field set in the
        // else branch stays null.
        if (nfcAdapter == null) {
            Toast.makeText(this, getString(R.string.nfc_nonfc), Toast.LENGTH_SHORT)
                    .show();
            finish();
            // Plays the closing animation together with the finish above.
            overridePendingTransition(0, R.anim.activity_finish);
        } else {
            // When NFC is off, the system NFC settings screen is opened, but setup continues so
            // dispatch works once the user comes back with NFC enabled.
            if (!nfcAdapter.isEnabled()) {
                Toast.makeText(this, getString(R.string.nfc_noopen), Toast.LENGTH_SHORT)
                        .show();
                startActivityForResult(new Intent(
                                Settings.ACTION_NFC_SETTINGS), 0);
            }
            //发现NFC标签 设置 intent
            pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this,
                    getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
            // FLAG_ACTIVITY_SINGLE_TOP makes a discovered tag reach this running instance through
            // onNewIntent instead of starting a new copy of the screen.
            IntentFilter ndef = new IntentFilter(
                    NfcAdapter.ACTION_TECH_DISCOVERED);
            ndef.addCategory("*/*");
            mFilters = new IntentFilter[] { ndef, };
            // Each inner array is one alternative, so a tag exposing any single listed technology
            // matches. MifareClassic appears in both the first and the last entry.
            mTechLists = new String[][] {
                    new String[] { MifareClassic.class.getName() },
                    new String[] { NfcA.class.getName() },
                    new String[] { NfcB.class.getName() },
                    new String[] { NfcF.class.getName() },
                    new String[] { NfcV.class.getName() },
                    new String[] { MifareClassic.class.getName() } };

            //请输入文本
            inputDialog = new CustomDialog(this, 0, 0, R.layout.dialog_input, R.style.Theme_dialog, Gravity.CENTER,0);
            // Generic text-input dialog. Its cancel and confirm buttons route back into onClick.
            et_inputText = (EditText) inputDialog
                    .findViewById(R.id.et_dialog_input_edit);
            inputDialog.findViewById(R.id.dialog_input_cancel)
                    .setOnClickListener(this);
            inputDialog.findViewById(R.id.dialog_input_confrim)
                    .setOnClickListener(this);
            //名字
            et_nameText = (TextView) findViewById(R.id.et_nameText);
            //电话
            et_telText = (TextView) findViewById(R.id.et_telText);
            //邮箱
            et_emailText = (TextView)findViewById(R.id.et_emailText);
            //公司
            et_commText=(TextView)findViewById(R.id.et_commText);
            //地址
            et_address=(TextView)findViewById(R.id.et_addressText);
            //网站
            et_web=(TextView)findViewById(R.id.et_webText);

            //从本地拿取数据存储的对象
            et_nameText.setText(UserDefaults.getUserDefault().getNfcName());
            // Screen fields start with the values saved by an earlier press of the save button.
            et_telText.setText(UserDefaults.getUserDefault().getNfcTel());
            et_emailText.setText(UserDefaults.getUserDefault().getNfcEmail());
            et_commText.setText(UserDefaults.getUserDefault().getNfcComm());
            et_address.setText(UserDefaults.getUserDefault().getNfcAddress());
            et_web.setText(UserDefaults.getUserDefault().getNfcWeb());

            // toString never yields null, so this reduces to the length test: a stored name is
            // enough to allow tag writes right away.
            if (et_nameText.getText().toString() != null
                    && et_nameText.getText().toString().length()>0) {
                canWrite = true;
            }
            //写入电话簿成功返回提示类
            showDialog = new Dialog(this, R.style.Theme_dialog);
            // Result dialog layout with a text, an icon and a close button. Its fields are kept so
            // showDialog can update them in place.
            showDialog.setContentView(R.layout.nfc_notifly);
            tv_showText = (TextView) showDialog
                    .findViewById(R.id.nfc_notifly_text);
            //关闭键
            showDialog.findViewById(R.id.nfc_notifly_confrim).setOnClickListener(this);
            //提示图片
            iv_typeImage = (ImageView)showDialog.findViewById(R.id.nfc_notifly_image);


            // Toolbar shows the NFC title plus an inflated back view.
            mSmartToolbar =(SmartToolbar) findViewById(R.id.nfc_title);

            mSmartToolbar.setTittle(getString(R.string.nfc_title));

            View backView = LayoutInflater.from(this).inflate(R.layout.back_layout, null);
            mSmartToolbar.addBackView(backView);

            // Help icon opens NFCGuideActivity through onClick.
            mIvHelp= (ImageView) findViewById(R.id.iv_help);
            mIvHelp.setOnClickListener(this);
        }

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back press also plays the back animation.
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter is null only on devices without NFC, and initView has already called finish
        // for them, so dispatch is skipped.
        if (nfcAdapter != null){
            nfcAdapter.enableForegroundDispatch(this, pendingIntent,
                    mFilters, mTechLists);
        }
        // A launch by a tag intent gets its first record read and logged once; writing happens
        // only in onNewIntent.
        if(isFirst){
            if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(getIntent().getAction())) {
                String result = processIntent(getIntent());
                L.i("NFCActivity result:"+result);
            }
            isFirst=false;
        }
        // Camera permission is requested on every resume; onRequestPermissionsResult closes the
        // screen if it is refused.
        PermissionsUtils.requestPermissions(new String[]{Manifest.permission.CAMERA},CAMERA_PERMISSION,this);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(CAMERA_PERMISSION==requestCode){
            // A grant needs no action. An empty result or a refusal ends the activity.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            }else {
                //如果拒绝 就关闭该界面
                finish();
            }
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Every tag intent is first read for its current first NDEF record, which is logged,
        // before any write.
        if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())) {
            String result = processIntent(intent);
            L.i("NFCActivity result:"+result);
        }
        //判断是否可写
        if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction()) && canWrite) {
            // The tag object from the intent is the target for writeTag.
            Tag mytag = (Tag) intent
                    .getParcelableExtra(NfcAdapter.EXTRA_TAG);
            // 名字
            String nameString = UserDefaults.getUserDefault().getNfcName();
            // 电话
            String telString = UserDefaults.getUserDefault().getNfcTel();
            // 邮箱
            String emailString = UserDefaults.getUserDefault().getNfcEmail();
            //公司
            String commString = UserDefaults.getUserDefault().getNfcComm();
            //地址
            String addString = UserDefaults.getUserDefault().getNfcAddress();
            //网站
            String webString = UserDefaults.getUserDefault().getNfcWeb();
            // 获取要写入的NDEF信息
            NdefMessage noNdefMessage = getNoteAsContact(nameString, telString, emailString,commString,addString,webString);
            // Only a built message is written; writeTag shows the outcome in the result dialog.
            if (noNdefMessage != null) {
                writeTag(noNdefMessage, mytag);
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Cancelled results are ignored entirely, so no crop starts and no file is deleted.
        if (resultCode != RESULT_CANCELED)
            switch (requestCode)
            {
                case IMAGE_REQUEST_CODE:
                    // Gallery pick: the chosen image URI is sent on to the crop step.
                    startPhotoZoom(data.getData());
                    break;
                case CAMERA_REQUEST_CODE:
                    // Camera shot: the photo sits at the EXTRA_OUTPUT file, so that file's URI is
                    // cropped and remembered for deletion after the crop.
                    tempFile = new File(Environment.getExternalStorageDirectory(),"faceImage.jpg");
                    startPhotoZoom(Uri.fromFile(tempFile));
                    break;
                case RESULT_REQUEST_CODE:
                    // Crop result: the bitmap is shown and stored, then the temporary camera file
                    // is removed.
                    if (data != null)
                    {
                        setImageToView(data);
                        if (tempFile != null)
                            tempFile.delete();
                    }
                    break;
            }

        super.onActivityResult(requestCode, resultCode, data);
        System.gc();
    }

    /**
     * Set only by the camera branch of onActivityResult and deleted once its crop result arrives.
     */
    private File tempFile = null;

    @Override
    public void onClick(View v) {
        // Handles clicks from this screen, the photo dialog, the input dialog and the result
        // dialog, told apart by view id.
        switch (v.getId())
        {
            case R.id.iv_help:
                startActivity(new Intent(this, NFCGuideActivity.class));
                break;

            case R.id.rl_back:
                finish();
                break;
            case R.id.main_3_left_head_image:
                // A new bottom dialog is built on each tap, with its three buttons wired back to
                // this method.
                photoDialog=new CustomDialog(this,300,300,R.layout.user_info_edit_headimage_set,R.style.Theme_dialog,Gravity.BOTTOM);
                //相机
                photoDialog.findViewById(R.id.tv_head_image_camera).setOnClickListener(this);
                //取消
                photoDialog.findViewById(R.id.tv_head_image_cancel).setOnClickListener(this);
                //相册
                photoDialog.findViewById(R.id.tv_head_image_photo).setOnClickListener(this);
                photoDialog.show();

                break;

            case R.id.tv_head_image_camera:

                Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // EXTRA_OUTPUT makes the camera save the full photo to IMAGE_FILE_NAME, which
                // onActivityResult picks up under CAMERA_REQUEST_CODE.
                intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT,Uri.fromFile(new File(Environment.getExternalStorageDirectory(),IMAGE_FILE_NAME)));
                startActivityForResult(intentFromCapture,CAMERA_REQUEST_CODE);
                overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                photoDialog.dismiss();
                break;

            case R.id.tv_head_image_photo:
                // Gallery pick limited to images; the result comes back under IMAGE_REQUEST_CODE.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, IMAGE_REQUEST_CODE);
                photoDialog.dismiss();
                break;

            case R.id.tv_head_image_cancel:

                photoDialog.dismiss();

                break;

            case R.id.ll_namelayout:
                //保存显示
                iv_keep2.setVisibility(View.VISIBLE);
                //显示默认值
                mNFCDialog.showDiaog(et_nameText.getHint().toString(),R.id.ll_namelayout);
                mNFCDialog.setEditLenght(12);

                break;

            case R.id.ll_tellayout:
                iv_keep2.setVisibility(View.VISIBLE);
                mNFCDialog.showDiaog(et_telText.getHint().toString(),R.id.ll_tellayout);
                // The phone number is capped at 18 characters with numeric input.
                mNFCDialog.setEditLenght(18);
                mNFCDialog.setEditInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case R.id.ll_emaillayout:
                iv_keep2.setVisibility(View.VISIBLE);
                mNFCDialog.showDiaog(et_emailText.getHint().toString(),R.id.ll_emaillayout);
                // The dialog is shared by all rows, so rows without a cap set Integer.MAX_VALUE to
                // replace a limit left by the name or phone row.
                mNFCDialog.setEditLenght(Integer.MAX_VALUE);
                mNFCDialog.setEditInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case R.id.ll_commlayout:
                iv_keep2.setVisibility(View.VISIBLE);
                mNFCDialog.setEditLenght(Integer.MAX_VALUE);
                mNFCDialog.showDiaog(et_commText.getHint().toString(),R.id.ll_commlayout);
                break;
            case R.id.ll_address:
                iv_keep2.setVisibility(View.VISIBLE);
                mNFCDialog.setEditLenght(Integer.MAX_VALUE);
                mNFCDialog.showDiaog(et_address.getHint().toString(),R.id.ll_address);
                break;
            case R.id.ll_web:
                iv_keep2.setVisibility(View.VISIBLE);
                mNFCDialog.setEditLenght(Integer.MAX_VALUE);
                mNFCDialog.showDiaog(et_web.getHint().toString(),R.id.ll_web);
                break;
            case R.id.dialog_input_cancel:
                inputDialog.dismiss();
                break;
            case R.id.dialog_input_confrim:
                inputDialog.dismiss();
                // The tag on et_inputText holds a field's view id. Only name, phone, email and
                // company have a case here, so any other id changes nothing.
                int type = (Integer) et_inputText.getTag();
                switch (type) {
                    case R.id.et_nameText:
                        et_nameText.setText(et_inputText.getText());
                        break;
                    case R.id.et_telText:
                        et_telText.setText(et_inputText.getText());
                        break;
                    case R.id.et_emailText:
                        et_emailText.setText(et_inputText.getText());
                        break;
                    case R.id.et_commText:
                        et_commText.setText(et_inputText.getText());
                        break;
                }
                break;

            case R.id.iv_keep2:
                // Saving needs a non-empty trimmed name and phone. Otherwise a toast is shown and
                // break leaves storage and canWrite unchanged.
                String namestrings = et_nameText.getText().toString().trim();
                if (namestrings==null||namestrings.length() == 0) {
                    Toast.makeText(this, getString(R.string.nfc_noname),
                            Toast.LENGTH_SHORT).show();
                    break;
                }
                String telStrings = et_telText.getText().toString().trim();
                if(telStrings==null||telStrings.length()==0){
                    Toast.makeText(this, getString(R.string.nfc_notel),
                            Toast.LENGTH_SHORT).show();
                    break;
                }

                //邮箱
                String emailStrings = et_emailText.getText().toString().trim();
                //公司
                String commStrings = et_commText .getText().toString().trim();
                //地址
                String addStrings=et_address.getText().toString().trim();
                //网站
                String webStrings=et_web.getText().toString().trim();

                // All six trimmed values are persisted; these stored values, not the screen text,
                // are what onNewIntent writes to the next tag.
                UserDefaults.getUserDefault().setNfcName(namestrings);
                UserDefaults.getUserDefault().setNfcTel(telStrings);
                UserDefaults.getUserDefault().setNfcEmail(emailStrings);
                UserDefaults.getUserDefault().setNfcComm(commStrings);
                UserDefaults.getUserDefault().setNfcAddress(addStrings);
                UserDefaults.getUserDefault().setNfcWeb(webStrings);
                iv_typeImage.setImageResource(R.drawable.nfc_notiflly_to_1);
                tv_showText.setText(R.string.nfc_notifly_to);
                showDialog.show();
                // After the confirmation dialog, the next tag that is discovered gets written.
                canWrite = true;
                break;

            case R.id.nfc_notifly_confrim:
                // Falls through to default, which only breaks.
                showDialog.dismiss();
            default:
                break;
        }
    }

    /**
     * 解析NFC标签信息，读取其中的内容
     *
     * @param intent
     * @return
     */
    private String processIntent(Intent intent) {
        // 前提是这段NFC内容是由text类型的NDEF数据组成
        // 1.取出intent的rawmsgs字段
        Parcelable[] rawmsgs = intent
                .getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
        // No NDEF payload in the intent gives null, which callers only log.
        if (rawmsgs == null) {
            return null;
        }
        // 2.取出NDEF消息的第一个记录
        NdefMessage msg = (NdefMessage) rawmsgs[0];
        NdefRecord[] records = msg.getRecords();
        return new String(records[0].getPayload());
    }

    /**
     * 将字符串转换为NdefMessage
     *
     * @param note
     * @return
     */
    private NdefMessage getNoteAsNdef(String note) {
        // An empty note gives null instead of a record.
        if (note.equals("")) {
            return null;
        } else {
            // Builds one MIME-media record whose type bytes are the smart-poster RTD constant,
            // with no id and the note bytes as payload.
            byte[] textBytes = note.getBytes();
            // 记录类型
            short tnf = NdefRecord.TNF_MIME_MEDIA;
            // 类型
            byte[] type = NdefRecord.RTD_SMART_POSTER;
            byte[] id = new byte[0];
            // 内容数据
            byte[] payload = textBytes;
            NdefRecord textRecord = new NdefRecord(tnf, type, id, payload);
            return new NdefMessage(new NdefRecord[] { textRecord });
        }
    }

    /**
     * 以vcard格式写入联系人
     *
     * @return
     */
    private NdefMessage getNoteAsContact(String name, String phone,
                                         String email,String comm,String addr,String web) {
        // Builds vCard 3.0 text with one property per line joined by "\n". For example, name "Ann"
        // and phone "123" give lines "FN:Ann" and "TEL:123". A null argument is appended as the
        // text "null".
        StringBuilder sb=new StringBuilder();
        // 按照标准的VCARD格式写陆入名片信息
        sb.append("BEGIN:").append("VCARD").append("\n");
        // 版本号
        sb.append("VERSION:").append("3.0").append("\n");
        // 名字
        sb.append("FN:").append(name).append("\n");
        //公司
        sb.append("ORG:").append(comm).append("\n");
        // 电话
        sb.append("TEL:").append(phone).append("\n");
        // 邮箱地址
        sb.append("EMAIL:").append(email).append("\n");
        //地址
        sb.append("ADR:").append(addr).append("\n");
        //网站
        sb.append("URL:").append(web).append("\n");
        // 结束
        sb.append("END:").append("VCARD");
        byte[] textBytes = sb.toString().getBytes();

        // 记录类型
        short tnf = NdefRecord.TNF_MIME_MEDIA;
        // Using TNF_MIME_MEDIA with type "text/vcard" lets a phone reading the tag treat the
        // payload as a contact card.
        byte[] type = "text/vcard".getBytes();
        // 记录ID
        byte[] id = new byte[0];
        // 负载数据
        byte[] payload = textBytes;
        NdefRecord textRecord = new NdefRecord(tnf, type, id, payload);
        NdefMessage ndefMessage = new NdefMessage(
                new NdefRecord[] { textRecord });
        return ndefMessage;
    }

    /**
     * 以vcard格式写入联系人
     *
     * @param contactString
     * @return
     */
    private NdefMessage getNoteAsContact(String contactString) {
        // Wraps an already formatted vCard string in the same single MIME-media record as the
        // six-field overload.
        byte[] textBytes = contactString.toString().getBytes();

        // 记录类型
        short tnf = NdefRecord.TNF_MIME_MEDIA;
        byte[] type = "text/vcard".getBytes();
        // 记录ID
        byte[] id = new byte[0];
        // 负载数据
        byte[] payload = textBytes;
        NdefRecord textRecord = new NdefRecord(tnf, type, id, payload);
        NdefMessage ndefMessage = new NdefMessage(
                new NdefRecord[] { textRecord });
        return ndefMessage;
    }
    /**
     * 写入网址
     *
     * @return
     */
    @SuppressLint("DefaultLocale")
    private NdefMessage getNoteAsWeb(String webString){
        String web=webString.toLowerCase();
        if(!web.startsWith("http://")) {
            web="http://" + web;
        }
        NdefRecord textRecord=NdefRecord.createUri(web);
        NdefMessage ndefMessage = new NdefMessage(
                new NdefRecord[] { textRecord });
        return ndefMessage;
    }


    /**
     * 写入Tag
     *
     * @param message
     *            要写入到Tag的消息
     * @param tag
     */
    boolean writeTag(NdefMessage message, Tag tag) {
        boolean result=false;
        // Serialized message size, compared with the tag's capacity before writing.
        int size = message.toByteArray().length;
        try {
            // NDEF-ready tags are connected and checked for write access and space first; a
            // read-only tag returns false without writing.
            Ndef ndef = Ndef.get(tag);
            if (ndef != null) {
                ndef.connect();
                // 判断Tag是否可写
                if (!ndef.isWritable()) {
                    showDialog(getString(R.string.nfc_no_write),false);
                    return result;
                }
                // 判断Tag容量是否足够
                if (ndef.getMaxSize() < size) {
                    // A tag smaller than the message gets an error dialog and nothing is written.
                    showDialog(getString(R.string.nfc_tag_big),false);
                } else {
                    ndef.writeNdefMessage(message);
                    showDialog(getString(R.string.nfc_write_succee),true);
                    result=true;
                }
            } else {
                // Tags without NDEF are formatted with the message when they support
                // NdefFormatable; a failed format shows its own error, and other tags get an
                // unsupported-tag dialog.
                NdefFormatable format = NdefFormatable.get(tag);
                if (format != null) {
                    try {
                        format.connect();
                        format.format(message);
                        showDialog(getString(R.string.nfc_write_error1),false);
                        result=true;
                    } catch (IOException e) {
                        showDialog(getString(R.string.nfc_write_error2),false);
                    }
                } else {
                    showDialog(getString(R.string.nfc_write_error4),false);
                }
            }
        } catch (Exception e) {
            // Any other exception during connect or write ends in the generic failure dialog with
            // result false.
            showDialog(getString(R.string.nfc_write_fail),false);
        }

        return result;

    }

    private void showDialog(String showText, boolean isSusses) {
        // The boolean chooses the success or failure icon; the text is always replaced.
        iv_typeImage.setImageResource(isSusses ? R.drawable.nfc_notifly_yes
                : R.drawable.nfc_notifly_no);
        tv_showText.setText(showText);
        // show is called only when the dialog is hidden, so a result arriving while it is open
        // just updates its content.
        if (!showDialog.isShowing()) {
            showDialog.show();
        }
    }

    /**
     * 剪切图片
     *
     * @param uri
     */
    public void startPhotoZoom(Uri uri)
    {

        if (uri == null)
        {
            // A null URI is only logged; the crop intent is still built and started.
            L.i("tag", "The uri is not exist.");
        }
        // The crop request asks for a 1:1 crop scaled to 320x320, returned as a bitmap in the
        // result extras.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 320);
        intent.putExtra("outputY", 320);
        intent.putExtra("return-data", true);
        // If no activity handles the crop action, the exception is caught and nothing happens.
        try {
            startActivityForResult(intent, RESULT_REQUEST_CODE);
        } catch (Exception e) {

        }
    }
    /**
     * 保存裁剪之后的图片数据
     *
     * @param data
     */
    private void setImageToView(Intent data)
    {
        Bundle extras = data.getExtras();
        if (extras != null)
        {
            // The cropped bitmap under "data" is shown, then saved through FileUtil.saveBitmap,
            // and the value it returns is stored as the new head image URL.
            Bitmap photo = extras.getParcelable("data");
            headImageView.setImageBitmap(photo);
            UserDefaults.getUserDefault().setHeadImageUrl(FileUtil.saveBitmap(this, photo));
            L.i(path+"*****传过来的图片地址*********");
        }

    }

    @Override
    public void onEdit(int id, String text) {
        // Maps the row id given to showDiaog back to its field; an unknown id changes nothing.
        switch (id){
            case R.id.ll_namelayout:
                et_nameText.setText(text);
                break;
            case R.id.ll_tellayout:
                et_telText.setText(text);
                break;
            case R.id.ll_emaillayout:
                et_emailText.setText(text);
                break;
            case R.id.ll_commlayout:
                et_commText.setText(text);
                break;
            case R.id.ll_address:
                et_address.setText(text);
                break;
            case R.id.ll_web:
                et_web.setText(text);
                break;
        }
    }
}
