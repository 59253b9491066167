/*
 * Robolectric tests, run under the "zh" qualifier, that take LoginActivity through registering by
 * phone. The register link opens the phone form, and its country field opens the picker. A search
 * narrows the picker's list, and a pick returns the dial code to the form. Next then reaches the
 * check-code screen with the server having sent a code. A second test calls
 * GetCountryNameSort.searchName directly on a list of FriendBeans.
 */
package com.obteto.interactivity.login.fragment;

import android.widget.ListView;

import com.obteto.interactivity.home.AppTestSupport;
import com.obteto.interactivity.login.LoginActivity;
import com.obteto.interactivity.login.R;
import com.obteto.interactivity.login.checkcode.CheckCodeFragment;
import com.obteto.interactivity.login.countrycode.CountrySortModel;
import com.obteto.interactivity.login.countrycode.GetCountryNameSort;
import com.obteto.interactivity.login.model.FriendBean;
import com.obteto.interactivity.login.register.phone.RegisterWithPhoneFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import standin.server.HealthApiHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh")
public class ChooseCountryFragmentTest {

    /**
     * In Chinese the log-in screen registers by phone: the country picker (sorted by letter, searched by name) gives
     * the dial code, and the next step sends the code to that number.
     */
    @Test
    public void registerByPhoneWithTheCountryPicked() throws Exception {
        AppTestSupport.start();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppTestSupport.click(activity, R.id.register_tv);
        AppTestSupport.screen(activity, RegisterWithPhoneFragment.class);
        // Before any country is picked, the phone form shows "+86".
        assertEquals("+86", AppTestSupport.text(AppTestSupport.view(activity, R.id.choose_country_tv)));
        AppTestSupport.click(activity, R.id.choose_country_tv);

        AppTestSupport.screen(activity, ChooseCountryFragment.class);
        ListView list = AppTestSupport.view(activity, R.id.country_lv_list);
        // The list is sorted by letter, so its first entry belongs to the "A" group.
        assertEquals("A", ((CountrySortModel) list.getAdapter().getItem(0)).sortLetters);
        AppTestSupport.type(activity, R.id.country_et_search, "Japa");
        // "Japa" leaves exactly one entry, so the click at position 0 below picks it.
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);

        AppTestSupport.screen(activity, RegisterWithPhoneFragment.class);
        // The picked country's code replaces the default "+86".
        assertEquals("+81", AppTestSupport.text(AppTestSupport.view(activity, R.id.choose_country_tv)));
        AppTestSupport.type(activity, R.id.phone_edt, "13800138000");
        AppTestSupport.click(activity, R.id.next_tv);
        AppTestSupport.screen(activity, CheckCodeFragment.class);
        assertNotNull(HealthApiHandler.lastCode("13800138000"));
        // The login service keeps the picked dial code, not the default.
        assertEquals("+81", AppTestSupport.login().getCountryCode());
    }

    /** A friend's name searched in Chinese finds the names that begin with it, each once. */
    @Test
    public void aNameSearchedInChineseFindsTheNamesBeginningWithIt() {
        FriendBean zhangSanFeng = new FriendBean("张三丰", "Z", false, FriendBean.ADD);
        List<FriendBean> friends = Arrays.asList(zhangSanFeng, new FriendBean("张小明", "Z", false, FriendBean.ADD),
                new FriendBean("李三", "L", false, FriendBean.ADD));
        // "张三丰" begins with the search text and so matches. "张小明" shares only the first character,
        // and "李三" has "三" only inside the name, so neither matches. The expected list has one
        // element, so a duplicate hit would fail.
        assertEquals(Arrays.asList(zhangSanFeng), new GetCountryNameSort().searchName("张三", friends));
    }
}
