package com.obteto.interactivity.knowledge.model;

/**
 * A banner of the knowledge home: its picture and where a tap leads (type 1 an article, 2 an activity page, 4 a web
 * page, 5 the browser).
 */
public class BannerModel {
    private long bannerId;
    private int type;
    private String title;
    private String imageUrl;
    private long articleId;
    private String articleUrl;
    private String jumpUrl;

    public long getBannerId() {
        return bannerId;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * imageUrl and articleUrl are the only fields that can change after parsing.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public long getArticleId() {
        return articleId;
    }

    public void setArticleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
