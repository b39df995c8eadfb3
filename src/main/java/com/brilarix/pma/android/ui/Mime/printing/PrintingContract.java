/*
 * Declares the two interfaces that link the printing screens: PrintPreviewView, a BaseView whose
 * methods take print beans, layouts, selectable lists and a ChangePrintResponseEntity, and
 * SinglePrintView, a Releasable whose methods take the logged-in LoginVo plus a waybill number or
 * beans to query or commit printing.
 */
package com.brilarix.pma.android.ui.Mime.printing;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.response.ChangePrintResponseEntity;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.PrintSignleBean;
import com.brilarix.pma.android.entitys.response.PrintSignleBeanSelect;
import com.brilarix.print.model.PrintLayout;

import java.util.List;

public interface PrintingContract {
  interface PrintPreviewView extends BaseView {

    void showPrintLayouts(PrintSignleBean printBean,
                          List<PrintLayout> printLayouts,
                          List<PrintSignleBeanSelect> printList);

    void showPrintList(List<PrintSignleBeanSelect> tmsPrintUrl);

    /**
     * Takes a bean, a selection list and an int position, the same shape of inputs that
     * queryPrintSingle below accepts alongside its LoginVo and strings.
     */
    void showPrintData(PrintSignleBean printBean, List<PrintSignleBeanSelect> selectList, int position);

    void showChangedList(List<PrintSignleBeanSelect> tmsPrintUrl);

    void fillPreview(ChangePrintResponseEntity expList);
  }

  interface SinglePrintView extends Releasable {

    void queryPrintSingle(LoginVo loginVo,String waybillNo, List<PrintSignleBeanSelect> printSignleBeanList,String haventPrintSelect,int selectPosition);

    void commitPrint(LoginVo loginVo,PrintSignleBean signleBean, List<PrintSignleBeanSelect> printSignleBeanList);

    void queryPrintList(LoginVo loginVo,String waybillNo);

    void queryChangePrint(LoginVo loginVo,String waybillNo);
  }
}
