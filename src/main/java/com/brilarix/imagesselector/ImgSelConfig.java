/*
 * Immutable picker settings assembled by a fluent Builder: each setter records one value and
 * returns the builder, and build copies every field into the final config in one step. The config
 * is Serializable, but its image loader is transient, so a deserialized copy has no loader and the
 * picker must cope with null there.
 */
package com.brilarix.imagesselector;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 图片选择的配置，通过 Builder 创建
 */
public class ImgSelConfig implements Serializable {

    public final boolean multiSelect;
    public final boolean rememberSelected;
    public final int maxNum;
    public final int spanCount;
    public final int gridExpectedSize;
    public final int theme;
    /**
     * Holds the very list given to the builder, not a copy; ImgSelActivity copies it before
     * editing.
     */
    public final ArrayList<String> selectedPaths;
    /**
     * Not serialized, so it is null after deserialization.
     */
    public final transient ImageLoader loader;

    private ImgSelConfig(Builder builder) {
        this.multiSelect = builder.multiSelect;
        this.rememberSelected = builder.rememberSelected;
        this.maxNum = builder.maxNum;
        this.spanCount = builder.spanCount;
        this.gridExpectedSize = builder.gridExpectedSize;
        this.theme = builder.theme;
        this.selectedPaths = builder.selectedPaths;
        this.loader = builder.loader;
    }

    /**
     * 图片加载器
     */
    public interface ImageLoader extends Serializable {
        /**
         * Called for each grid cell every time the cell is drawn, with the file path taken from
         * MediaStore; the implementation decides how that path becomes an image.
         */
        void displayImage(Context context, String path, ImageView imageView);
    }

    public static class Builder {
        /**
         * Defaults are single selection, remembering off, at most 9 and three columns;
         * gridExpectedSize and theme stay 0 unless set.
         */
        private boolean multiSelect = false;
        private boolean rememberSelected = false;
        private int maxNum = 9;
        private int spanCount = 3;
        private int gridExpectedSize;
        private int theme;
        private ArrayList<String> selectedPaths = new ArrayList<>();
        private ImageLoader loader;

        /**
         * The loader is the only value the constructor requires; a null loader is accepted and
         * leaves the grid cells blank.
         */
        public Builder(ImageLoader loader) {
            this.loader = loader;
        }

        public Builder multiSelect() {
            this.multiSelect = true;
            return this;
        }

        public Builder rememberSelected() {
            this.rememberSelected = true;
            return this;
        }

        /**
         * No range check is made here; ImgSelActivity compares the selection size against this
         * value only in multi mode.
         */
        public Builder maxNum(int maxNum) {
            this.maxNum = maxNum;
            return this;
        }

        public Builder spanCount(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        public Builder gridExpectedSize(int gridExpectedSize) {
            this.gridExpectedSize = gridExpectedSize;
            return this;
        }

        public Builder theme(int theme) {
            this.theme = theme;
            return this;
        }

        public Builder selectedPaths(ArrayList<String> selectedPaths) {
            // A null argument keeps the current list, so selectedPaths is never null in a built
            // config.
            if (selectedPaths != null) {
                this.selectedPaths = selectedPaths;
            }
            return this;
        }

        public ImgSelConfig build() {
            return new ImgSelConfig(this);
        }
    }
}
