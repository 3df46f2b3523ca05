package cn.aldarix.app.entity;

/**
 * RSA public key for the password.
 */
public class PublicKeyInfo {

    private String publicKey;

    public String getPublicKey() {
        return publicKey;
    }
}
