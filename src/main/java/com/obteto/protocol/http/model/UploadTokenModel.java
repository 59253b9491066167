package com.obteto.protocol.http.model;

/**
 * The answer of the upload-token request: the token and the base URL of uploaded images.
 */
public class UploadTokenModel {
    /**
     * All three stay null until filled from the answer. imagePath is kept apart from imageUrl;
     * nothing here joins them.
     */
    private String uploadImageToken;
    private String imageUrl;
    private String imagePath;

    public String getUploadImageToken() {
        return uploadImageToken;
    }

    public void setUploadImageToken(String uploadImageToken) {
        this.uploadImageToken = uploadImageToken;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
