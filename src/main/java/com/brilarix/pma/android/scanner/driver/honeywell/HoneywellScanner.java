/*
 * Configures the Honeywell scan service by broadcasting a JSON array of key/value settings, then
 * listens on its own action for decoded data. The settings turn Code128 on, set QR from qrEnabled,
 * require a Code128 minimum length of 7, send output as an intent with this class's action, and
 * keep the browser from launching. stop unregisters the receiver, and trigger does nothing.
 */
package com.brilarix.pma.android.scanner.driver.honeywell;

import android.content.Context;
import android.content.Intent;

import com.brilarix.pma.android.scan.BaseScanner;
import com.brilarix.pma.android.scan.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 描述 霍尼韦尔手持机扫码处理广播器
 *
 */
public class HoneywellScanner extends BaseScanner implements Scanner {

    // 是否启用QR码
    private volatile boolean qrEnabled=false;
    // 扫描结果广播action
    private static final String broadcastAction="com.honeywell.depponbroadcast";
    /**
     * 条形码类型Code128的最小接收的长度限制
     */
    private static final int minCodeLength= 7;

	public HoneywellScanner(Context context) {
		super(context);
	}

	@Override
	public void start() throws ScanException {
		
		// Every setting is an object {"k": name, "v": value}, and every value is sent as a string,
		// including booleans and numbers.
		JSONArray keyArray = new JSONArray();
        JSONObject jsonObjects;
        try {
            // enable code128
            jsonObjects = new JSONObject();
            jsonObjects.put("k","DEC_CODE128_ENABLED");
            jsonObjects.put("v", "true");
            keyArray.put(jsonObjects);
            // 设置qr启用状态
            JSONObject qrSettings = new JSONObject();
            // With qrEnabled at its initial false, this sends DEC_QR_ENABLED with "false".
            if(qrEnabled){
            	qrSettings.put("k","DEC_QR_ENABLED");
            	qrSettings.put("v", "true");
            }else{
            	qrSettings.put("k", "DEC_QR_ENABLED");
            	qrSettings.put("v", "false");
            }
            keyArray.put(qrSettings);
          
            // 设置条形码类型Code128的最小接收的长度限制
            JSONObject codeMinLength = new JSONObject();
            codeMinLength.put("k", "DEC_CODE128_MIN_LENGTH");
            // minCodeLength 7 is sent as the string "7".
            codeMinLength.put("v", String.valueOf(minCodeLength));
            keyArray.put(codeMinLength);
            // 设置输出类型
            JSONObject dataIntent = new JSONObject();
            dataIntent.put("k", "DPR_DATA_INTENT");
            dataIntent.put("v", "true");
            keyArray.put(dataIntent);
            // 不启动默认的浏览器
            JSONObject dataBroseser = new JSONObject();
            dataBroseser.put("k", "DPR_LAUNCH_BROWSER");
            dataBroseser.put("v", "false");
            keyArray.put(dataBroseser);

           //设置扫描成功启动的action
            JSONObject actionSet= new JSONObject();
            actionSet.put("k", "DPR_DATA_INTENT_ACTION");
            // This action must equal the one registered below. Otherwise decoded barcodes never
            // reach this receiver.
            actionSet.put("v", broadcastAction);
            keyArray.put(actionSet);
            
        } catch (JSONException e) {
            // If a JSONException occurs, the array built so far is still sent below.
            e.printStackTrace();
        }
        //发送扫描设置
        Intent intent = new Intent("com.honeywell.depponservice.ACTION_SCAN_SETTINGS");
        intent.putExtra("cmd", "CMD_SET_SCAN_RPOPERTIES");
        // The content is the array's JSON text, for example
        // [{"k":"DEC_CODE128_ENABLED","v":"true"},…].
        intent.putExtra("content", keyArray.toString());
        context.sendBroadcast(intent);
        
        // Registration comes after the settings broadcast. Data arrives on broadcastAction, with
        // the barcode in the "data" extra.
        registerReceiver(broadcastAction, new DataParser(){
			@Override
			public String parse(Context context, Intent intent) {
				// Returns null when the intent has no "data" extra, and that null is logged and
				// re-broadcast.
				return intent.getStringExtra("data");
			}});
	}

	@Override
	public void trigger() {}

	@Override
	public void stop() throws ScanException {
		super.unregisterReceiver();
    }
}
