/*
 * An article row that can be carried between screens as a Parcelable. writeToParcel writes the
 * HomeModel type first and then each field, and the Parcel constructor reads them back in exactly
 * that order, passing the type to super. A row whose type was changed from CONTENT therefore keeps
 * it after unparceling. Any field added must be written and read at the same position in both
 * methods.
 */
package com.obteto.interactivity.knowledge.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * An article as the knowledge server lists it: a content row of the home and column lists (a half-width
 * recommendation once its type is RECOMMEND), and what ArticleFragment shows.
 */
public class ArticleModel extends HomeModel implements Parcelable {
    private long articleId;
    private long columnId;
    private String title;
    private String coverUrl;
    private String articleUrl;
    private List<String> tags;
    private int browseNumber;

    /**
     * Rows built with the no-arg constructor start as CONTENT.
     */
    public ArticleModel() {
        super(CONTENT);
    }

    protected ArticleModel(Parcel in) {
        // The type must be read first, because it was written first and super needs it before the
        // fields.
        super(in.readInt());
        articleId = in.readLong();
        columnId = in.readLong();
        title = in.readString();
        coverUrl = in.readString();
        articleUrl = in.readString();
        // A tags list written as null comes back null, not empty.
        tags = in.createStringArrayList();
        browseNumber = in.readInt();
    }

    public static final Creator<ArticleModel> CREATOR = new Creator<ArticleModel>() {
        @Override
        public ArticleModel createFromParcel(Parcel in) {
            return new ArticleModel(in);
        }

        @Override
        public ArticleModel[] newArray(int size) {
            return new ArticleModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getType());
        dest.writeLong(articleId);
        dest.writeLong(columnId);
        dest.writeString(title);
        dest.writeString(coverUrl);
        dest.writeString(articleUrl);
        dest.writeStringList(tags);
        dest.writeInt(browseNumber);
    }

    public long getArticleId() {
        return articleId;
    }

    public long getColumnId() {
        return columnId;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    public List<String> getTags() {
        return tags;
    }

    public int getBrowseNumber() {
        return browseNumber;
    }
}
