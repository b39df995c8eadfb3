/*
 * An in-memory LRU cache of bitmaps keyed by string, shared through a lazily created singleton.
 * Entries are weighed by their byte count against a budget of one eighth of the heap limit, and
 * the least recently used bitmaps are evicted once the total goes over it.
 */
package com.brilarix.pma.android.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * 内存图片缓存（二维码等），按字节数限制为可用内存的1/8
 */
public class BitmapCache {

    private static BitmapCache instance;

    private final LruCache<String, Bitmap> cache;

    private BitmapCache() {
        // For example, a 256 MB heap limit gives 33554432 bytes; sizeOf must also report bytes so
        // that both sides use the same unit.
        int maxSize = (int) (Runtime.getRuntime().maxMemory() / 8);
        cache = new LruCache<String, Bitmap>(maxSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    public static synchronized BitmapCache getInstance(Context context) {
        if (instance == null) {
            instance = new BitmapCache();
        }
        return instance;
    }

    public Bitmap getBitmap(String key) {
        // LruCache throws NullPointerException for a null key, hence the guard; a null key simply
        // misses.
        return key == null ? null : cache.get(key);
    }

    public void putBitmap(String key, Bitmap bitmap) {
        // Null keys or bitmaps are ignored for the same reason.
        if (key != null && bitmap != null) {
            cache.put(key, bitmap);
        }
    }
}
