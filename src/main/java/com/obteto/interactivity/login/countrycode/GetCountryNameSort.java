/*
 * Derives the one-letter group used to sort countries, and filters country and friend lists for a
 * search query. A group letter is the upper-cased first letter, or "#" when that is not A to Z.
 * search picks number or text matching from the query's first character, and searchName matches
 * friends by an initial or a name prefix.
 */
package com.obteto.interactivity.login.countrycode;

import com.obteto.interactivity.login.model.FriendBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GetCountryNameSort {
	CharacterParserUtil characterParser;
	/**
	 * Matches strings made only of CJK ideographs from U+4E00 to U+9FA5.
	 */
	String chReg = "[\\u4E00-\\u9FA5]+";

	public GetCountryNameSort() {
		characterParser = CharacterParserUtil.getInstance();
	}

	/**
	 * The first character of getSelling's result decides the group, and a null name gives "#"; a
	 * result starting "z" gives "Z", one starting "3" gives "#".
	 */
	public String getSortLetter(String name) {
		if (name == null) {
			return "#";
		}
		String letter = "#";
		// 汉字转换成拼音
		String sortString = characterParser.getSelling(name).substring(0, 1).toUpperCase(Locale.CHINESE);
		// 正则表达式，判断首字母是否是英文字母
		if (sortString.matches("[A-Z]")) {
			letter = sortString.toUpperCase(Locale.CHINESE);
		}
		return letter;
	}

	/**
	 * Unlike getSortLetter, a null or blank key gives null; otherwise " china" trims to "C" and "1
	 * key" gives "#".
	 */
	public String getSortLetterBySortKey(String sortKey) {
		if (sortKey == null) {
			return null;
		}
		if ("".equals(sortKey.trim())) {
			return null;
		}
		String letter = "#";
		String sortString = sortKey.trim().substring(0, 1).toUpperCase(Locale.CHINESE);
		if (sortString.matches("[A-Z]")) {
			letter = sortString.toUpperCase(Locale.CHINESE);
		}
		return letter;
	}

	public List<CountrySortModel> search(String str, List<CountrySortModel> allCountryList) {
		List<CountrySortModel> list = new ArrayList<CountrySortModel>();
		// 非中文搜索逻辑
		if (str.matches("^([0-9]|[/+]).*")) {
			// Hyphens and whitespace are removed to match simpleCountryNumber, so "+1 684" becomes
			// "+1684"; the name is still matched against the raw query.
			String tempKey = str.replaceAll("\\-|\\s", "");
			for (CountrySortModel model : allCountryList) {
				if (model.countryNumber == null || model.countryName == null || !(model.simpleCountryNumber.contains(tempKey) || model.countryName.contains(str))) {
					continue;
				}

				// list.contains compares with equals, which CountryModel does not override, so
				// only the same object appearing twice is dropped.
				if (!list.contains(model)) {
					list.add(model);
				}
			}

			return list;
		}

		// 中文搜索逻辑
		for (CountrySortModel model : allCountryList) {
			// A text query matches without case against the name, the sort key with spaces
			// removed, or either spelling; any one hit is enough.
			if (model.countryNumber == null || model.countryName == null) {
				continue;
			} else if (model.countryName.toLowerCase(Locale.CHINESE).contains(str.toLowerCase(Locale.CHINESE))
					|| model.countrySortKey.toLowerCase(Locale.CHINESE).replace(" ", "").contains(str.toLowerCase(Locale.CHINESE))
					|| model.sortToken.simpleSpell.toLowerCase(Locale.CHINESE).contains(str.toLowerCase(Locale.CHINESE))
					|| model.sortToken.wholeSpell.toLowerCase(Locale.CHINESE)
							.contains(str.toLowerCase(Locale.CHINESE))) {
				if (!list.contains(model)) {
					list.add(model);
				}
			}

		}
		return list;

	}

	/**
	 * A single Latin letter matches beans whose getPinying equals that upper-case letter. A string
	 * of CJK ideographs matches exact names, or longer names that begin with it; each bean is added
	 * once. Other input returns an empty list.
	 */
	public List<FriendBean> searchName(String str, List<FriendBean> allFriendsList) {
		List<FriendBean> list = new ArrayList<FriendBean>();
		FriendBean bean;
		// 非中文搜索逻辑
		if (str.matches("[a-zA-Z]")) {
			// The regex already limits str to a single letter, which is upper-cased here for the
			// comparison.
			String s = str.toUpperCase(Locale.CHINESE).substring(0, 1);
			for (int i = 0; i < allFriendsList.size(); i++) {
				bean = allFriendsList.get(i);
				if (bean.getPinying().equals(s)) {
					list.add(bean);
				}
			}
		} else if (str.matches(chReg)) {
			for (int i = 0; i < allFriendsList.size(); i++) {
				bean = allFriendsList.get(i);
				String mName = bean.getName();
				// Each query character is compared in turn, and reaching the last index without a
				// mismatch adds the bean, so a two-ideograph query matches any longer name that
				// starts with it; names no longer than the query must equal it.
				if (str.length() < mName.length()) {
					for (int j = 0; j < str.length(); j++) {
						if (str.charAt(j) != mName.charAt(j)) {
							break;
						}
						if (j == str.length() - 1) {
							list.add(bean);
						}
					}
				} else {
					if (bean.getName().equals(str)) {
						list.add(bean);
					}
				}
			}
		}
		return list;
	}
}
