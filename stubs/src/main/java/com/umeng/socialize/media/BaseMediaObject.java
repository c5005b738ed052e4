package com.umeng.socialize.media;

/**
 * Stand-in for Umeng share's com.umeng.socialize.media.BaseMediaObject: a shared item's url,
 * title, description and thumbnail.
 */
public abstract class BaseMediaObject {
    protected String mUrl;
    protected String mTitle;
    protected String mDescription;
    protected UMImage mThumb;

    public String toUrl() {
        return mUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    /**
     * This stub only stores the thumbnail; Umeng sends it as the share's preview image.
     */
    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }
}
