/*
 * Holds the articles-and-columns reply, which Gson fills by field name: label keys, today's
 * recommended articles and the column list. The home view model reads keys and columnList as
 * index-aligned, so key i belongs to column i. Any list may be null when the JSON omits it.
 */
package com.obteto.interactivity.knowledge.model;

import java.util.List;

public class ArticleAndColumnModel {
    private List<KeyModel> keys;//标签
    private List<ArticleModel> todayRecommends;
    private List<ColumnListModel> columnList;

    public List<KeyModel> getKeys() {
        return keys;
    }

    public void setKeys(List<KeyModel> keys) {
        this.keys = keys;
    }

    public List<ArticleModel> getTodayRecommends() {
        return todayRecommends;
    }

    public void setTodayRecommends(List<ArticleModel> todayRecommends) {
        this.todayRecommends = todayRecommends;
    }

    public List<ColumnListModel> getColumnList() {
        return columnList;
    }

    public void setColumnList(List<ColumnListModel> columnList) {
        this.columnList = columnList;
    }
}
