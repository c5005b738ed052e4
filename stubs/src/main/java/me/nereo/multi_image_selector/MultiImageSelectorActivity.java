/*
 * Lists the device's images in one flat grid, with a camera cell and a done button. Unlike the
 * library's picker, it has no folder list and no check mark on a cell, so a chosen image is shown
 * only by its red frame.
 */
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import me.nereo.multi_image_selector.bean.WaterMarkBean;

/**
 * Stand-in for the forked MultiImageSelector's picker activity (UI built in code): a grid of the
 * device's images (MediaStore, newest first; none when selectPhoto is off), led by a "拍照" cell
 * when the camera is shown. Taps select up to count - haveCount images and "完成" returns them;
 * single mode and a camera shot return at once. With the watermark on and a mark set, each chosen
 * image is returned as a stamped copy. The paths go back in the "select_result" extra.
 */
public class MultiImageSelectorActivity extends Activity {
    public static final String EXTRA_RESULT = "select_result";
    static final String EXTRA_SELECTOR = "selector";
    private static final String CAMERA = "拍照";

    private MultiImageSelector mOptions;
    private ArrayList<String> mSelected = new ArrayList<>();
    private int mMax;
    private Button mDone;
    private ArrayAdapter<String> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mOptions = (MultiImageSelector) getIntent().getSerializableExtra(EXTRA_SELECTOR);
        mMax = Math.max(mOptions.mCount - mOptions.mHaveCount, 0);
        if (mOptions.mOrigin != null) {
            mSelected.addAll(mOptions.mOrigin);
        }
        ArrayList<String> items = new ArrayList<>();
        if (mOptions.mShowCamera) {
            items.add(CAMERA);
        }
        Cursor c = !mOptions.mSelectPhoto ? null : getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        while (c != null && c.moveToNext()) {
            items.add(c.getString(0));
        }
        if (c != null) {
            c.close();
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mDone = new Button(this);
        mDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWith(mSelected);
            }
        });
        root.addView(mDone);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        mAdapter = new ArrayAdapter<String>(this, 0, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                String path = getItem(position);
                if (CAMERA.equals(path)) {
                    TextView cell = new TextView(getContext());
                    cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 240));
                    cell.setText(CAMERA);
                    return cell;
                }
                // A chosen image gets a red frame.
                ImageView cell = new ImageView(getContext());
                cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 240));
                cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.setBackgroundColor(0xFFE4393C);
                int pad = mSelected.contains(path) ? 8 : 0;
                cell.setPadding(pad, pad, pad, pad);
                Glide.with(getContext()).load(new File(path)).into(cell);
                return cell;
            }
        };
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = mAdapter.getItem(position);
                if (CAMERA.equals(path)) {
                    // The camera is started without EXTRA_OUTPUT, so it returns only a small
                    // thumbnail bitmap, which onActivityResult saves to a file. The library
                    // instead has the camera write its full-size picture to a file that it passes
                    // in.
                    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 100);
                } else if (!mOptions.mMulti) {
                    mSelected.clear();
                    mSelected.add(path);
                    finishWith(mSelected);
                } else if (!mSelected.remove(path) && mSelected.size() < mMax) {
                    mSelected.add(path);
                }
                updateDone();
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        updateDone();
    }

    private void updateDone() {
        mDone.setText("完成(" + mSelected.size() + "/" + mMax + ")");
        mDone.setEnabled(mSelected.size() > 0);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The camera's result holds its picture as a bitmap extra; it is saved to a file.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null && data.getParcelableExtra("data") != null
                && mSelected.size() < mMax) {
            mSelected.add(save((Bitmap) data.getParcelableExtra("data"), "camera.jpg", null));
            finishWith(mSelected);
        }
    }

    private void finishWith(ArrayList<String> paths) {
        WaterMarkBean mark = mOptions.mWaterMarkBean;
        ArrayList<String> result = new ArrayList<>();
        for (String path : paths) {
            Bitmap src = mOptions.mWaterMarkPrivacy && mark.mark != null && mark.mark.length() > 0
                    ? BitmapFactory.decodeFile(path) : null;
            result.add(src == null ? path : save(src.copy(Bitmap.Config.ARGB_8888, true), new File(path).getName(), mark));
        }
        Log.d(mOptions.mTag, "selected " + result);
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, result));
        finish();
    }

    /** Saves a bitmap to the cache dir, first drawing the mark rotated across its centre if given. */
    private String save(Bitmap bitmap, String name, WaterMarkBean mark) {
        if (mark != null) {
            Paint paint = new Paint();
            paint.setAntiAlias(mark.antiAlias);
            paint.setColor(Color.parseColor(mark.color));
            paint.setAlpha(mark.alpha);
            paint.setTextSize(mark.textSize * getResources().getDisplayMetrics().density);
            paint.setTextAlign(Paint.Align.CENTER);
            Canvas canvas = new Canvas(bitmap);
            canvas.rotate(mark.rotate, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
            canvas.drawText(mark.mark, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f, paint);
        }
        File file = new File(getCacheDir(), System.currentTimeMillis() + "_" + name);
        try {
            FileOutputStream os = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
            os.close();
        } catch (Exception e) {
            Log.e(mOptions.mTag, "save failed", e);
        }
        return file.getAbsolutePath();
    }
}
