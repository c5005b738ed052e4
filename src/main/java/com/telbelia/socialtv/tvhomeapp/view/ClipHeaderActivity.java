/*
 * Crops the picture named by the intent's data Uri to a centred square and returns it. onCreate
 * decodes the whole picture into mBitmap once. clip, run by the confirm button, cuts the square
 * from mBitmap, writes it as a JPEG into the app's cache directory and returns the file's Uri with
 * RESULT_OK. When decoding failed, mBitmap is null and clip only shows the failure toast.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 裁剪图片: shows the image of the intent's data Uri and, on 确定, crops a centred square of
 * "side_length" px (at most the image's shorter side), saves it and returns its file Uri.
 */
public class ClipHeaderActivity extends BaseActivity implements View.OnClickListener {

    private Bitmap mBitmap;
    /**
     * Requested side of the square in pixels; 200 when the caller passes no "side_length".
     */
    private int mSideLength;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clip_header);
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        mSideLength = getIntent().getIntExtra("side_length", 200);
        findViewById(R.id.top_iv_left).setOnClickListener(this);
        ((TextView) findViewById(R.id.top_title)).setText("裁剪图片");
        findViewById(R.id.tv_clip_ok).setOnClickListener(this);
        try {
            InputStream in = getContentResolver().openInputStream(getIntent().getData());
            // decodeStream returns null for data it cannot decode, which leaves mBitmap null
            // without throwing.
            mBitmap = BitmapFactory.decodeStream(in);
            in.close();
            ((ImageView) findViewById(R.id.iv_clip_header)).setImageBitmap(mBitmap);
        } catch (Exception e) {
            e.printStackTrace();
            toastShort(R.string.fail);
        }
    }

    private void clip() {
        if (mBitmap == null) {
            toastShort(R.string.fail);
            return;
        }
        // The side is the smallest of the request and both image sides, so the square never leaves
        // the bitmap. For example, a 640x480 image with 200 gives side 200 and origin (220, 140),
        // while a 150x300 image gives side 150 and origin (0, 75).
        int side = Math.min(mSideLength, Math.min(mBitmap.getWidth(), mBitmap.getHeight()));
        Bitmap clip = Bitmap.createBitmap(mBitmap, (mBitmap.getWidth() - side) / 2, (mBitmap.getHeight() - side) / 2, side, side);
        // A millisecond timestamp in the name gives each crop its own file in the cache directory.
        File file = new File(getCacheDir(), "clip_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            // Written as a JPEG at quality 90.
            clip.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            Intent intent = new Intent();
            // The result is a file Uri, which BigHeaderImageActivity passes through its getPath to
            // get a string path.
            intent.setData(Uri.fromFile(file));
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            toastShort(R.string.fail);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_iv_left:
                this.finish();
                break;
            case R.id.tv_clip_ok:
                clip();
                break;
            default:
                break;
        }
    }
}
