/*
 * Encrypts text with RSA keys supplied as Base64 strings and returns the ciphertext as Base64
 * without line breaks. Each method decodes the key bytes, turns them into a key through
 * KeyFactory, runs a single Cipher.doFinal over the text's bytes and encodes the result. The
 * public-key method uses PKCS#1 v1.5 padding and picks the key-factory provider by Android
 * version. The other method builds a private key from PKCS#8 bytes and uses the default RSA
 * transformation.
 */
package cn.aldarix.app.utils;

import android.annotation.SuppressLint;
import android.os.Build;
import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * 公钥加密
 */
public class RSAUtil {
    /**
     * 公钥加密 context=原始字符串 pulbicKey = 公钥
     */
    @SuppressLint("NewApi")
    public static String encryptByPublicKey(String context, String pulbicKey) throws Exception {
        String cipherText = "";
        // The key must be Base64 text of an X.509 SubjectPublicKeyInfo; malformed Base64 makes
        // decode throw IllegalArgumentException, and bytes that are not such a key make
        // generatePublic throw InvalidKeySpecException.
        byte[] keyBytes = Base64.decode(pulbicKey.getBytes(), Base64.NO_WRAP);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory factory;
        // From API 28 (P) the default provider is used; earlier releases name the BouncyCastle
        // provider "BC" explicitly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            factory = KeyFactory.getInstance("RSA");
        } else {
            factory = KeyFactory.getInstance("RSA", "BC");
        }
        PublicKey publicKey = factory.generatePublic(keySpec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // A single doFinal means the text must fit in one RSA block: PKCS#1 padding takes 11
        // bytes, so a 2048-bit key (256 bytes) accepts at most 245 bytes, and longer input throws
        // IllegalBlockSizeException. getBytes uses the platform default charset.
        cipherText = Base64.encodeToString(cipher.doFinal(context.getBytes()), Base64.NO_WRAP);
        return cipherText;
    }

    /**
     * Follows the same steps as encryptByPublicKey, but with a private key built from PKCS#8 bytes
     * and the provider's default padding for "RSA". It declares each checked exception instead of
     * Exception.
     */
    public static String testEncrypt(String data, String privateKey) throws NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, InvalidKeyException {
        //将base64转为PKCS8EncodedKeySpec对象
        String cipherText = "";
        byte[] keyBytes = Base64.decode(privateKey.getBytes(), Base64.NO_WRAP);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory factory;
        factory = KeyFactory.getInstance("RSA");
        PrivateKey rsaKey = factory.generatePrivate(keySpec);
        Cipher cipher = Cipher.getInstance("RSA");
        cipher.init(Cipher.ENCRYPT_MODE, rsaKey);
        cipherText = Base64.encodeToString(cipher.doFinal(data.getBytes()), Base64.NO_WRAP);
        return cipherText;
    }
}
