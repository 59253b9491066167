/*
 * Country picker for the login flow. It parses a string array of name and dialing code pairs into
 * CountrySortModel items, sorts them by letter with CountryComparator and shows them in a
 * CountrySortAdapter list. Typing in the search box filters the list, and the side bar jumps to
 * the first item for a letter. Tapping an item stores the choice in the login service, returns the
 * name and code as a fragment result and pops back.
 */
package com.obteto.interactivity.login.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.login.R;
import com.obteto.interactivity.login.countrycode.CharacterParserUtil;
import com.obteto.interactivity.login.countrycode.CountryComparator;
import com.obteto.interactivity.login.countrycode.CountrySortAdapter;
import com.obteto.interactivity.login.countrycode.CountrySortModel;
import com.obteto.interactivity.login.countrycode.GetCountryNameSort;
import com.obteto.interactivity.login.databinding.FragmentChooseCountryBinding;
import com.obteto.interactivity.login.view.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChooseCountryFragment extends BaseFragment<FragmentChooseCountryBinding, ChooseCountryViewModel> {
    /**
     * 中文转拼音工具类
     */
    private CharacterParserUtil characterParserUtil;
    private GetCountryNameSort countryChangeUtil;
    private CountryComparator pinyinComparator;
    /**
     * This is the same list object as the view model's mAllCountryList, so items added here also
     * fill that observable list.
     */
    private List<CountrySortModel> mAllCountryList;
    private CountrySortAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choose_country;
    }

    @NonNull
    @Override
    protected ChooseCountryViewModel initViewModel() {
        ChooseCountryViewModel chooseCountryViewModel = new ChooseCountryViewModel(getContext());
        mBinding.setModel(chooseCountryViewModel);
        return chooseCountryViewModel;
    }

    @Override
    protected void onBindingView() {
        initToolBar();
        initCountryView();
        initListener();
        // getCountryList runs last because it needs the pinyin parser, the sort helper and the
        // adapter that initCountryView creates.
        getCountryList();
    }

    private void initToolBar() {
        mBinding.countryToolbar.setTitle(getString(R.string.login_country_area));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        hideSoftInput();
        ImmersionBar.with(this).titleBar(mBinding.countryToolbar).statusBarDarkFont(true, 0.5f).init();
    }

    /**
     * 初始化国家列表及其适配器
     */
    private void initCountryView() {
        // The view model's list may still be empty at this point. getCountryList fills it and
        // sorts it again afterwards.
        mAllCountryList = mViewModel.mAllCountryList;
        pinyinComparator = new CountryComparator();
        countryChangeUtil = new GetCountryNameSort();
        // 实例化汉字转拼音类
        characterParserUtil = new CharacterParserUtil();
        // 根据a-z进行排序源数据
        Collections.sort(mAllCountryList, pinyinComparator);
        adapter = new CountrySortAdapter(getContext(), mAllCountryList);
        mBinding.countryLvList.setAdapter(adapter);
        // Highlights the row index that the login service remembered from the last pick.
        adapter.setShowSelected(BusinessHelper.getInstance().getLoginBusinessComponentService().getCountryPosition());
    }

    private void initListener() {

        // 当输入框内容改变的时候，根据内容进行比较
        mBinding.countryEtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 当输入框里面的内容发生变化的时候回调的方法
                String content = mBinding.countryEtSearch.getText().toString();
                if ("".equals(content)) {
                }
                // Non-empty text shows only the matches and sets mEmpty when there are none.
                // Cleared text restores the full list and resets mEmpty.
                if (content.length() > 0) {
                    ArrayList<CountrySortModel> filterDateList = (ArrayList<CountrySortModel>) countryChangeUtil.search(content, mAllCountryList);
                    adapter.updateListView(filterDateList);
                    mViewModel.mEmpty.set(filterDateList.size() <= 0);
                } else {
                    adapter.updateListView(mAllCountryList);
                    mViewModel.mEmpty.set(false);
                }
                // Scrolls back to the top after each change so the first match is in view.
                mBinding.countryLvList.setSelection(0);
            }
        });

        mBinding.countrySidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // A position of -1 means no item has that letter, in which case the list stays
                // where it is.
                if (position != -1) {
                    mBinding.countryLvList.setSelection(position);
                }
            }
        });

        //点击事件
        mBinding.countryLvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String content = mBinding.countryEtSearch.getText().toString();
                String countryNameCn;
                String countryNumber;
                // While a search is active, the visible rows come from the filtered list, so the
                // search is rerun to map the tapped position to the same item that was shown.
                if (content.length() > 0) {
                    ArrayList<CountrySortModel> filterDateList = (ArrayList<CountrySortModel>) countryChangeUtil.search(content, mAllCountryList);
                    countryNameCn = filterDateList.get(position).countryName;
                    countryNumber = filterDateList.get(position).countryNumber;
                    adapter.setShowSelected(position);
                } else {
                    countryNameCn = mAllCountryList.get(position).countryName;
                    countryNumber = mAllCountryList.get(position).countryNumber;
                }
                //记录上次选择的国家
                BusinessHelper.getInstance().getLoginBusinessComponentService().setCountryPosition(position);
                // Stores the code as the login service's current one, which FindByPhoneViewModel
                // reads as its starting value.
                BusinessHelper.getInstance().getLoginBusinessComponentService().setCountryCode(countryNumber);
                Bundle bundle = new Bundle();
                bundle.putString("COUNTRYNAME", countryNameCn);
                bundle.putString("COUNTRYNUMBER", countryNumber);
                // FindAccountByPhoneFragment reads these result keys back in onFragmentResult. pop
                // then closes the picker so that the caller receives the result.
                setFragmentResult(RESULT_OK, bundle);
                pop();

            }
        });

    }


    /**
     * 初始化本地国家数据
     */
    private void getCountryList() {
        // 每项格式为 国家名*区号
        String[] countryArr = getResources().getStringArray(R.array.country_code_list);
        for (String anArr : countryArr) {
            // Each entry must contain a '*'. For an entry A*12 the name is A and the number is 12,
            // and an entry without the separator would throw on index 1.
            String[] countryNameAndNumber = anArr.split("\\*");
            String countryName = countryNameAndNumber[0];
            String countryNumber = countryNameAndNumber[1];

            // 汉字转换成拼音
            String pinyin = characterParserUtil.getSelling(countryName);
            // The sort letter comes from the pinyin form of the name, and falls back to the name
            // itself when no letter can be derived from the pinyin.
            CountrySortModel countrySortModel = new CountrySortModel(countryName, countryNumber, pinyin);
            // 根据拼音取排序字母
            String sortString = countryChangeUtil.getSortLetterBySortKey(pinyin);
            // 拼音取不到时改用国家名
            if (sortString == null) {
                sortString = countryChangeUtil.getSortLetterBySortKey(countryName);
            }
            countrySortModel.sortLetters = sortString;
            mAllCountryList.add(countrySortModel);
        }
        // The list is sorted only after all items are added and then pushed to the adapter, so it
        // appears in letter order.
        Collections.sort(mAllCountryList, pinyinComparator);
        adapter.updateListView(mAllCountryList);


    }

    public static ChooseCountryFragment getInstance() {
        return new ChooseCountryFragment();
    }
}
