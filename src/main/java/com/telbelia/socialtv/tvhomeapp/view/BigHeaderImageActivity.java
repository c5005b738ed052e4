/*
 * Shows the avatar large and drives a two-step change. onClick starts the gallery picker with
 * PICK_IMAGE, and onActivityResult hands the chosen Uri to ClipHeaderActivity with CLIP_IMAGE. The
 * cropped file's Uri then comes back to onActivityResult, which turns it into a path with getPath,
 * returns that path to the caller and finishes. The two request codes are the only thing linking
 * the steps, so each step must come back through onActivityResult in that order.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;

/**
 * The avatar ("header_url") shown large. 更换头像 picks a picture from the gallery, crops it
 * (ClipHeaderActivity) and returns the cropped file's path as "path".
 */
public class BigHeaderImageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request codes that tell onActivityResult which of its two launched screens answered; they
     * only need to differ from each other.
     */
    private static final int PICK_IMAGE = 1;
    private static final int CLIP_IMAGE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_header_image);
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        findViewById(R.id.top_iv_left).setOnClickListener(this);
        ((TextView) findViewById(R.id.top_title)).setText("头像");
        findViewById(R.id.tv_change_header).setOnClickListener(this);
        // Glide shows default_head both while loading and when the "header_url" extra is missing
        // or fails to load.
        Glide.with(this)
                .load(getIntent().getStringExtra("header_url"))
                .placeholder(R.drawable.default_head)
                .error(R.drawable.default_head)
                .into((ImageView) findViewById(R.id.iv_big_header));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty pick matches neither branch, so this screen stays open and
        // unchanged.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Intent clip = new Intent(this, ClipHeaderActivity.class);
            clip.setData(data.getData());
            // Asks for a 200 px square; ClipHeaderActivity shrinks this to the picture's shorter
            // side when the picture is smaller.
            clip.putExtra("side_length", 200);
            startActivityForResult(clip, CLIP_IMAGE);
        } else if (requestCode == CLIP_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Intent intent = new Intent();
            // The crop comes back as a Uri, and getPath turns it into a string, so the caller
            // receives a path rather than a Uri.
            intent.putExtra("path", getPath(data.getData()));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Starts from the Uri's own path and replaces it with the media DATA column only when the
     * resolver returns a cursor with a first row; with no cursor or no row, uri.getPath() is what
     * comes back.
     */
    private String getPath(Uri uri) {
        String path = uri.getPath();
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws if the returned row has no DATA column.
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_iv_left:
                this.finish();
                break;
            case R.id.tv_change_header:
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, PICK_IMAGE);
                break;
            default:
                break;
        }
    }
}
