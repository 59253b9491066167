/*
 * Holds one home activity entry, with its title, page and banner URLs and jump settings, and
 * decides what a tap on its image opens.
 */
package com.obteto.interactivity.home.activity;

import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.business.BusinessHelper;
import com.obteto.business.util.ApplicationUtils;

public class HomeActivityModel {

    /**
     * The fields are public and can also be reached through getters and setters; onClickImage
     * reads jumpType, innerJumpPage, url and title through the getters.
     */
    public String title;
    public String url;
    public String bannerUrl;
    public int jumpType;
    public String version;
    public int innerJumpPage;
    public String innerJumpParam;

    public String appJumpName;
    public String appJumpParam;

    public String getInnerJumpParam() {
        return innerJumpParam;
    }

    public void setInnerJumpParam(String innerJumpParam) {
        this.innerJumpParam = innerJumpParam;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getInnerJumpPage() {
        return innerJumpPage;
    }

    public void setInnerJumpPage(int innerJumpPage) {
        this.innerJumpPage = innerJumpPage;
    }

    public String getAppJumpName() {
        return appJumpName;
    }

    public void setAppJumpName(String appJumpName) {
        this.appJumpName = appJumpName;
    }

    public String getAppJumpParam() {
        return appJumpParam;
    }

    public void setAppJumpParam(String appJumpParam) {
        this.appJumpParam = appJumpParam;
    }

    /**
     * Does nothing when the fragment is null or has no activity. jumpType 2 pushes an
     * ActivityFragment for url and title. 1 opens the knowledge fragment only when innerJumpPage
     * is 6. 3 passes url to ApplicationUtils.startBrowser. 4 passes url, appJumpName and
     * appJumpParam to the product details helper. Any other value does nothing.
     */
    public void onClickImage(BaseFragment baseFragment) {
        if (baseFragment == null || baseFragment.getActivity() == null) {
            return;
        }
        if (getJumpType() == 2) {
            //web跳转
            baseFragment.start(ActivityFragment.getInstance(getUrl(), getTitle()));
        } else if (getJumpType() == 1) {
            //内部跳转
            if (getInnerJumpPage() == 6) {
                BusinessHelper.getInstance().getKnowledgeInteractivityComponentService().startKnowledgeFragment(baseFragment);
            }
        } else if (getJumpType() == 3) {
            //外部跳转
            ApplicationUtils.startBrowser(baseFragment.getActivity(), getUrl());
        } else if (getJumpType() == 4) {
            //商品详情
            ApplicationUtils.startJDProductDetails(baseFragment.getActivity(),getUrl(),appJumpName,appJumpParam);
        }
    }
}
