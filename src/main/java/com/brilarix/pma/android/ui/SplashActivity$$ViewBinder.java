/*
 * Binds SplashActivity's version text view from the layout by id and clears it on unbind. A
 * missing or mistyped view makes bind fail with an error that names mTextVersion.
 */
package com.brilarix.pma.android.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ButterKnife.ViewBinder<T> {
    
    @Override
    public void bind(final ButterKnife.Finder finder,final T target, Object source) {
        target.mTextVersion = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.textVersion, "field 'mTextVersion'"), R.id.textVersion, "field 'mTextVersion'");

    }
    
    @Override
    public void unbind(T target) {
        target.mTextVersion = null;
    }
    
}
