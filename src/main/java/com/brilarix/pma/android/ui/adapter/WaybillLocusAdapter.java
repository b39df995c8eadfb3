/*
 * Renders a waybill's tracking timeline from an untyped list holding either of two locus types.
 * The first row gets a success icon with its upper connector hidden, and the other rows get a grey
 * dot. Operation time is split into two text views. For one locus type the status text is resolved
 * through a local dictionary repository created in the constructor; the other type already carries
 * display text.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.integratedQuery.WayBIllNoLocus;
import com.brilarix.pma.android.entitys.response.officialTrack.DictionaryEntity;
import com.brilarix.pma.android.entitys.response.officialTrack.ExpWayBIllLocusEntity;
import com.brilarix.pma.android.greendao.dao.DictionaryRepository;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.WaybillUtils;

import java.util.List;

/**
 * 运单轨迹列表
 */
public class WaybillLocusAdapter extends ItemListAdapter<Object> {
	//数据库操作对象
	private DictionaryRepository dictionaryDao;
	
	/**
	 * Builds the dictionary repository from the given context so each bind can look up status
	 * names.
	 */
	public WaybillLocusAdapter(Context c, List<Object> items, int layoutId) {
		super(c, items, layoutId);
		//在构造方法中初始化数据库操作对象
		dictionaryDao = new DictionaryRepository(c);
	}

	/**
	 * An item that is neither of the two locus types binds nothing.
	 */
	@Override
	public void onBindItem(CommonViewHolder viewHolder, int position) {
		
		//判断数据类型
		if (items.get(position) instanceof WayBIllNoLocus){
			 WayBIllNoLocus bean = ((WayBIllNoLocus)items.get(position));
			 if(bean!=null){
				 // Row 0 is the head of the timeline. Its top connector is INVISIBLE rather than
				 // GONE, so the layout keeps its space.
				 if(position == 0){
					 viewHolder.findView(R.id.view_top).setVisibility(View.INVISIBLE);
					 viewHolder.findImageView(R.id.iv_tips).setImageResource(R.mipmap.pic_ok);
				 }else{
					 viewHolder.findView(R.id.view_top).setVisibility(View.VISIBLE);
					 viewHolder.findImageView(R.id.iv_tips).setImageResource(R.mipmap.circle_grey);
				 }
				 // An operate time of 0 counts as unset, and the time views are not written.
				 if(bean.getOperateTime() != 0){
					 //格式化操作时间
					 String signTimeStr = DateUtils.formatMillisStringAsDateTime(String.valueOf(bean.getOperateTime())) ;
					 // The formatted text is split at spaces: the first piece goes to
					 // tv_operate_time and the second to tv_operate_date. This relies on the text
					 // containing a space.
					 String[] time = signTimeStr.split(" ");
					 viewHolder.setText2(R.id.tv_operate_time, time[0]);
					 viewHolder.setText2(R.id.tv_operate_date, time[1]);
				 }
				 if(!TextUtils.isEmpty(bean.getCurrentStatus()) || !TextUtils.isEmpty(bean.getOperateType())){
					 //获取字典值
					 final String dictionaryType = WaybillUtils.isValidFastWaybill(bean.getWaybillNo()) ? "currentStatus" : "currentStatusLtl";
					 String dictionaryCode = bean.getCurrentStatus();
					 // If the current status is empty, the operate type code is looked up instead.
					 if(PmaTextUtils.isEmpty(dictionaryCode)) {
						 dictionaryCode = bean.getOperateType();
					 }
					 DictionaryEntity dictionary = dictionaryDao.findDictionary(dictionaryType, dictionaryCode); 
					 // If no dictionary entry matches, the raw code is shown instead.
					 if(dictionary != null){
						 viewHolder.setText2(R.id.tv_current_status, dictionary.getValueName());
					 }else{
						 viewHolder.setText2(R.id.tv_current_status, dictionaryCode);
					 }
				 }
				 // Name and organisation are written only when non-empty.
				 if(!TextUtils.isEmpty(bean.getOperateName())){
					 viewHolder.setText2(R.id.tv_operate_name, bean.getOperateName());
				 }
				 if(!TextUtils.isEmpty(bean.getOperateOrgName())){
					 viewHolder.setText2(R.id.tv_operate_org_name, bean.getOperateOrgName());
				 }
			 }
		} else if(items.get(position) instanceof ExpWayBIllLocusEntity){
			ExpWayBIllLocusEntity bean = ((ExpWayBIllLocusEntity)items.get(position));
			if(bean!=null){
				if(position == 0){
					viewHolder.findView(R.id.view_top).setVisibility(View.INVISIBLE);
					viewHolder.findImageView(R.id.iv_tips).setImageResource(R.mipmap.pic_ok);
				}else{
					viewHolder.findView(R.id.view_top).setVisibility(View.VISIBLE);
					viewHolder.findImageView(R.id.iv_tips).setImageResource(R.mipmap.circle_grey);
				}
				// Same rule as above: an operate time of 0 leaves the time views unwritten, and
				// the formatted text must contain a space.
				if(bean.getOperateTime() != 0){
					//格式化操作时间
					String signTimeStr = DateUtils.formatMillisStringAsDateTime(String.valueOf(bean.getOperateTime())) ;
					String[] time = signTimeStr.split(" ");
					viewHolder.setText2(R.id.tv_operate_time, time[0]);
					viewHolder.setText2(R.id.tv_operate_date, time[1]);
				}
				// This type carries display text itself, so no dictionary lookup happens here.
				if(!TextUtils.isEmpty(bean.getCurrentStatusChinese()) || !TextUtils.isEmpty(bean.getOperateTypeName())){
					String currentStatus = bean.getCurrentStatusChinese();
					//状态为空时使用操作类型名称
					if(PmaTextUtils.isEmpty(currentStatus)) {
						// Used when the Chinese status text is empty; at least one of the two is
						// non-empty, by the check above.
						currentStatus = bean.getOperateTypeName() ;
					}
					viewHolder.setText2(R.id.tv_current_status, currentStatus);
				}
				// Name and organisation are written only when non-empty.
				if(!TextUtils.isEmpty(bean.getOperateName())){
					viewHolder.setText2(R.id.tv_operate_name, bean.getOperateName());
				}
				if(!TextUtils.isEmpty(bean.getOperateOrgName())){
					viewHolder.setText2(R.id.tv_operate_org_name, bean.getOperateOrgName());
				}
			}
		}
	}

}
