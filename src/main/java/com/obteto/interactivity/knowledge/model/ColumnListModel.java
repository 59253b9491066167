package com.obteto.interactivity.knowledge.model;

import java.util.List;

/**
 * A column of the knowledge home with its first articles; key is the name of its label.
 */
public class ColumnListModel {
    private long columnId;
    private String columnName;
    private String key;
    private List<ArticleModel> articleList;

    public long getColumnId() {
        return columnId;
    }

    public String getColumnName() {
        return columnName;
    }

    /**
     * The name of the column's label, not an id. columnId is the numeric key.
     */
    public String getKey() {
        return key;
    }

    /**
     * Returns the field itself, so changes a caller makes to the list change this model.
     */
    public List<ArticleModel> getArticleList() {
        return articleList;
    }
}
