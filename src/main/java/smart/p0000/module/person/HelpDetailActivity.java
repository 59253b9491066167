/*
 * Shows one help question and its answer. The group and child positions come from intent extras
 * and default to 0. Builds with the sleep version take per-group arrays from a typed array of
 * arrays. Other builds map group 0 to the product lists and any other group to the normal lists.
 * The text is set only when child fits both arrays; otherwise the views keep their layout text.
 */
package smart.p0000.module.person;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.smart.smartutils.version.VersionInit;

import smart.p0000.R;
import smart.p0000.module.main.BaseActivity;
import smart.p0000.view.SmartToolbar;

/**
 * One question of HelpActivity and its built-in answer; the group and child positions pick them from the same lists
 * that HelpActivity shows.
 */
public class HelpDetailActivity extends BaseActivity {

    private SmartToolbar mSmartToolbar;
    private TextView mQuestionTv;
    private TextView mAnswerTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_detail);
        mSmartToolbar = (SmartToolbar) findViewById(R.id.toolbar);
        mSmartToolbar.setTittle(getString(R.string.mine_help));
        mSmartToolbar.addBackView(LayoutInflater.from(this).inflate(R.layout.back_layout, null));
        mQuestionTv = (TextView) findViewById(R.id.help_detail_question);
        mAnswerTv = (TextView) findViewById(R.id.help_detail_answer);
        int group = getIntent().getIntExtra("groupPosition", 0);
        int child = getIntent().getIntExtra("childPosition", 0);
        String[] questions;
        String[] answers;
        if (VersionInit.hasSleepVersion()) {
            questions = list(R.array.help_text, group);
            answers = list(R.array.help_answer, group);
        } else {
            // Any group other than 0 selects the normal lists.
            questions = getResources().getStringArray(group == 0 ? R.array.product_question : R.array.normal_question);
            answers = getResources().getStringArray(group == 0 ? R.array.product_answer : R.array.normal_answer);
        }
        // Checked against both arrays, so a shorter answer list limits the valid range.
        if (child >= 0 && child < questions.length && child < answers.length) {
            mQuestionTv.setText(questions[child]);
            mAnswerTv.setText(answers[child]);
        }
    }

    /** The string array at index of the typed array of arrays. */
    private String[] list(int arrays, int index) {
        // A TypedArray must be recycled, so the nested id is read first and the array released
        // before returning.
        TypedArray typedArray = getResources().obtainTypedArray(arrays);
        // getResourceId returns the default 0 when index is out of range, and getStringArray(0)
        // then throws Resources.NotFoundException.
        String[] list = getResources().getStringArray(typedArray.getResourceId(index, 0));
        typedArray.recycle();
        return list;
    }
}
