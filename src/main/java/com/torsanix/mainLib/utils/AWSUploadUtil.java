/*
 * Uploads a local file to an S3 bucket on a new background thread and reports either the public
 * URL or the exception to a listener. The client gets its credentials from an object that runs the
 * stored id and secret through decryptPassword each time the SDK asks for them. decryptPassword
 * falls back to the raw stored value when decoding or decryption fails.
 */
package com.torsanix.mainLib.utils;

import android.util.Base64;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.PutObjectRequest;

import java.io.File;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class AWSUploadUtil {

    private static String KeyId,key= "";;
    static {
        KeyId = "AWS_ACCESS_KEY_ID_PLACEHOLDER";
        key = "AWS_SECRET_KEY_PLACEHOLDER";

    }
    /**
     * The listener is called on the worker thread, not on the caller's thread. Any exception from
     * building the client, reading the file or the upload is sent to failed.
     */
    public static void upLoadFile(final String dirType,final String filePath,final UploadResultListener uploadResultListener) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    //创建 S3 客户端
                    AmazonS3Client s3 = new AmazonS3Client(new MyAWSCredentials());
                    s3.setRegion(Region.getRegion(Regions.US_WEST_2));
                    File file = new File(filePath);
                    //定义文件名 以及所要上传的 bucket

                    String endName =  filePath.split(File.separator)[filePath.split(File.separator).length-1];
                    String fileName = System.currentTimeMillis()+"_"+endName;
                    // The object key joins a fixed prefix, the dirType folder and the timestamped
                    // name with File.separator. The same key is built again below to ask for its
                    // URL, so the two expressions must stay identical.
                    PutObjectRequest por = new PutObjectRequest("livegirl", "22m"+File.separator+dirType+File.separator+fileName, file);
                    // The public-read ACL lets the returned resource URL be fetched without
                    // credentials.
                    por.withCannedAcl(CannedAccessControlList.PublicRead);
                    s3.putObject(por);
                    uploadResultListener.success(s3.getResourceUrl("livegirl", "22m"+File.separator+dirType+File.separator+fileName));
                } catch (Exception e) {
                    uploadResultListener.failed(e);
                }
            }
        }.start();
    }

    /**
     * Base64-decodes the input, then DES-decrypts it with a key built from the UTF-8 bytes of the
     * local string. Any failure is swallowed and the input is returned unchanged. The plaintext
     * bytes are turned into a String with the platform default charset.
     */
    private static String decryptPassword(String encryptedPwd) {
        String decryptedPwd = encryptedPwd;
        try {
            // DECRYPT PASSWORD
            String key = "DES_KEY_PLACEHOLDER";
            DESKeySpec keySpec;
            keySpec = new DESKeySpec(key.getBytes("UTF-8"));

            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(keySpec);

            byte[] encryptedWithoutB64 = Base64.decode(encryptedPwd, Base64.DEFAULT);

            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] plainTextPwdBytes = cipher.doFinal(encryptedWithoutB64);

            decryptedPwd = new String(plainTextPwdBytes);
        } catch (Exception e) {
        }

        return decryptedPwd;
    }

    /**
     * Builds no cached value, so every getter call runs the decryption again.
     */
    private static class MyAWSCredentials implements AWSCredentials
    {
        @Override
        public String getAWSAccessKeyId()
        {
            return decryptPassword(KeyId);
        }

        @Override
        public String getAWSSecretKey()
        {
            return decryptPassword(key);
        }
    }

    public interface UploadResultListener {
        void success(String res);
        void failed(Exception e);
    }
}
