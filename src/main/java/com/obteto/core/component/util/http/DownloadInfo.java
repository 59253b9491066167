package com.obteto.core.component.util.http;

/**
 * The state of one download: bytes so far of the total, and the name of the file it is saved as.
 */
public class DownloadInfo {
    /**
     * url has no setter, so it stays as constructed.
     */
    private String url;
    /**
     * Percent is progress * 100 / total, e.g. 512 of 2048 bytes is 25. Check that total is not 0
     * before dividing.
     */
    private long total;
    private long progress;
    private String fileName;

    public DownloadInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
