package com.brilarix.pma.android.ui.Mime.unloadNew.waybill;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockScanSubmitList;
import com.brilarix.pma.android.entitys.response.unload.UnloadAddClerkExpResponseBean;
import com.brilarix.pma.android.entitys.response.unload.entity.UnloadLogisticsExpResponseBean;
import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewTaskEntity;
import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewWaybillEntity;
import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewWaybillResponse;
import com.brilarix.pma.android.entitys.response.unloadNew.WKScanResponse;
import com.brilarix.pma.android.entitys.response.unloadNew.WaybillExtendEntity;

import java.util.List;

/**
 * Pairs the unload presenter with its view. Each presenter call answers through view methods:
 * loadTaskWaybills through showWaybillDetail or onRequestFailed, scanWaybill through onScanSuccess
 * or onScanError, submitScannedWaybills through showSubmitResult or showWaybillLists, and
 * scanWaybills through showScanResult or onScanError. The list argument of showWaybillDetail and
 * showLogisticsExp can be null, so views must handle that.
 */
public interface UnloadWaybillContract {

	// 卸车Presenter
	interface WaybillPresenter extends Releasable {
		/**
		 * 加载任务的运单
		 * 
		 * @param loginVo
		 * @param taskNo
		 * @param cargoType
		 */
		void loadTaskWaybills(LoginVo loginVo, String taskNo, String cargoType);

		/**
		 * 扫描运单(单条)
		 * 
		 * @param loginVo
		 * @param unloadNewWaybillEntity
		 * @param isUnload
		 * @param cargoType
		 */
		void scanWaybill(LoginVo loginVo,
				UnloadNewWaybillEntity unloadNewWaybillEntity, boolean isUnload,
				String cargoType);

		/**
		 * 提交已扫描运单
		 * 
		 * @param loginVo
		 * @param loadingList
		 * @param dataList
		 * @param isUnload
		 */
		void submitScannedWaybills(LoginVo loginVo,
				List<UnloadNewWaybillEntity> loadingList,
				List<UnloadNewWaybillEntity> dataList, boolean isUnload);

		/**
		 * 批量扫描运单
		 * 
		 * @param loginVo
		 * @param deliverNo
		 * @param data
		 * @param isOK
		 */
		void scanWaybills(LoginVo loginVo, String deliverNo,
				List<UnloadNewWaybillEntity> data, boolean isOK);

		/**
		 * 提交并完成任务1
		 * 
		 * @param loginVo
		 * @param orderNO
		 */
		void submitUnload(LoginVo loginVo, String orderNO);

		/**
		 * 提交并完成任务2
		 * 
		 * @param loginVo
		 * @param orderNO
		 */
		void finishUnload(LoginVo loginVo, String orderNO, String type);

		/**
		 * 添加签收小件员
		 * 
		 * @param taskEntity
		 * @param loginVo
		 */
		void addClerkExp(UnloadNewTaskEntity taskEntity, LoginVo loginVo);

		/**
		 * 加载物流追踪单号
		 * 
		 * @param loginVo
		 * @param taskEntity
		 */
		void loadLogisticsExp(LoginVo loginVo, UnloadNewTaskEntity taskEntity);

		/**
		 * 上报整合记录
		 * 
		 * @param loginVo
		 * @param tripNo
		 * @param taskNo
		 * @param cargoNo
		 */
		void reportSynthesize(LoginVo loginVo, String tripNo, String taskNo,
				String cargoNo);
	}

	// 开始卸车
	interface WaybillView extends BaseView {

		/**
		 * 加载失败
		 */
		void onRequestFailed();

		/**
		 * 显示扫描结果
		 * 
		 * @param waybillResponse
		 * @param loadingList
		 * @param isUnload
		 */
		void showScanResult(WKScanResponse waybillResponse,
				List<UnloadNewWaybillEntity> loadingList, boolean isUnload);

		/**
		 * 扫描运单(单条)成功
		 * 
		 * @param waybillEntity
		 * @param isUnload
		 * @param cargoType
		 */
		void onScanSuccess(UnloadNewWaybillEntity waybillEntity,
				boolean isUnload, String cargoType);

		/**
		 * 提交成功回调1
		 */
		void onSubmitSuccess();

		/**
		 * 提交成功回调2
		 */
		void onFinishSuccess();

		/**
		 * 显示物流追踪单号
		 * 
		 * @param logisticsExpResponseBean
		 * @param waybillExtendEntities
		 */
		void showLogisticsExp(
				UnloadLogisticsExpResponseBean logisticsExpResponseBean,
				List<WaybillExtendEntity> waybillExtendEntities);

		/**
		 * 显示小件员结果
		 * 
		 * @param bean
		 */
		void showClerkExpResult(UnloadAddClerkExpResponseBean bean);

		/**
		 * 显示任务的运单
		 * 
		 * @param waybillResponse
		 * @param type
		 * @param list
		 */
		void showWaybillDetail(UnloadNewWaybillResponse waybillResponse,
				String type, List<WaybillExtendEntity> list);

		/**
		 * 扫描运单失败
		 * 
		 * @param errorMsg
		 * @param cargoNo
		 */
		void onScanError(String errorMsg, String cargoNo);

		/**
		 * 显示批量扫描运单提交结果
		 * 
		 * @param loadingList
		 * @param dataList
		 * @param result
		 * @param isUnload
		 */
		void showSubmitResult(List<UnloadNewWaybillEntity> loadingList,
				List<UnloadNewWaybillEntity> dataList,
				List<TakeStockScanSubmitList> result, boolean isUnload);

		/**
		 * Called when the batch submit fails. It receives the same two lists that were passed in,
		 * unchanged, so the view can redraw them.
		 */
		void showWaybillLists(List<UnloadNewWaybillEntity> loadingList,
				List<UnloadNewWaybillEntity> dataList);
	}

}
