/*
 * Declares the view and presenter roles for submitting single-ticket storage positions: the
 * presenter sends a batch of cargo entries, and the view shows the returned tickets, refreshes its
 * lists and shows an inventory type.
 */
package com.brilarix.pma.android.ui.Mime.singleticket;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.RequestParamete.CargoInfoDto;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.SingleTicketBean;

import java.util.List;

/**
 * 单票仓位提交相关
 */
@SuppressWarnings("WeakerAccess")
public class SingleTicketContract {
	public interface SingleTicketView extends BaseView {

		void showTickets(List<SingleTicketBean> response);
		void refreshFragments();
		void showInventoryType(String type);
	}

	public interface SingleTicketPresenter extends Releasable {
		void submitTicket(LoginVo loginInfo, String cargoType, String inventoryType, List<CargoInfoDto> list);
	}
}
