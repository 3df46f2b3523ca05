/*
 * Thin wrappers that Base64-decode and Base64-encode byte arrays through Apache Commons Codec's
 * Base64 class.
 */
package cn.aldarix.app.utils;

public class Base64Utils {

  //Base64 解码
  public static byte[] decode(byte []base64) {
    return org.apache.commons.codec.binary.Base64.decodeBase64(base64);
  }

  //Base64 编码
  public static byte[] encodeToByte(byte []bytes) {
    return org.apache.commons.codec.binary.Base64.encodeBase64(bytes);
  }


}
