/*
 * Stand-in for com.lzy.imagepicker.ui.ImageGridActivity (lzy ImagePicker, not served): the album
 * grid. It lists the images that the device holds (MediaStore), newest first, each shown through the
 * ImagePicker's ImageLoader. A tap picks an image; with one image allowed (or single mode) the pick
 * returns at once, otherwise up to the select limit and the done button returns them: result code
 * ImagePicker.RESULT_CODE_ITEMS with the ImageItem list under ImagePicker.EXTRA_RESULT_ITEMS.
 * Back closes with nothing picked (RESULT_CANCELED).
 */
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

/**
 * Builds one grid of all device images, with no folder list and no camera cell; unlike lzy
 * ImagePicker, which puts a camera cell first when showCamera is set and sends a single-mode pick
 * on to cropping when crop is set, it reads neither setting, so a single pick returns at once
 * uncropped.
 */
public class ImageGridActivity extends Activity {

    private final ArrayList<ImageItem> images = new ArrayList<>();
    private final ArrayList<ImageItem> picked = new ArrayList<>();
    private Button done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadImages();
        ImagePicker picker = ImagePicker.getInstance();
        int size = getResources().getDisplayMetrics().widthPixels / 4;
        GridView grid = new GridView(this);
        grid.setNumColumns(4);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public Object getItem(int position) {
                return images.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(ImageGridActivity.this);
                view.setLayoutParams(new GridView.LayoutParams(size, size));
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageItem item = images.get(position);
                view.setContentDescription(item.path);
                view.setBackgroundColor(picked.contains(item) ? Color.rgb(0x1E, 0x88, 0xE5) : Color.LTGRAY);
                view.setPadding(6, 6, 6, 6);
                if (picker.getImageLoader() != null) {
                    picker.getImageLoader().displayImage(ImageGridActivity.this, item.path, view, size, size);
                }
                return view;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            ImageItem item = images.get(position);
            if (picked.remove(item)) {
                view.setBackgroundColor(Color.LTGRAY);
            } else if (picked.size() < picker.getSelectLimit()) {
                picked.add(item);
                view.setBackgroundColor(Color.rgb(0x1E, 0x88, 0xE5));
            }
            if (!picker.isMultiMode() || picker.getSelectLimit() <= 1) {
                finishWithPicked();
            } else {
                done.setText("完成(" + picked.size() + "/" + picker.getSelectLimit() + ")");
            }
        });
        done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> finishWithPicked());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        setResult(RESULT_CANCELED);
    }

    private void loadImages() {
        String[] columns = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                item.path = cursor.getString(0);
                images.add(item);
            }
        }
    }

    private void finishWithPicked() {
        if (picked.isEmpty()) {
            return;
        }
        Intent data = new Intent();
        data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(picked));
        setResult(ImagePicker.RESULT_CODE_ITEMS, data);
        finish();
    }
}
