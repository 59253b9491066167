/*
 * Edits the NFC business card. onCreate takes an optional bean from the intent extras under
 * NFCActivity.NFC_KEY and fills the edit fields with its non-empty values. The right toolbar
 * button hides the keyboard, copies all eight fields into the bean (creating one if there is none)
 * and stores its Gson JSON under NFC_KEY. It then returns the bean with NFC_RESULT_CODE and
 * finishes. The left button hides the keyboard and finishes without setting a result, so storage
 * is left unchanged and the caller sees a cancelled result.
 */
package com.obteto.interactivity.device.nfc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.BaseActivity;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.nfc.model.NFCBean;

/**
 * 功能：编辑NFC名片
 */
public class NFCCardActivity extends BaseActivity {

    private PMPDBar mToolBar;
    private EditText mNameEt;
    private NFCBean mNFCBean;
    private EditText mCompanyEt;
    private EditText mPositionEt;
    private EditText mTelEt;
    private EditText mEmailEt;
    private EditText mAddressEt;
    private EditText mMessageEt;
    /**
     * Result code that NFCActivity requires; only the save path sets it.
     */
    public static final int NFC_RESULT_CODE = 0x88;
    private EditText mWebEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nfc_card);
        if (getIntent().getExtras() != null) {
            // getSerializable returns null if the key is missing, and mNFCBean then stays null
            // until save creates a new bean.
            mNFCBean = (NFCBean) getIntent().getExtras().getSerializable(NFCActivity.NFC_KEY);
        }
        mToolBar = (PMPDBar) findViewById(R.id.toolBar);
        ImmersionBar.with(this).
                titleBar(mToolBar).
                statusBarDarkFont(true, 0.5f).
                init();
        mToolBar.getRightTv().setTextColor(getResources().getColor(R.color.color_main));
        mNameEt = (EditText) findViewById(R.id.name_et);
        mCompanyEt = (EditText) findViewById(R.id.company_et);
        mPositionEt = (EditText) findViewById(R.id.position_et);
        mTelEt = (EditText) findViewById(R.id.tel_et);
        mEmailEt = (EditText) findViewById(R.id.email_et);
        mAddressEt = (EditText) findViewById(R.id.address_et);
        mMessageEt = (EditText) findViewById(R.id.message_et);
        mWebEt = (EditText) findViewById(R.id.web_et);
        setCardText(mNFCBean);
        mToolBar.setRightOnClick(new PMPDBar.RightOnClick() {
            @Override
            public void rightClick() {
                //把改完的数据集中
                closeKeybord(NFCCardActivity.this);
                // A bean received through the intent is reused and overwritten; null means no card
                // exists yet.
                if(mNFCBean == null){
                    mNFCBean = new NFCBean();
                }
                // Every field is overwritten with the current text, empty strings included; saving
                // with an empty name makes NFCActivity treat the card as missing.
                mNFCBean.setName(mNameEt.getText().toString());
                mNFCBean.setCompany(mCompanyEt.getText().toString());
                mNFCBean.setPosition(mPositionEt.getText().toString());
                mNFCBean.setPhone(mTelEt.getText().toString());
                mNFCBean.setEmail(mEmailEt.getText().toString());
                mNFCBean.setAddress(mAddressEt.getText().toString());
                mNFCBean.setMessage(mMessageEt.getText().toString());
                mNFCBean.setWeb(mWebEt.getText().toString());
                // This intent only carries the bean back through setResult to the activity that
                // started this one.
                Intent intent = new Intent(NFCCardActivity.this,NFCActivity.class);
                intent.putExtra(NFCActivity.NFC_KEY,mNFCBean);
                //并入库处理==key
                BusinessHelper.getInstance().getDeviceBusinessComponentService().putNFCBeanJson(NFCActivity.NFC_KEY,(new Gson()).toJson(mNFCBean));
                // The store above happens before setResult and finish, so NFCActivity.onNewIntent,
                // which reads from storage, writes the newly saved card.
                setResult(NFC_RESULT_CODE,intent);
                finish();
            }
        });
        mToolBar.setLeftOnClick(new PMPDBar.LeftOnClick() {
            @Override
            public void leftClick() {
                // Closes the keyboard before finishing, the same as the save path.
                closeKeybord(NFCCardActivity.this);
                finish();
            }
        });
    }

    /**
     * Only non-empty values are copied in, so an empty field keeps what the layout shows by
     * default.
     */
    public void setCardText(NFCBean nfcBean) {
        if(nfcBean != null){
            //更新
             if(!TextUtils.isEmpty(nfcBean.getName())){
                mNameEt.setText(nfcBean.getName());
            }
            if(!TextUtils.isEmpty(nfcBean.getCompany())){
                mCompanyEt.setText(nfcBean.getCompany());
            }
            if(!TextUtils.isEmpty(nfcBean.getPosition())){
                mPositionEt.setText(nfcBean.getPosition());
            }
            if(!TextUtils.isEmpty(nfcBean.getAddress())){
                mAddressEt.setText(nfcBean.getAddress());
            }
            if(!TextUtils.isEmpty(nfcBean.getPhone())){
                mTelEt.setText(nfcBean.getPhone());
            }
            if(!TextUtils.isEmpty(nfcBean.getEmail())){
                mEmailEt.setText(nfcBean.getEmail());
            }
            if(!TextUtils.isEmpty(nfcBean.getMessage())){
                mMessageEt.setText(nfcBean.getMessage());
            }
            if(!TextUtils.isEmpty(nfcBean.getWeb())){
                mWebEt.setText(nfcBean.getWeb());
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
    /**
     * Hides the soft keyboard using the token of the window's decor view; does nothing if the
     * input method service is unavailable.
     */
    private void closeKeybord(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm != null) {
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView()
                    .getWindowToken(), 0);
        }
    }
}
