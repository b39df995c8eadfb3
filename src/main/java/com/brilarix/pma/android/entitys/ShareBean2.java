/*
 * Holds the same waybill fee fields as ShareBean plus the signer's code and name, with no user
 * fields. It is parsed from JSON by SerializedName keys through two static factories.
 */
package com.brilarix.pma.android.entitys;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ShareBean2 implements Serializable {

    @SerializedName("signerCode")
    public String mSignerCode;
    @SerializedName("signerName")
    public String mSignerName;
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
     * The only constructor leaves mSignerCode and mSignerName null, so they are set only by JSON
     * parsing or by direct assignment.
     */
    public ShareBean2(String waybillNo, String signerT, String receivedCollcetionFee, String receivedCodFee, String countFee) {
        mWaybillNo = waybillNo;
        mSignerT = signerT;
        mReceivedCollcetionFee = receivedCollcetionFee;
        mReceivedCodFee = receivedCodFee;
        mCountFee = countFee;
    }


    @Override
    public String toString() {
        // The text starts with ShareBean and shows mSignerCode and mSignerName under the labels
        // mUserCode and mUserName, so log lines from both classes look alike.
        return "ShareBean{" +
                "mWaybillNo='" + mWaybillNo + '\'' +
                ", mSignerT='" + mSignerT + '\'' +
                ", mReceivedCollcetionFee='" + mReceivedCollcetionFee + '\'' +
                ", mReceivedCodFee='" + mReceivedCodFee + '\'' +
                ", mCountFee='" + mCountFee + '\'' +
                ", mUserCode='" + mSignerCode + '\'' +
                ", mUserName='" + mSignerName + '\'' +
                '}';
    }

    public static ShareBean2 objectFromData(String str) {

        return new Gson().fromJson(str, ShareBean2.class);
    }

    public static List<ShareBean2> arrayFromData(String str) {

        // The TypeToken keeps the element type so that each JSON array entry becomes a ShareBean2.
        // An input of JSON null yields null, not an empty list.
        Type listType = new TypeToken<ArrayList<ShareBean2>>() {}.getType();

        return new Gson().fromJson(str, listType);
    }
}
