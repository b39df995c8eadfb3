/*
 * Serves as the base for fragments hosted by a BaseActivity: it builds the layout once, holds the
 * presenter, and forwards toasts, loading indicators and activity navigation to the host. onCreate
 * stores the host. onCreateView inflates and binds the layout on its first call only, creates the
 * two popup helpers, then runs initView and initData. onDestroy releases the presenter. The host
 * reference must be set before any forwarding method or initCallbacks runs, so those calls belong
 * after onCreate.
 */
package com.brilarix.pma.android.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.PdaApiService;
import com.brilarix.pma.android.widget.popup.PopupDialogs;
import com.brilarix.pma.android.widget.popup.PopupWindowManager;
import com.bytedance.applog.f.a_2;
import com.google.gson.internal.$Gson$Preconditions;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseFragment<T extends Releasable> extends Fragment  implements View.OnClickListener {
	

	public T presenter;
	public BaseActivity activity;
	public CompositeSubscription subscriptions;
	public PdaApiService callback;
	public View rootView = null;

	protected PopupDialogs progressHud;
	protected PopupWindowManager loadingDialog;
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// unsubscribe() returns getActivity() cast to BaseActivity, so a host of any other
		// Activity type throws ClassCastException here.
		activity = unsubscribe();
	}


	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The root view is kept across view recreation, so later calls return the same view and
		// skip binding, popup setup, initView and initData.
		if (rootView == null) {
			rootView = inflater.inflate(getLayoutId(),container,false);
			ButterKnife.bind(this,rootView);//使用ButterKnife绑定视图
			// Both popup helpers take the host stored in onCreate, which runs before this method.
			loadingDialog = new PopupWindowManager(activity);
			progressHud = new PopupDialogs(activity);
			initView();
			initData();
		}
		return rootView;
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops the presenter's work through Releasable.unsubscribe, but only when a presenter was
		// set.
		if (presenter != null) {
			presenter.unsubscribe();
		}
	}

	public void setPresenter(T presenter) {
		// A null argument is ignored and leaves any earlier presenter in place.
		if (presenter != null) {
			this.presenter = presenter;
		}
	}

	public abstract int getLayoutId();

	public abstract void initView();

	public abstract void initData();

	public BaseActivity unsubscribe() {
		BaseActivity activity=(BaseActivity) getActivity();
		return activity;
	}


	public void initCallbacks() {
		// Shares the host's subscription container and API service instead of creating new ones;
		// it needs activity, so call it after onCreate.
		this.subscriptions = activity.getSubscriptions();
		this.callback = activity.getApiService();
	}

	/**
	 * The <T> here is this method's own item type and hides the class's presenter type parameter.
	 */
	public <T> Subscriber<T> createObserver(DefaultResultCallback callback){
		return activity.createSubscriber(callback);
	}


	public void showToast(String msg) {
		activity.showToast(msg);
	}


	public void showLoading() {
		activity.showLoading();
	}


	public void hideLoading3() {
		activity.hideLoading2();
	}

	public void showErrorPage(){
		activity.addLoadingRequest();
	}


	public void startActivity3(Class clz) {
		activity.openActivity(clz);
	}

	public void startActivity2(Class clz, Bundle extras) {
		activity.openActivityWithBundle(clz,extras);
	}

	public void startActivityForResult2(Class clz, Bundle extras, int requestCode) {
		activity.openActivityWithFlags(clz,extras,requestCode);
	}

	protected void addChildFragment(@NonNull Fragment fragment, int container) {
		// Throws NullPointerException on a null fragment before any transaction starts.
		$Gson$Preconditions.checkNotNull(fragment);
		FragmentManager manager = getChildFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();
		transaction.add(container, fragment);
		// Commits even after the host has saved its state, in which case the addition can be lost
		// when that state is restored.
		transaction.commitAllowingStateLoss();
	}

	//页面埋点统计
	@Override
	public void onHiddenChanged(boolean hidden) {
		a_2.a(this, hidden);
		super.onHiddenChanged(hidden);
	}

	@Override
	public void onPause() {
		a_2.b(this);
		super.onPause();
	}

	@Override
	public void onResume() {
		a_2.a(this);
		super.onResume();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		a_2.b(this, isVisibleToUser);
		super.setUserVisibleHint(isVisibleToUser);
	}

}
