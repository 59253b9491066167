/*
 * Describes one row of an installed-app list: package name, icon, display name and version data,
 * plus flags for selection and for rows that are only section titles. Title rows come from the
 * two- or three-argument constructors, which set isEmpty and mEmptyTitle and leave every app field
 * null or zero. Regular rows start from the no-argument constructor and are filled through the
 * setters.
 */
package smart.p0000.bean;

import android.graphics.drawable.Drawable;

/*
 * 应用详情
 */
public class AppInfoBean {
	/**
	 * 包名
	 */
	private String mPakager;
	/**
	 * 图标
	 */
	private Drawable mIcon;
	/**
	 * app名字
	 */
	private String mAppName;
	/**
	 * versionName
	 */
	private String mVersionName;
	/**
	 * versionCode
	 */
	private int mVersionCode;
	
	
	/**
	 * 是否为空标题（用于空标题显示）
	 */
	private boolean isEmpty;
	/**
	 * Text for a title row; it stays null for beans built with the no-argument constructor until
	 * set.
	 */
	private String mEmptyTitle;
	/**
	 * 如果是第一项标识 
	 */
	private boolean isFirst;
	
	/**
	 * 是否选择
	 */
	private boolean isSelect ;
	
	public String getmPakager() {
		return mPakager;
	}
	public void setmPakager(String mPakager) {
		this.mPakager = mPakager;
	}
	public Drawable getmIcon() {
		return mIcon;
	}
	public void setmIcon(Drawable mIcon) {
		this.mIcon = mIcon;
	}
	public String getmVersionName() {
		return mVersionName;
	}
	public void setmVersionName(String mVersionName) {
		this.mVersionName = mVersionName;
	}
	public int getmVersionCode() {
		return mVersionCode;
	}
	public void setmVersionCode(int mVersionCode) {
		this.mVersionCode = mVersionCode;
	}
	public String getmAppName() {
		return mAppName;
	}
	public void setmAppName(String mAppName) {
		this.mAppName = mAppName;
	}
	public boolean isEmpty() {
		return isEmpty;
	}
	public void setEmpty(boolean isEmpty) {
		this.isEmpty = isEmpty;
	}
	public String getmEmptyTitle() {
		return mEmptyTitle;
	}
	public void setmEmptyTitle(String mEmptyTitle) {
		this.mEmptyTitle = mEmptyTitle;
	}
	public boolean isFirst() {
		return isFirst;
	}
	public void setFirst(boolean isFirst) {
		this.isFirst = isFirst;
	}
	public boolean isSelect() {
		return isSelect;
	}
	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}
	public AppInfoBean(boolean isEmpty, String mEmptyTitle) {
		super();
		this.isEmpty = isEmpty;
		this.mEmptyTitle = mEmptyTitle;
	}
	
	/**
	 * Same as the two-argument form, but also sets isFirst.
	 */
	public AppInfoBean(boolean isEmpty, String mEmptyTitle, boolean isFirst) {
		super();
		this.isEmpty = isEmpty;
		this.mEmptyTitle = mEmptyTitle;
		this.isFirst = isFirst;
	}
	public AppInfoBean(){
		super();
	}
}
