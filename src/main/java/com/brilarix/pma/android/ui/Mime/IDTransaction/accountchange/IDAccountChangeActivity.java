/*
 * Shows the account change form: the user's employee code, a new phone number and a verification
 * code. Tapping send checks the number, starts a 60-second countdown on the send button and asks
 * the presenter for a code. Tapping confirm checks all fields and submits the change. A Timer
 * ticks each second on its own thread and hands each tick to a main-thread Handler, which updates
 * the button label and re-enables the button at zero. The presenter calls resetSendCodeButton to
 * cut the countdown short when a send fails.
 */
package com.brilarix.pma.android.ui.Mime.IDTransaction.accountchange;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.RequestParamete.IDApplicationRequest;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;

import java.util.Timer;
import java.util.TimerTask;

public class IDAccountChangeActivity extends
		WrapperBaseActivity<AccountChangeContract.AccountChangePresenter> implements
		AccountChangeContract.AccountChangeView {

	/**
	 * 工号
	 */
	@Bind(R.id.tv_userCode)
	TextView tvUserCode;

	/**
	 * 手机号码
	 */
	@Bind(R.id.et_tel)
	EditText etTel;

	/**
	 * 验证码
	 */
	@Bind(R.id.et_code)
	EditText etCode;

	/**
	 * 发送验证码
	 */
	@Bind(R.id.tv_send_code)
	TextView tvSendCode;

	/**
	 * 确认
	 */
	@Bind(R.id.tv_confirm)
	TextView tvConfirm;

	/**
	 * Seconds left on the send-code button. Each tick decrements it, and it is set back to 60
	 * whenever the countdown ends or is reset.
	 */
	private int countdown = 60;

	private boolean counting = false;

	private Timer timer;

	private TimerTask timerTask;

	/**
	 * Used both as the message code the timer posts and as the countdown value at which the
	 * countdown ends.
	 */
	private final int initialStatus = 0;

	/**
	 * Created on the main thread along with the activity, so handleMessage runs there and can
	 * update the views. Example: the first tick fires at once and shows 59, and the sixtieth,
	 * about 59 seconds later, reaches 0 and restores the label.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == initialStatus) {
				if (countdown == initialStatus) {
                	countdown = 60;
					stopCountdown();
					tvSendCode.setText(getResources().getString(R.string.regist_get_verification_code));
					tvSendCode.setClickable(true);
				} else {
					tvSendCode.setText(getResources().getString(R.string.regist_timecount,
                    String.valueOf(countdown)));
				}
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_accountchange);
	}

	@Override
	public void initViews() {
		initToolbar(false);
		setTitleText("账号修改");
		setRightText(UserManager.getUserEntity().getEmpCode());
		tvUserCode.setText(UserManager.getUserEntity().getEmpCode());
		initModels();
		setPresenter(new AccountChangePresenterImpl(this));
	}

	@Override
	public void loadData() {
		tvSendCode.setOnClickListener(this);
		tvConfirm.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tv_send_code:
			if (TextUtils.isEmpty(etTel.getText().toString())) {
				ToastUtils.showErrorMessage("请输入手机号码!");
                return;
			}
			if(!PmaTextUtils.isMobilePhone(etTel.getText().toString())){
                ToastUtils.showErrorMessage("手机号码格式不正确!");
                return;
            }
			// The counting check keeps a second tap from scheduling the timer again while a
			// countdown is already running.
			if (!counting) {
				startCountdown();
			}

			basePresenter.sendVerificationCode(etTel.getText().toString());
            // The button stays unclickable until the countdown reaches zero or the presenter
            // resets it.
            tvSendCode.setClickable(false);
			break;

		case R.id.tv_confirm:

			if (TextUtils.isEmpty(etTel.getText().toString())) {
				ToastUtils.showErrorMessage("请输入手机号码!");
                return;
			}

            if(!PmaTextUtils.isMobilePhone(etTel.getText().toString())){
                ToastUtils.showErrorMessage("手机号码格式不正确!");
                return;
            }

			if (TextUtils.isEmpty(etCode.getText().toString())) {
				ToastUtils.showErrorMessage("请输入验证码");
                return;
			}
			IDApplicationRequest request = new IDApplicationRequest();
			// The employee code is taken from the label filled in initViews, not from user input.
			request.setEmpCode(tvUserCode.getText().toString());
			request.setTelephone(etTel.getText().toString());
			request.setVerificationCode(etCode.getText().toString());

			basePresenter.changeAccount(request);
			break;
		default:
			break;
		}
	}

	@Override
	public void hideLoading() {
		hideLoading2();
	}

	private void startCountdown() {
		if (timer == null) {
            timer = new Timer();
		}
		if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    countdown--;
                    handler.sendEmptyMessage(0);
                }
            };
		}
        if (timer != null && timerTask != null && !counting) {
            // The counting flag is checked again under the lock, so only one schedule call happens
            // per countdown.
            synchronized (this) {
                if (!counting) {
                    timer.schedule(timerTask, 0, 1000);
                    counting = true;
                }
            }
        }
	}

	private void stopCountdown() {
		if (timer != null) {
            timer.cancel();
            // A cancelled Timer or TimerTask cannot be scheduled again, so both are dropped here
            // and startCountdown creates fresh ones next time.
            timer = null;
		}
		if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
		}
        counting = false;
	}

	@Override
	public void resetSendCodeButton() {
        stopCountdown();
        countdown = 60;
        tvSendCode.setText(getResources().getString(R.string.regist_get_verification_code));
        tvSendCode.setClickable(true);
	}

	@Override
	public void showChangeResult(boolean isSuccess,String msg) {
        if(isSuccess){
            ToastUtils.showErrorMessage("修改成功!");
            finish();
        }else{
            ToastUtils.showErrorMessage(msg);
        }
	}

	public void onDataReceived(String data) {

	}

	@Override
	public void onBluetoothStateChanged() {

	}
}
