/*
 * Immutable carrier of the identity value. toString() gives IdentityChange{identity=1} when
 * switching to merchant.
 */
package cn.aldarix.app.entity;

/**
 * Identity the user centre switches to: 0 user, 1 merchant.
 */
public class IdentityChange {

    private int identity;

    public IdentityChange(int identity) {
        this.identity = identity;
    }

    public int getIdentity() {
        return identity;
    }

    @Override
    public String toString() {
        return "IdentityChange{" +
                "identity=" + identity +
                '}';
    }
}
