/*
 * Performs RSA encryption, decryption, signing and verification with keys passed as Base64 bytes:
 * private keys in PKCS#8 form and public keys in X.509 form, each decoded through Base64Utils
 * before KeyFactory builds the key. The encrypt methods take raw data and return Base64 output.
 * The decrypt methods take Base64 ciphertext and return the plaintext Base64-encoded again, so
 * callers decode it themselves. Encrypt and decrypt wrap any failure in RuntimeException, while
 * sign returns null and verify returns false instead of throwing.
 */
package cn.aldarix.app.utils;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtils {
	//私钥解密
	public static byte[] decryptByPriKey(byte[] data,byte[] key) {
		try {
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(Base64Utils.decode(key));
            KeyFactory keyf = KeyFactory.getInstance("RSA");
            PrivateKey myprikey = keyf.generatePrivate(priPKCS8);
            //对数据解密
            Cipher cipher = Cipher.getInstance("RSA");
            cipher.init(Cipher.DECRYPT_MODE, myprikey);
            // The decrypted bytes are Base64-encoded again before returning, so a round trip
            // through encryptByPubKey and this method yields the Base64 of the original data, not
            // the data itself.
            return Base64Utils.encodeToByte(cipher.doFinal(Base64Utils.decode(data)));
        } catch (Exception e) {
        	throw new RuntimeException(e);
        }
	}
	//公钥解密
	public static byte[] decryptByPubKey(byte[] data,byte[] key) {
		try {
            X509EncodedKeySpec bobPubKeySpec = new X509EncodedKeySpec(Base64Utils.decode(key));
            //实例化RSA公钥
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey pubKey = keyFactory.generatePublic(bobPubKeySpec);

            //解密
            Cipher cipher = Cipher.getInstance("RSA");
            cipher.init(Cipher.DECRYPT_MODE, pubKey);
            // Pairs with encryptByPriKey: data encrypted with the private key is recovered here
            // with the matching public key, and returned Base64-encoded.
            return Base64Utils.encodeToByte(cipher.doFinal(Base64Utils.decode(data)));
        } catch (Exception e) {
        	throw new RuntimeException(e);
        }
	}
	//私钥加密
	public static byte[] encryptByPriKey(byte[] data,byte[] key) {
		try {
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(Base64Utils.decode(key));
            KeyFactory keyf = KeyFactory.getInstance("RSA");
            PrivateKey myPriKey = keyf.generatePrivate(priPKCS8);
            //对数据加密
            Cipher cipher = Cipher.getInstance("RSA");
            cipher.init(Cipher.ENCRYPT_MODE, myPriKey);
            // Unlike the decrypt methods, the input is used as raw bytes and is not Base64-decoded
            // first.
            return Base64Utils.encodeToByte(cipher.doFinal(data));
        } catch (Exception e) {
        	throw new RuntimeException(e);
        }
	}
	//公钥加密
	public static byte[] encryptByPubKey(byte[] data,byte[] key) {
		try {
            X509EncodedKeySpec bobPubKeySpec = new X509EncodedKeySpec(Base64Utils.decode(key));
            //实例化RSA公钥
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey pubKey = keyFactory.generatePublic(bobPubKeySpec);

            //加密
            Cipher cipher = Cipher.getInstance("RSA");
            cipher.init(Cipher.ENCRYPT_MODE, pubKey);
            return Base64Utils.encodeToByte(cipher.doFinal(data));
        } catch (Exception e) {
        	throw new RuntimeException(e);
        }
	}
	
	//签名
	public static byte[]  sign(byte[] privateKey, String needSign){ 

	  try{ 
	   // 取私钥匙对象  
	   PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(Base64Utils.decode(privateKey));  
	   KeyFactory keyf = KeyFactory.getInstance("RSA");  
	   PrivateKey priKey = keyf.generatePrivate(priPKCS8);  
	   // 用私钥对信息生成数字签名  
	   java.security.Signature signet = java.security.Signature.getInstance("");  
	   signet.initSign(priKey);  
	   // getBytes() uses the platform default charset, so verify must run with the same charset
	   // for the signature to match.
	   signet.update(needSign.getBytes());

	   byte[] signed = Base64Utils.encodeToByte(signet.sign()); 
	   
	   return signed;
	  }catch (java.lang.Exception e){ 
		  System.out.println(""); 
	   e.printStackTrace(); 
	  } 
	   // Reached only after an exception has been printed, so callers must check the result for
	   // null.
	   return null; 
		 } 
	
	//验签
	public static boolean verify(byte[] key,String needSign,byte[] signed){

	  try{ 
		X509EncodedKeySpec pubX509 = new X509EncodedKeySpec(Base64Utils.decode(key));
		KeyFactory keyf = KeyFactory.getInstance("RSA");
		PublicKey pubKey = keyf.generatePublic(pubX509);
	    // 解码由base64编码的数字签名  
	    byte[] signed2 = Base64Utils.decode(signed);  
	    java.security.Signature signatureChecker = java.security.Signature.getInstance("");  
	    signatureChecker.initVerify(pubKey);  
	    // 验证签名是否正常  
	    signatureChecker.update(needSign.getBytes());  
	    // False means the signature does not match; a malformed key or bad Base64 input also ends
	    // as false, because the catch takes every Throwable.
	    boolean isOk = signatureChecker.verify(signed2);  

	    if(isOk){
	    	return true;
	    }else{
	    	return false;
	    }
	  }catch (Throwable e){  
	   System.out.println(""); 
	   e.printStackTrace(); 
	  } 
	  return false; 
	  
	} 
}
