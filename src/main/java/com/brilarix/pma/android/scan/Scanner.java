/*
 * Contract that every scanner driver implements: start sets it up, trigger asks for a scan, and
 * stop tears it down. Decoded barcodes arrive as broadcasts with BROADCAST_ACTION.
 */
package com.brilarix.pma.android.scan;

/**
 * 统一扫码,开放出来的扫码接口
 */
public interface Scanner {
	/**
	 * 统一扫码广播发送的地址com.depponpma.scan.broadcast
	 */
    String BROADCAST_ACTION = "com.depponpma.scan.broadcast";


    void start() throws BaseScanner.ScanException;


    void trigger();


    void stop() throws BaseScanner.ScanException;
}
