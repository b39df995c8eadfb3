/*
 * Builds an encrypted, signed request string from the current user's employee code, session token
 * and a millisecond timestamp. buildSignedRequest collects these in a TreeMap, and signParams
 * signs buildQueryString's rendering of them. The Base64 signature is then added under "sign", and
 * the whole map is serialized to JSON by Gson and AES-encrypted. Text is encoded as UTF-8, and
 * Base64 comes from commons-codec. Any failure yields an empty string instead of an exception.
 */
package com.brilarix.pma.android.utils.crypto;

import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.google.gson.Gson;

import java.security.KeyFactory;
import java.security.Signature;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

public class SignUtil
{

    public static final String PRIVATE_KEY = "YOUR_RSA_PRIVATE_KEY";

    private static final String RSA_ALGORITHM = "RSA";

    private static final String AES_ALGORITHM = "AES";

    private static final String CHARSET = "UTF-8";

    private static final String SHA1_SIGN_ALGORITHM = "SHA1WithRSA";

    private static final String SHA256_SIGN_ALGORITHM = "SHA256WithRSA";

    public static String buildSignedRequest()
    {
        String result = "";
        TreeMap<String, String> params = new TreeMap<>();
        String custCode = UserManager.getUserEntity().getEmpCode();
        String token = UserManager.getToken();
        params.put("custCode", custCode);
        params.put("token", token);
        params.put("timestamp", DateUtils.getCurrentTimeMillis() + "");
        // Passing RSA_ALGORITHM selects SHA256WithRSA; the signature is taken before "sign" enters
        // the map.
        String sign = signParams(params, PRIVATE_KEY, RSA_ALGORITHM);
        // A failed signature comes back empty, so encryption is skipped and the empty result
        // returned.
        if (!PmaTextUtils.isEmpty(sign))
        {
            params.put("sign", sign);
            try
            {
                Gson gson = new Gson();
                // Gson writes the TreeMap in ascending key order: custCode, sign, timestamp,
                // token.
                String json = gson.toJson(params);
                result = aesEncrypt(json, "YOUR_AES_KEY");
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return result;
    }

    // "RSA" selects SHA256WithRSA, anything else SHA1WithRSA
    public static String signParams(TreeMap<String, String> params, String privateKey, String algorithm)
    {
        StringBuilder params2SignBuilder = buildQueryString(params);
        try
        {
            String sign = rsaSign(params2SignBuilder.toString(), privateKey, RSA_ALGORITHM.equals(algorithm));
            return sign;
        }
        catch (Exception e)
        {
            // Every exception, including an unparsable key, is reported only as an empty string.
            return "";
        }
    }

    public static StringBuilder buildQueryString(TreeMap<String, String> params)
    {
        StringBuilder query = new StringBuilder();
        // Keys come out in reverse lexicographic order, giving token=…&timestamp=…&custCode=…; a
        // verifier rebuilding the string needs this same order.
        Set<Map.Entry<String, String>> entrySet = params.descendingMap().entrySet();
        for (Map.Entry<String, String> entry : entrySet)
        {
            String key = entry.getKey();
            // The sign entry and null values are left out, so the signature covers only the other
            // parameters.
            if (!"sign".equals(key) && entry.getValue() != null)
            {
                query.append(key)
                        .append('=')
                        .append(entry.getValue())
                        .append('&');
            }
        }
        // Drops the trailing '&'; an empty map leaves an empty builder.
        if (query.length() > 1)
        {
            query.deleteCharAt(query.length() - 1);
        }
        return query;
    }


    /**
     * 签名方法
     */
    public static String rsaSign(String content, String privateKey, boolean isSha256) throws Exception {

        RSAPrivateKey priKey = loadPrivateKey(privateKey);

        Signature signature = Signature.getInstance(getSignAlgorithm(isSha256));

        signature.initSign(priKey);
        signature.update(content.getBytes(CHARSET));
        byte[] signed = signature.sign();

        return Base64.encodeBase64String(signed);
    }

    /**
     * 获取私钥
     */
    public static RSAPrivateKey loadPrivateKey(String privatekey) throws Exception {
        // Input must be Base64 of PKCS#8 DER.
        byte[] keyBytes = Base64.decodeBase64(privatekey);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);

        RSAPrivateKey key = (RSAPrivateKey)KeyFactory.getInstance(RSA_ALGORITHM).generatePrivate(keySpec);

        return key;
    }

    /**
     * AES 加密，用于提交数据的加密
     */
    public static String aesEncrypt(String content, String aesKey) throws Exception {
        SecretKeySpec key = createAesKey(aesKey);
        // The bare "AES" transformation leaves mode and padding to the provider's defaults, which
        // the receiver must match.
        Cipher cipher = Cipher.getInstance(AES_ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] cipherBytes = cipher.doFinal(content.getBytes(CHARSET));
        return Base64.encodeBase64String(cipherBytes);
    }


    public static SecretKeySpec createAesKey(String aesBase64Key) {

        // Decoded keys must be 16, 24 or 32 bytes long, or cipher.init in aesEncrypt throws.
        byte[] skey = Base64.decodeBase64(aesBase64Key);
        System.out.println(skey.length);
        SecretKeySpec aesKey = new SecretKeySpec(skey, AES_ALGORITHM);
        return aesKey;
    }

    private static String getSignAlgorithm(boolean rsa2) {
        return rsa2 ? SHA256_SIGN_ALGORITHM : SHA1_SIGN_ALGORITHM;
    }



}
