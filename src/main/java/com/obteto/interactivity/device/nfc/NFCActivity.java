/*
 * Shows the saved NFC business card and writes it to a wristband tag. onCreate reads the card JSON
 * from the device business service under NFC_KEY, parses it with Gson and shows the card view or
 * the empty view, depending on whether the name is non-empty. The edit and create buttons open
 * NFCCardActivity for a result, and onActivityResult takes the saved bean from the returned extras
 * and redraws. The sync click sets mSyn and opens the tips dialog. After that, a tag delivered to
 * onNewIntent gets one write attempt from freshly stored data, and the dialog is given the result.
 */
package com.obteto.interactivity.device.nfc;

import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.BaseActivity;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.nfc.model.NFCBean;

/**
 * 功能：展示NFC名片，并可将名片写入手环
 */
public class NFCActivity extends BaseActivity {

    /**
     * Used both as the storage key for the card JSON and as the intent extra key when passing the
     * bean to and from NFCCardActivity.
     */
    public static final String NFC_KEY = "NFC_KEY";
    /**
     * Checked in onActivityResult together with NFCCardActivity.NFC_RESULT_CODE.
     */
    public static final int NFC_REQUEST_CODE = 0x99;
    private PMPDBar mToolBar;
    private TextView mNameTv;
    private TextView mCompanyTv;
    private TextView mPositionTv;
    private TextView mAddressTv;
    private TextView mPhoneTv;
    private TextView mEmailTv;
    private TextView mMessageTv;
    private TextView mWebTv;
    private LinearLayout mHaveCardLl;
    private LinearLayout mNoCardLl;
    private Gson mGson = new Gson();
    private TextView mSynCreateTv;
    private NFCTipsDialog mNFCTipsDialog;
    /**
     * Controls tag writing: set true only when sync is clicked with a named card, and cleared
     * after one write attempt, so a tag discovered without a prior click is ignored.
     */
    private boolean mSyn = false;
    /**
     * In-memory card, loaded from storage in onCreate and replaced in onActivityResult; it decides
     * which layout is visible and what the bottom button does.
     */
    private NFCBean mNFCBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nfc);
        mToolBar = (PMPDBar) findViewById(R.id.toolBar);
        ImmersionBar.with(this).
                titleBar(mToolBar).
                statusBarDarkFont(true, 0.5f).
                init();
        mNameTv = (TextView) findViewById(R.id.name_tv);
        mCompanyTv = (TextView) findViewById(R.id.company_tv);
        mPositionTv = (TextView) findViewById(R.id.position_tv);
        mAddressTv = (TextView) findViewById(R.id.address_tv);
        mPhoneTv = (TextView) findViewById(R.id.tel_number_tv);
        mEmailTv = (TextView) findViewById(R.id.email_tv);
        mMessageTv = (TextView) findViewById(R.id.message_tv);
        mWebTv = (TextView) findViewById(R.id.web_tv);
        mHaveCardLl = (LinearLayout) findViewById(R.id.have_card_ll);
        mNoCardLl = (LinearLayout) findViewById(R.id.no_card_ll);
         //同步到手环-mSynCreateTv  同时创建名片-mSynCreateTv
        mSynCreateTv = (TextView) findViewById(R.id.syn_create_tv);
        mNFCTipsDialog = new NFCTipsDialog(this);
        //前台展示从数据库拉取数据
        mNFCBean = mGson.fromJson(BusinessHelper.getInstance().
                getDeviceBusinessComponentService().getNFCBeanJson(NFC_KEY),NFCBean.class);
        // Gson returns null for null or empty JSON, and a bean with an empty name also counts as
        // no card, so both cases show the create view.
        if(mNFCBean != null && !TextUtils.isEmpty(mNFCBean.getName())){
             //拉取到nfcBean
            mHaveCardLl.setVisibility(View.VISIBLE);
            // INVISIBLE, not GONE, so the hidden layout still takes up its space.
            mNoCardLl.setVisibility(View.INVISIBLE);
            setCardText(mNFCBean);
        }else {
            //没有nfcBean
            mSynCreateTv.setText(R.string.device_nfc_create_id_card);
            mNoCardLl.setVisibility(View.VISIBLE);
            mHaveCardLl.setVisibility(View.INVISIBLE);
        }
        initToolbarOnclick();
    }


    /**
     * On a null bean only the button label changes to create; the text views keep whatever they
     * showed before.
     */
    public void setCardText(NFCBean nfcBean) {
        if(nfcBean != null){
            mSynCreateTv.setText(R.string.device_nfc_syn_watch);
            mNameTv.setText(nfcBean.getName());
            mCompanyTv.setText(nfcBean.getCompany());
            mPositionTv.setText(nfcBean.getPosition());
            mAddressTv.setText(nfcBean.getAddress());
            mPhoneTv.setText(nfcBean.getPhone());
            mEmailTv.setText(nfcBean.getEmail());
            mMessageTv.setText(nfcBean.getMessage());
            mWebTv.setText(nfcBean.getWeb());
        }else {
            mSynCreateTv.setText(R.string.device_nfc_create_id_card);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the NFC binding is renewed each time the activity comes back to
        // the front.
        initNFC();
    }

    private void initNFC() {
        // Binding is skipped on devices without NFC support.
        if (NfcHelper.isSupportNfc(this)) {
            NfcHelper.bindNfc(this);
         }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the save path of NFCCardActivity sets NFC_RESULT_CODE; its back button finishes
        // with no result, which arrives as cancelled and is ignored here.
        if(NFC_REQUEST_CODE == requestCode && NFCCardActivity.NFC_RESULT_CODE == resultCode){
            //保存后回传名片信息
            Bundle bundle = data.getExtras();
            if(bundle != null){
                // If the extras are present but lack the key, this sets mNFCBean to null and the
                // create view is shown; if there are no extras at all, the previous bean is kept.
                mNFCBean = (NFCBean) bundle.getSerializable(NFC_KEY);
            }
            if(mNFCBean != null && !TextUtils.isEmpty(mNFCBean.getName())){
                mHaveCardLl.setVisibility(View.VISIBLE);
                mNoCardLl.setVisibility(View.INVISIBLE);
                setCardText(mNFCBean);
            }else {
                mSynCreateTv.setText(R.string.device_nfc_create_id_card);
                mNoCardLl.setVisibility(View.VISIBLE);
                mHaveCardLl.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void initToolbarOnclick() {
        // Passes the current bean, which may be null, so the editor opens prefilled or blank.
        mToolBar.setRightOnClick(new PMPDBar.RightOnClick() {
            @Override
            public void rightClick() {
                 Intent intent = new Intent(NFCActivity.this,NFCCardActivity.class);
                 intent.putExtra(NFC_KEY,mNFCBean);
                 startActivityForResult(intent,NFC_REQUEST_CODE);
             }
        });
        mSynCreateTv.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  // Uses the same empty-name rule as onCreate; the create path starts the editor
                  // without extras.
                  if(mNFCBean == null || TextUtils.isEmpty(mNFCBean.getName())){
                      //创建名片
                       startActivityForResult((new Intent(NFCActivity.this,NFCCardActivity.class)),
                               NFC_REQUEST_CODE);
                  }else {
                      //同步到手环
                      mSyn = true;// 如果打开的dialog要重新写卡的话 需要重置mSyn
                      if(mNFCTipsDialog != null){
                          mNFCTipsDialog.setGoBack();
                          mNFCTipsDialog.show();
                      }
                  }
              }
          });
    }

    /**
     * Description 发现NFC标签时，若已点击同步则把名片写入标签
     * @param intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
         // Only tech-discovered intents are handled; any other intent just goes through super.
         if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())) {
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            // Reads the card from storage again instead of using mNFCBean; NFCCardActivity stores
            // before it returns, so this is the last saved version.
            String nfcJson  = BusinessHelper.getInstance().getDeviceBusinessComponentService().getNFCBeanJson(NFC_KEY);
            NFCBean nfcBean = mGson.fromJson(nfcJson,NFCBean.class);
            if(nfcBean != null && !TextUtils.isEmpty(nfcBean.getName())){
                //点击同步到手环
                if(!mSyn){
                    return;
                }
                boolean syn = false;
                // The helper takes the fields in the order name, phone, email, company, position,
                // address, message, web, which differs from the order used for display and
                // editing.
                NdefMessage mess = NfcHelper.getNoteAsContact(nfcBean.getName(),
                            nfcBean.getPhone(),nfcBean.getEmail(),nfcBean.getCompany(),
                            nfcBean.getPosition(),nfcBean.getAddress(),
                            nfcBean.getMessage(),nfcBean.getWeb());
                syn = NfcHelper.writeTag(mess, tag);
                // Cleared whether the write succeeded or not, so another attempt needs another
                // sync click.
                mSyn = false;
                if(mNFCTipsDialog != null){
                    mNFCTipsDialog.setSynStatus(syn);
                }
              }
         }
    }
}
