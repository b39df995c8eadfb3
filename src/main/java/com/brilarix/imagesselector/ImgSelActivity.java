/*
 * Lists device images newest first in a grid, lets the user tick them and returns the ticked
 * paths. onCreate resolves the configuration, seeds the selection, fills the image list from
 * MediaStore, then builds the button and grid in code. Taps go to toggle, which edits the shared
 * selected list and redraws the grid, and the adapter dims every cell whose path is in that list.
 * The confirm button returns that same list as the result.
 */
package com.brilarix.imagesselector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.brilarix.imagesselector.bean.Image;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择页：列出手机里的图片，勾选后点确定返回路径列表
 */
public class ImgSelActivity extends Activity {

    private final List<Image> images = new ArrayList<>();
    /**
     * Paths in tap order; the confirm button returns this list as it stands, so an empty list
     * comes back when nothing is ticked.
     */
    private ArrayList<String> selected = new ArrayList<>();
    private ImgSelConfig config;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If ImgSel.start was not used, or its static config was never set, builder defaults
        // apply: single selection, up to 9, three columns.
        config = ImgSel.config != null ? ImgSel.config : new ImgSelConfig.Builder(new ImageLoaderImpl()).build();
        if (config.rememberSelected) {
            // Copies the caller's paths, so toggling here never changes the list held by the
            // configuration.
            selected = new ArrayList<>(config.selectedPaths);
        }
        loadImages();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putStringArrayListExtra(ImgSel.INTENT_RESULT, selected);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        GridView grid = new GridView(this);
        // Column counts outside 1..9 fall back to 3; for example spanCount 0 or 12 both give three
        // columns.
        grid.setNumColumns(config.spanCount > 0 && config.spanCount < 10 ? config.spanCount : 3);
        adapter = new BaseAdapter() {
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
                // A recycled cell is reused only when it is an ImageView; the fixed 240-pixel
                // height keeps every row the same height whatever the image size.
                ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(ImgSelActivity.this);
                imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 240));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                String path = images.get(position).path;
                // Half opacity is the only selection marker, which is why toggle must call
                // notifyDataSetChanged after every change.
                imageView.setAlpha(selected.contains(path) ? 0.5f : 1f);
                // The loader may be null, because it is transient and the builder accepts null;
                // the cell then stays blank but can still be ticked.
                if (config.loader != null) {
                    config.loader.displayImage(ImgSelActivity.this, path, imageView);
                }
                return imageView;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggle(images.get(position).path);
            }
        });
        root.addView(confirm);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    /**
     * Tapping a ticked path unticks it. In single mode a new tap replaces the whole selection; in
     * multi mode the path is added while fewer than maxNum are ticked, so with maxNum 9 the tenth
     * tap only shows a toast.
     */
    private void toggle(String path) {
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (!config.multiSelect) {
            selected.clear();
            selected.add(path);
        } else if (selected.size() < config.maxNum) {
            selected.add(path);
        } else {
            Toast.makeText(this, "最多选择" + config.maxNum + "张图片", Toast.LENGTH_SHORT).show();
        }
        // Redraws every cell so the alpha markers match the list after any branch, including the
        // toast branch, which changes nothing.
        adapter.notifyDataSetChanged();
    }

    /**
     * Fills images once, during onCreate; a null cursor leaves the list empty and the grid blank.
     */
    private void loadImages() {
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED};
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                // Columns are read by their position in the projection (0 is the file path, 1 the
                // display name, 2 the time added), so reordering the projection changes what each
                // argument receives.
                images.add(new Image(cursor.getString(1), cursor.getString(0), cursor.getLong(2)));
            }
        } finally {
            // Closed in finally so the cursor is released even if reading a row throws.
            cursor.close();
        }
    }
}
