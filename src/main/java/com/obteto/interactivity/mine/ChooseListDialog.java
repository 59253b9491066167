/*
 * Bottom-anchored picker dialog that shows a string array in a snapping RecyclerView and returns
 * the settled item to a CommitListener. The list, title and listener are set through chained
 * setters before show. onCreate builds the list with PickerLayoutManager and LinearSnapHelper, and
 * a scroll listener records the chosen index each time scrolling stops. Commit passes the string
 * at that index and dismisses; cancel only dismisses. The title is applied in show because its
 * view exists only after onCreate.
 */
package com.obteto.interactivity.mine;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.obteto.basicres.base.BaseDialog;
import com.obteto.interactivity.mine.completion.picker.PickerLayoutManager;

public class ChooseListDialog extends BaseDialog {
    private TextView mTextView;
    /**
     * Starts as an empty array, so the adapter reports zero items if setList is never called;
     * setList(null) also gives zero items.
     */
    private String[] mStrings = new String[0];
    private RecyclerView mRecyclerView;
    private PickerLayoutManager mManager;
    private CommitListener mCommitListener;
    /**
     * Index into mStrings that is committed on confirm; it stays 0, the first item, until the user
     * scrolls and scrolling stops.
     */
    private int mChoosePosition = 0;
    //标题
    private TextView mTitleTv;
    /**
     * Applied to mTitleTv on every show.
     */
    private String mTitle = "";

    public interface CommitListener{
        void onChooseValue(String value);
    }

    public ChooseListDialog(@NonNull Context context) {
        super(context);
    }


    public ChooseListDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }


    protected ChooseListDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public ChooseListDialog setCommitListener(CommitListener listener){
        mCommitListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if(window != null){
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
        }
        setContentView(R.layout.dialog_choose_list);
        mTextView = findViewById(R.id.prompt_tv);
        mTitleTv = findViewById(R.id.title_tv);
        mRecyclerView = findViewById(R.id.choose_rv);
        mManager = new PickerLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mManager);
        // Snapping makes each scroll settle with an item aligned, so the position read at idle
        // refers to a whole item.
        new LinearSnapHelper().attachToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(new RecyclerView.Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                return new ViewHolder(getLayoutInflater().inflate(R.layout.item_choose_list, viewGroup, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
                // Reads mStrings at bind time; no notify call is made anywhere here, so the list
                // should be set before the first show.
                viewHolder.mTextView.setText(mStrings[position]);
            }

            @Override
            public int getItemCount() {
                return mStrings == null ? 0 : mStrings.length;
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is RecyclerView.SCROLL_STATE_IDLE. Only then is the last visible
                // position taken as the choice, so positions passed during a fling are ignored.
                if(newState == 0){
                    mChoosePosition = mManager.findLastVisibleItemPosition();
                }
            }
        });
        ImageView commitIv = findViewById(R.id.commit_tv);
        if(commitIv != null){
            commitIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener or a list the button does nothing and the dialog stays
                    // open.
                    if (mCommitListener != null&& mStrings != null) {
                        mCommitListener.onChooseValue(mStrings[mChoosePosition]);
                        dismiss();
                    }
                }
            });
        }
        ImageView cancelIv = findViewById(R.id.cancel_iv);
        if(cancelIv != null){
            cancelIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    /**
     * Stores the array reference as given; call before show.
     */
    public ChooseListDialog setList(String[] strings){
        this.mStrings = strings;
        return this;
    }

    @Override
    public void show() {
        // super.show runs onCreate on the first show, so mTitleTv is non-null only after it;
        // setting the text afterwards applies a title chosen before show.
        super.show();
        if(mTitleTv != null){
            mTitleTv.setText(mTitle);
        }
    }

    /**
     * Chained String overload beside Dialog's own setTitle; the text only appears on the next
     * show.
     */
    public ChooseListDialog setTitle(String title){
        mTitle = title;
        return this;
    }

    public static ChooseListDialog getInstance(Context context){
        ChooseListDialog changeInfoDialog = new ChooseListDialog(context);
        return changeInfoDialog;
    }




    private class ViewHolder extends RecyclerView.ViewHolder{
        public TextView mTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.item_tv);
        }
    }
}
