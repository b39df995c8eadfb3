/*
 * Carries one waybill's signing and fee figures as strings, filled either by hand through the two
 * constructors or from JSON through the two static factories, each of which creates a fresh Gson.
 * Gson matches JSON keys to fields by their SerializedName names. An instance can also go through
 * Java serialization.
 */
package com.brilarix.pma.android.entitys;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ShareBean implements Serializable {

    /**
     * Fields are public and have no accessors. Gson reads and writes the SerializedName keys, not
     * the Java names, so changing a key changes the JSON format.
     */
    @SerializedName("userCode")
    public String mUserCode;
    @SerializedName("signerCode")
    public String signerCode;
    @SerializedName("signerName")
    public String signerName;
    @SerializedName("userName")
    public String mUserName;
    @SerializedName("waybillNo")
    public String mWaybillNo;
    @SerializedName("signerT")
    public String mSignerT;
    @SerializedName("receivedCollcetionFee")
    public String mReceivedCollcetionFee;
    @SerializedName("receivedCodFee")
    public String mReceivedCodFee;
    @SerializedName("countFee")
    public String mCountFee;

    /**
     * Leaves mUserCode, mUserName, signerCode and signerName null. The second constructor differs
     * only in also setting mUserName.
     */
    public ShareBean(String waybillNo, String signerT, String receivedCollcetionFee, String receivedCodFee, String countFee) {
        mWaybillNo = waybillNo;
        mSignerT = signerT;
        mReceivedCollcetionFee = receivedCollcetionFee;
        mReceivedCodFee = receivedCodFee;
        mCountFee = countFee;
    }

    public ShareBean(String userName, String waybillNo, String signerT, String receivedCollcetionFee, String receivedCodFee, String countFee) {
        this.mUserName=userName;
        mWaybillNo = waybillNo;
        mSignerT = signerT;
        mReceivedCollcetionFee = receivedCollcetionFee;
        mReceivedCodFee = receivedCodFee;
        mCountFee = countFee;
    }

    @Override
    public String toString() {
        // signerCode and signerName are left out of this text, and null fields print as the word
        // null.
        return "ShareBean{" +
                "mWaybillNo='" + mWaybillNo + '\'' +
                ", mSignerT='" + mSignerT + '\'' +
                ", mReceivedCollcetionFee='" + mReceivedCollcetionFee + '\'' +
                ", mReceivedCodFee='" + mReceivedCodFee + '\'' +
                ", mCountFee='" + mCountFee + '\'' +
                ", mUserCode='" + mUserCode + '\'' +
                ", mUserName='" + mUserName + '\'' +
                '}';
    }

    /**
     * Keys missing from str leave their fields null, and malformed JSON throws Gson's
     * JsonSyntaxException.
     */
    public static ShareBean objectFromData(String str) {

        return new Gson().fromJson(str, ShareBean.class);
    }

    public static List<ShareBean> arrayFromData(String str) {

        // The anonymous TypeToken subclass keeps the ArrayList<ShareBean> element type at run
        // time, so Gson builds ShareBean elements instead of generic maps.
        Type listType = new TypeToken<ArrayList<ShareBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }
}
