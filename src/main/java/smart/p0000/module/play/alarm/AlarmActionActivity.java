/*
 * Screen for editing an alarm's reminder text. It prefills an input field from the "someToDo"
 * extra. When the save area is tapped, it returns the typed text under "ACTION" with result code
 * AlarmEventDetailActivity2.ACTION_RESULT and closes.
 */
package smart.p0000.module.play.alarm;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import smart.p0000.R;
import smart.p0000.module.main.BaseActivity;
import smart.p0000.view.SmartToolbar;

public class AlarmActionActivity extends BaseActivity  implements
        View.OnClickListener {

    private SmartToolbar mSmartToolbar;
    private EditText mEditText;
    private ImageView mImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_action);
        // initViews must run before initToolbar, because initViews assigns mSmartToolbar and
        // initToolbar dereferences it.
        initViews();
        initToolbar();
        initListeners();
    }

    private void initListeners() {
        findViewById(R.id.alarm_detail_save_layout).setOnClickListener(this);
    }

    private void initToolbar() {
        mSmartToolbar.addBackView(LayoutInflater.from(this).inflate(
                R.layout.back_layout, null));
        mSmartToolbar.setTittle(getString(R.string.play_alarm_action));
    }

    private void initViews() {
        mSmartToolbar = (SmartToolbar) findViewById(R.id.toolbar);
        mEditText = (EditText) findViewById(R.id.alarm_action_edit);
        // The extra is absent when the caller has no custom action, so the field starts empty in
        // that case.
        String someToDo = getIntent().getStringExtra("someToDo");
        if(someToDo != null){
            mEditText.setText(someToDo);
            // Places the cursor after the prefilled text, so typing continues it instead of
            // inserting at the start.
            mEditText.setSelection(someToDo.length());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.alarm_detail_save_layout:
                //获取闹钟提醒
                String content = mEditText.getText().toString();
                Intent result = new Intent();
                result.putExtra("ACTION", content);
                // Returns ACTION_RESULT (2) instead of RESULT_OK. The detail screen launches this
                // screen and the repeat screen with the same request code, and tells their replies
                // apart only by this result code.
                setResult(AlarmEventDetailActivity2.ACTION_RESULT,result);
                finish();
                break;
            default:
                break;
        }
    }
}
