/*
 * Lets the user pick one of three days, today and the next two, and one of five two-hour slots
 * between 09:00 and 19:00, then returns the choice as a map of "beginDate" and "endDate" strings
 * in "yyyy-MM-dd HH:mm:ss" form. The choice lives in selectedDay and selectedTime, where 0 means
 * none is chosen. selectDay and selectTime set these fields and restyle every option, finding view
 * ids by reflection. show wires the click handlers and preselects from the given millis. On
 * confirm it checks that both parts are chosen and that a slot for today has not already begun.
 */
package com.brilarix.pma.android.widget.popup;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.LogUtils;
import com.brilarix.pma.android.utils.ToastUtils;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 功能：时间段选择弹出界面
 *
 */
public class TimeSelectPopup extends PopupBase {
	//日期选中的id，为0则未选中
	private int selectedDay=0;
	//时间段选中的id，为0则未选中
	private int selectedTime=0;
	private Resources resources;

	public TimeSelectPopup(Activity activity) {
		this.activity = activity;
		this.resources=this.activity.getResources();
		contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_fit_order_time_select, null, false);
		// WRAP_CONTENT height makes the sheet only as tall as its layout, unlike the full-screen
		// BigSignSelectorPopup.
		popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
	}

	/**
	 * Neither millis argument may be null, because setDefaultSelection compares them with 0L,
	 * which unboxes them. Each call sets the listeners on the same views again, replacing the
	 * earlier ones.
	 */
	public void show(Long beginMillis, Long endMillis, final ConfirmListener listener) {
		// 日期选择控件
		LinearLayout lltFitOrderDate1 = (LinearLayout) contentView.findViewById(R.id.llt_fit_order_date1);
		LinearLayout lltFitOrderDate2 = (LinearLayout) contentView.findViewById(R.id.llt_fit_order_date2);
		LinearLayout lltFitOrderDate3 = (LinearLayout) contentView.findViewById(R.id.llt_fit_order_date3);

		// 时间段选择控件
		LinearLayout lltFitOrderTime1 = (LinearLayout) contentView.findViewById(R.id.llt_fit_order_time_1);
		LinearLayout lltFitOrderTime2 = (LinearLayout) contentView.findViewById(R.id.llt_fit_order_time_2);
		LinearLayout lltFitOrderTime3 = (LinearLayout) contentView.findViewById(R.id.llt_fit_order_time_3);
		LinearLayout lltFitOrderTime4 = (LinearLayout) contentView.findViewById(R.id.llt_fit_order_time_4);
		LinearLayout lltFitOrderTime5 = (LinearLayout) contentView.findViewById(R.id.llt_fit_order_time_5);

		// Day options map to ids 1 to 3 and slot options to 1 to 5; the confirm switches and the
		// reflective lookups rely on these same numbers.
		lltFitOrderDate1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				com.bytedance.applog.f.a_2.a(v);
				selectDay(1);
			}
		});
		lltFitOrderDate2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				com.bytedance.applog.f.a_2.a(v);
				selectDay(2);

			}
		});
		lltFitOrderDate3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				com.bytedance.applog.f.a_2.a(v);
				selectDay(3);

			}
		});

		lltFitOrderTime1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				com.bytedance.applog.f.a_2.a(v);
				selectTime(1);

			}
		});
		lltFitOrderTime2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				com.bytedance.applog.f.a_2.a(v);
				selectTime(2);
			}
		});
		lltFitOrderTime3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				com.bytedance.applog.f.a_2.a(v);
				selectTime(3);
			}
		});
		lltFitOrderTime4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				com.bytedance.applog.f.a_2.a(v);
				selectTime(4);
			}
		});
		lltFitOrderTime5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				com.bytedance.applog.f.a_2.a(v);
				selectTime(5);
			}
		});


		//设置默认选中项
		setDefaultSelection(beginMillis,endMillis);

		//点击确定按钮
		final LinearLayout surelLayout = (LinearLayout) contentView.findViewById(R.id.llt_fit_order_time_sure);

		surelLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				com.bytedance.applog.f.a_2.a(v);
				// The checks run in order: day, then slot, then isTimeValid, so only the first
				// failing part is reported.
				if (selectedDay==0){
					ToastUtils.showErrorMessage("请选择日期");
					return;
				}
				if (selectedTime==0){
					ToastUtils.showErrorMessage("请选择时间");
					return;
				}
				//判断选择时间是否合理，是否在当前日期之前
				if (!isTimeValid()){
					ToastUtils.showErrorMessage("不能选择当前时间之前的时间段");
					return;
				}

				String beginDate = "";
				String endDate = "";
				// Days 2 and 3 add 24 and 48 hours to the current moment, not calendar days; at
				// 10:00 on the 5th, day 3 gives the 7th.
				Date currentDate = DateUtils.getCurrentDate();
				switch (selectedDay){
					case 1:
						beginDate = DateUtils.formatDateWithPattern(currentDate,"yyyy-MM-dd");
						break;
					case 2:
						currentDate=DateUtils.addHours(currentDate,24.0);
						beginDate=DateUtils.formatDateWithPattern(currentDate,"yyyy-MM-dd");
						break;
					case 3:
						currentDate=DateUtils.addHours(currentDate,48.0);
						beginDate=DateUtils.formatDateWithPattern(currentDate,"yyyy-MM-dd");
						break;
				}

				// Begin and end share one date because every slot falls inside a single day; day 1
				// with slot 2 gives today's date with 11:00:00 as the start and 13:00:00 as the
				// end.
				endDate=beginDate;//两者的日期都是一样的
				beginDate=beginDate.concat(" ");
				endDate=endDate.concat(" ");

				switch (selectedTime){
					case 1:
						beginDate=beginDate.concat("09:00:00");
						endDate=endDate.concat("11:00:00");
						break;
					case 2:
						beginDate=beginDate.concat("11:00:00");
						endDate=endDate.concat("13:00:00");
						break;
					case 3:
						beginDate=beginDate.concat("13:00:00");
						endDate=endDate.concat("15:00:00");
						break;
					case 4:
						beginDate=beginDate.concat("15:00:00");
						endDate=endDate.concat("17:00:00");
						break;
					case 5:
						beginDate=beginDate.concat("17:00:00");
						endDate=endDate.concat("19:00:00");
						break;
				}

				Map<String,String> dateMap=new HashMap<String,String>();
				dateMap.put("beginDate",beginDate);
				dateMap.put("endDate",endDate);

				// The map travels through onValue's Object parameter, so a receiver has to cast it
				// to read the two keys.
				listener.onValue(dateMap);
				popupWindow.dismiss();
			}
		});

		popupWindow.setBackgroundDrawable(new ColorDrawable(0));
		setWindowAlpha(activity, 0.8f);

		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				setWindowAlpha(activity, 1f);
			}
		});
		//将菜单弹出至底部
		popupWindow.showAtLocation((new View(this.activity)), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	/**
	 * 判断选择的时间段是否合理
	 * @return
	 */
	private boolean isTimeValid() {
		// Only today's slots are checked; days 2 and 3 always pass.
		if (selectedDay==1){
			StringBuffer sb1=new StringBuffer();
			StringBuffer sb2=new StringBuffer();
			switch (selectedTime){
				case 1:
					sb1.append("09:00:00");
					sb2.append("11:00:00");
					break;
				case 2:
					sb1.append("11:00:00");
					sb2.append("13:00:00");
					break;
				case 3:
					sb1.append("13:00:00");
					sb2.append("15:00:00");
					break;
				case 4:
					sb1.append("15:00:00");
					sb2.append("17:00:00");
					break;
				case 5:
					sb1.append("17:00:00");
					sb2.append("19:00:00");
					break;
			}
			// A zero slot leaves sb1 empty, and returning here keeps that empty string out of the
			// parse.
			if (selectedTime==0){
				return false;
			}

			//判断时间段的开始时间是否在当前时间之后
			Long beginTimeMillis=DateUtils.parseTimeToMillis(sb1.toString());
			String currentTimeMillisStr = DateUtils.getCurrentTimeString();
			Long currentTimeMillis = DateUtils.parseTimeToMillis(currentTimeMillisStr);
			if (currentTimeMillis >= beginTimeMillis) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 设置默认选中项
	 * @param beginTimeMillis
	 * @param endTimeMillis
     */
	private void setDefaultSelection(Long beginTimeMillis, Long endTimeMillis) {
		//任一时间为0则不设置默认选中项
		if (beginTimeMillis==0L|| endTimeMillis ==0L){
			// 0L for either bound means there is no prior choice, and the selection fields keep
			// whatever they already hold.
			return;
		}

		//获取开始时间的日期字符串
		String tempDateString = DateUtils.formatMillisWithPattern(beginTimeMillis, "yyyy-MM-dd");
		//获取今天的日期字符串
		Date currentDate=DateUtils.getCurrentDate();
		// Comparing yyyy-MM-dd strings checks only the calendar date, so a stored slot on either
		// of the next two days is not restored and goes to the else branch.
		String currentDateString= DateUtils.formatDateWithPattern(currentDate,"yyyy-MM-dd");
		//判断日期是否是今天
		if (currentDateString.equals(tempDateString)){
			//若时间在今天
			//设置当天为选中日期
			this.selectDay(1);

			//获取时间段，判断选中的时间段
			String tempTimeString=DateUtils.formatMillisWithPattern(endTimeMillis, "HH");
			// The slot is found by its end hour alone, so an end hour of 15 picks slot 3 (13:00 to
			// 15:00). An hour not listed leaves selectedTime unchanged.
			switch (tempTimeString){
				case "11":
					this.selectTime(1);
					break;
				case "13":
					this.selectTime(2);
					break;
				case "15":
					this.selectTime(3);
					break;
				case "17":
					this.selectTime(4);
					break;
				case "19":
					this.selectTime(5);
					break;
			}
		}else {
			//时间在其它时间段
			this.selectDay(0);
			this.selectTime(0);
		}
	}

	/**
	 * 设置选中天的样式
	 * @param selectDayId
     */
	private void selectDay(int selectDayId){
		// The field is set before restyling, so it holds the new id even if a reflective lookup
		// fails.
		this.selectedDay=selectDayId;
		for (int i=1;i<=3;i++){
			try {
				//获取布局id
				Field LayoutField=R.id.class.getField( "llt_fit_order_date" + i);
				// Ids are found by name with the index i appended, so the layout must define
				// llt_fit_order_date1..3 and text_fit_order_date1..3. A missing one throws, the
				// error is logged, and that option keeps its old style.
				LinearLayout currentLayout= (LinearLayout) contentView.findViewById(LayoutField.getInt(new R.id()));
				//文字控件
				Field TVField=R.id.class.getField( "text_fit_order_date" + i);
				TextView currentText = (TextView) contentView.findViewById(TVField.getInt(new R.id()));
				updateItemStyle(i == selectDayId, currentLayout, currentText);
			} catch (Exception e) {
				LogUtils.log("PopWindowTimeSelect", "获取R.id失败");
			}
		}
	}

	/**
	 * 选中的时间段样式改变
	 * @param selectTimeId
     */
	private void selectTime(int selectTimeId){
		this.selectedTime=selectTimeId;
		for (int i=1;i<=5;i++){
			try {
				//获取布局LinearLayout
				Field LayoutField=R.id.class.getField( "llt_fit_order_time_" + i);
				// Uses the same reflective lookup as selectDay, but these names put an underscore
				// before the index, as in llt_fit_order_time_1..5.
				LinearLayout currentLayout= (LinearLayout) contentView.findViewById(LayoutField.getInt(new R.id()));
				Field TVField=R.id.class.getField( "text_fit_order_time_" + i);
				TextView currentText = (TextView) contentView.findViewById(TVField.getInt(new R.id()));
				updateItemStyle(i == selectTimeId, currentLayout, currentText);
			} catch (Exception e) {
				LogUtils.log("PopWindowTimeSelect", "获取R.id失败");
			}
		}
	}

	/**
	 *	设置选中和未选中的样式
	 * @param selected
	 */
	private void updateItemStyle(boolean selected,LinearLayout layout,TextView textView) {
		// Changes the layout's background GradientDrawable in place, so the background must be a
		// shape drawable. Both states keep a 1px stroke and change only the colours.
		GradientDrawable gradientDrawable = (GradientDrawable) layout.getBackground();
		if(selected) {
			gradientDrawable.setStroke(1, resources.getColor(R.color.colorGreen));
			gradientDrawable.setColor(resources.getColor(R.color.colorGreen));
			textView.setTextColor(resources.getColor(R.color.colorWhite));
		} else {
			gradientDrawable.setStroke(1, resources.getColor(R.color.colorLoginBT));
			gradientDrawable.setColor(resources.getColor(R.color.colorWhite));
			textView.setTextColor(resources.getColor(R.color.colorLoginBTs));
		}
	}
}
