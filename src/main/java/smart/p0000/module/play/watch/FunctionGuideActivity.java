/*
 * Shows a help screen whose text depends on the "mode" string extra in the launching intent.
 * "watchmode" fills one function title and detail, while "asyncmode" fills two and makes the
 * second pair visible. onCreate must look up the views before either fill method runs, because
 * both write to the fields that initView sets. Tapping the close icon or the jump text finishes
 * the activity.
 */
package smart.p0000.module.play.watch;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import smart.p0000.R;

public class FunctionGuideActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "FunctionGuideActivity";
    private ImageView mCloseView;
    private TextView mTitleView;
    private TextView mTvDetail;
    private TextView mTvDetailTwo;
    private TextView mTvFunction;
    private TextView mTvFunctionTwo;
    private String mMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_function_guide);
        // The mode extra is read only once; WatchActivity2 launches this screen with "watchmode".
        mMode = getIntent().getStringExtra("mode");
        initView();
        // Any mode string other than these two leaves the layout's own texts and visibility as
        // they are.
        if (mMode.equals("watchmode")) {
            initWatchView();
        } else if (mMode.equals("asyncmode")) {
            initAsyncView();
        }
        initListeners();
    }

    private void initView() {
        mCloseView = (ImageView) findViewById(R.id.close_view);
        mTitleView = (TextView) findViewById(R.id.tv_mode);
        mTvFunction = (TextView) findViewById(R.id.tv_function_one);
        mTvDetail = (TextView) findViewById(R.id.text_detail_one);
        mTvFunctionTwo = (TextView) findViewById(R.id.tv_function_two);
        mTvDetailTwo = (TextView) findViewById(R.id.text_detail_two);
    }

    private void initAsyncView() {
        // Each fill method sets the second pair's visibility itself, so the result does not depend
        // on the layout's default.
        mTvFunctionTwo.setVisibility(View.VISIBLE);
        mTvDetailTwo.setVisibility(View.VISIBLE);
        mTitleView.setText(getString(R.string.play_time_async));
        mTvFunction.setText("1、" + getString(R.string.play_async_time_phone));
        mTvDetail.setText(getString(R.string.play_function_async_detail));
        mTvFunctionTwo.setText("2、" + getString(R.string.play_async_time_zone));
        mTvDetailTwo.setText(getString(R.string.play_function_zone_detail));
    }

    private void initWatchView() {
        // INVISIBLE rather than GONE keeps the space of the second pair in the layout.
        mTvFunctionTwo.setVisibility(View.INVISIBLE);
        mTvDetailTwo.setVisibility(View.INVISIBLE);
        mTitleView.setText(getString(R.string.play_watch_mode));
        mTvFunction.setText("1、" + getString(R.string.play_app_wu_rao_mode));
        mTvDetail.setText(getString(R.string.play_function_wurao_detail));
    }

    private void initListeners() {
        // Only the close view is null-checked; the jump text is not, so the layout must contain
        // connect_guide_jump_tv.
        if (null != mCloseView) {
            mCloseView.setOnClickListener(this);
        }
        findViewById(R.id.connect_guide_jump_tv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both ids fall through to the same finish call.
            case R.id.connect_guide_jump_tv:
            case R.id.close_view:
                finish();
                break;
        }
    }
}
