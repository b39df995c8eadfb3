package com.brilarix.pma.android.base;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

/**
 * CommonViewHolder 
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {
	private final SparseArray<View> views = new SparseArray<View>();
	private View itemView;
	
	public com.g.a.b.c_2 displayOptions;
	
	public CommonViewHolder(View itemView) {
		super(itemView);
		this.itemView = itemView;
	}
	
	public View getItemView() {
		return this.itemView;
	}
	
	/**
	 * Caches lookups per id. A null result is stored, but get then returns null again, so missing
	 * ids are looked up on every call. A wrong target type throws ClassCastException at the
	 * caller.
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
	 * Setters return this so that calls can be chained.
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
		// A null or empty url leaves the ImageView unchanged, so a reused holder keeps showing its
		// previous image.
		if (!TextUtils.isEmpty(url)) {
			ImageView imageView = findView(viewId);
			// 首次使用时创建默认的显示配置
			if (null == displayOptions) {
				// Built once per holder and then reused for every later load through this holder.
				displayOptions = new com.g.a.b.c_2.a_2()
						.b(R.mipmap.ic_launcher)
                        .c(R.mipmap.ic_launcher)
                        .d(R.mipmap.ic_launcher)
                        .b(true)
                        .c(true)
                        .a(new com.g.a.b.c.b_2(200))
                        .a(Bitmap.Config.RGB_565)
                        .e(true)
                        .d();
			}
			
			com.g.a.b.d_2.a().a(url, imageView, displayOptions);
		}
		return this;
	}
	
	public CommonViewHolder loadImageWithOptions(int viewId, final String url, com.g.a.b.c_2 options) {
		final ImageView imageView = findView(viewId);
		// The tag is set before loading starts. The override below sets the bitmap only while the
		// tag still equals this url, so a result arriving after the view was rebound to another
		// url is dropped.
		imageView.setTag(url);
		com.g.a.b.d_2.a().a(url, imageView, options, new com.g.a.b.f.d_2() {
			@Override
			public void a(String arg0, View arg1, Bitmap arg2) {
				super.a(arg0, arg1, arg2);
				if (arg1.getTag().equals(url)) {
					((ImageView)arg1).setImageBitmap(arg2);
				}
			}
		});
		return this;
	}
}
