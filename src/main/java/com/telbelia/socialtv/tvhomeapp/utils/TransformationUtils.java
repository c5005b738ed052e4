/*
 * Glide target that shows the bitmap and sets the ImageView's height to keep the image's aspect
 * ratio at the view's current width.
 */
package com.telbelia.socialtv.tvhomeapp.utils;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * Glide 目标：图片宽度充满 ImageView，高度按图片比例调整
 */
public class TransformationUtils extends ImageViewTarget<Bitmap> {

    public TransformationUtils(ImageView target) {
        super(target);
    }

    @Override
    protected void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
        int viewWidth = view.getWidth();
        // Before layout the width is 0, so the height is left unchanged.
        if (resource == null || viewWidth <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // height = view width x image height / image width, e.g. a 1080 px view and an 800x400
        // image give 540.
        params.height = (int) (viewWidth * (float) resource.getHeight() / resource.getWidth());
        view.setLayoutParams(params);
    }
}
