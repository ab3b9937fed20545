/*
 * Hex-encodes digests of strings: an MD5 of the UTF-8 bytes, and an HMAC-SHA256 of id keyed with
 * key.
 */
package com.torsanix.mainLib.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HashUtil {

    public static String getMD5String(String string) {
        byte[] hash = null;
        try {
            hash = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            LogUtil.log(true,e.toString());
        } catch (UnsupportedEncodingException e) {
            LogUtil.log(true,e.toString());
        }
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // Masking with 0xFF turns the signed byte into 0..255, and values under 0x10 get a
            // leading zero so each byte yields two digits; for example, 0x0A gives "0a".
            int value = b & 0xFF;
            if (value < 0x10)
                hex.append("0");
            hex.append(Integer.toHexString(value));
        }
        return hex.toString();
    }

    /**
     * Both id and key are encoded with the platform default charset here, unlike the MD5 method;
     * any exception is swallowed and digestResult is returned as first set.
     */
    public static String getSHA256String(String id, String key) {
        String digestResult = "";
        try{
            Mac mac = Mac.getInstance("HmacSHA256");
            SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), "HmacSHA256");
            mac.init(secretKey);

            byte[] digest = mac.doFinal(id.getBytes());
            StringBuilder sb = new StringBuilder();
            for (int i = 0; digest != null && i < digest.length; i++) {
                String h = Integer.toHexString(0xFF & digest[i]);
                if (h.length() == 1)
                    sb.append('0');
                sb.append(h);
            }
            digestResult = sb.toString().toLowerCase();
        }
        catch(Exception e){
        }
        return digestResult;
    }
}
