/*
 * Declares the batch reprint screen's view and presenter types by extending the printing
 * contract's types. Only onQueryError is new.
 */
package com.brilarix.pma.android.ui.Mime.printing;

/**
 * Contract of the batch reprint screen. It reuses the printing contract: the view receives the
 * same callbacks and the presenter makes the same requests.
 */
public interface PrintingAllContract {

  /**
   * Callbacks of the batch reprint screen.
   */
  interface PrintingView extends PrintingContract.PrintPreviewView {

    /**
     * Reports a failed query with its error text.
     */
    void onQueryError(String errInfo);
  }

  /**
   * Requests made by the batch reprint screen.
   */
  interface Presenter extends PrintingContract.SinglePrintView {
  }
}
