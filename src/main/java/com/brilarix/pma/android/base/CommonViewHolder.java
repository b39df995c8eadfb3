/*
 * Wraps one RecyclerView row view and caches its child views by id, so repeated lookups while
 * binding read from a sparse array instead of searching the view tree again. The typed find
 * methods only cast what findView returns. The set methods look up a child, change one property
 * and return the holder so calls can be chained. Images are shown through the Universal Image
 * Loader singleton, either with default options built once and kept in a public field, or with
 * caller-given options plus a listener that checks the view's tag.
 */
package com.brilarix.pma.android.base;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilarix.pma.android.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * CommonViewHolder 
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {
	/**
	 * Id-to-view cache filled on demand by findView; a null result is stored too, and since
	 * findView treats null as a miss, an absent id is searched again on every call.
	 */
	private final SparseArray<View> views = new SparseArray<View>();
	private View itemView;
	
	/**
	 * Options used by loadImage; built on its first call while still null, and public so a caller
	 * can set its own before or between loads.
	 */
	public DisplayImageOptions displayOptions;
	
	public CommonViewHolder(View itemView) {
		super(itemView);
		this.itemView = itemView;
	}
	
	public View getItemView() {
		return this.itemView;
	}
	
	/**
	 * The cast to T is unchecked, so asking for the wrong view type fails with a
	 * ClassCastException where the result is assigned, not inside this method.
	 */
	public <T extends View> T findView(int viewId) {
		View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }
	
	public TextView findTextView(int viewId) {
		return (TextView) findView(viewId);
	}
	
	public ProgressBar findProgressBar(int viewId) {
		return (ProgressBar) findView(viewId);
	}
	
	public Button findButton(int viewId) {
		return (Button) findView(viewId);
	}
	
	public LinearLayout findLinearLayout(int viewId) {
		return (LinearLayout) findView(viewId);
	}
	
	public RelativeLayout findRelativeLayout(int viewId) {
		return (RelativeLayout) findView(viewId);
	}
	
	public ImageView findImageView(int viewId) {
		return (ImageView) findView(viewId);
	}
	
	public RatingBar findRatingBar(int viewId) {
		return (RatingBar) findView(viewId);
	}
	
	public GridView findGridView(int viewId) {
		return (GridView) findView(viewId);
	}
	
	/**
	 * Each setter goes through the cached lookup and returns this, e.g. holder.setText2(id,
	 * s).setTextColor2(id, c) touches the same TextView with one tree search.
	 */
	public CommonViewHolder setText2(int viewId, String value) {
		TextView textView = findView(viewId);
		textView.setText(value);
		return this;
	}

	public CommonViewHolder setTextColor2(int viewId, int textColor) {
		TextView textView = findView(viewId);
		textView.setTextColor(textColor);
		return this;
	}
	
	public CommonViewHolder setImageResource2(int viewId, int resId) {
		ImageView imageView = findView(viewId);
		imageView.setImageResource(resId);
		return this;
	}
	
	public CommonViewHolder setImageBitmap2(int viewId, Bitmap bitmap) {
		ImageView imageView = findView(viewId);
		imageView.setImageBitmap(bitmap);
		return this;
	}
	
	public CommonViewHolder loadImage(int viewId, String url) {
		// A null or empty url is passed to the loader, which shows the empty-uri placeholder, so a
		// reused holder does not keep its previous image.
		ImageView imageView = findView(viewId);
		// 首次使用时创建默认的显示配置
		if (null == displayOptions) {
			// Loading, empty-uri and failure placeholders are all the launcher icon; images are
			// cached in memory and on disk, decoded as RGB_565 and drawn through a circle
			// displayer.
			displayOptions = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.mipmap.ic_launcher)
                    .showImageForEmptyUri(R.mipmap.ic_launcher)
                    .showImageOnFail(R.mipmap.ic_launcher)
                    .cacheInMemory(true)
                    .cacheOnDisc(true)
                    .displayer(new CircleBitmapDisplayer(200))
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .considerExifParams(true)
                    .build();
		}
		
		// The same displayOptions object serves every later call on this holder, so replacing the
		// field changes how all following loads look.
		ImageLoader.getInstance().displayImage(url, imageView, displayOptions);
		return this;
	}
	
	public CommonViewHolder loadImageWithOptions(int viewId, final String url, DisplayImageOptions options) {
		final ImageView imageView = findView(viewId);
		// The url is stored as the view's tag so the completion listener can tell whether this
		// view has been bound to another url in the meantime.
		imageView.setTag(url);
		ImageLoader.getInstance().displayImage(url, imageView, options, new SimpleImageLoadingListener() {
			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				super.onLoadingComplete(imageUri, view, loadedImage);
				// The identity test matches a null url with a null tag; otherwise equals compares
				// the strings, so a result that arrives for an older url is not set on a view
				// rebound to a new one.
				if (url == view.getTag() || (url != null && url.equals(view.getTag()))) {
					((ImageView)view).setImageBitmap(loadedImage);
				}
			}
		});
		return this;
	}
}
