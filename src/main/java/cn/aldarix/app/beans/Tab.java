/*
 * Pairs an icon resource, a text value and a Fragment for one tab; the constructor takes them in
 * the order image, text, fragment.
 */
package cn.aldarix.app.beans;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

public class Tab {
    private int Text;
    private int Image;
    private Fragment fragment;

    public Tab(@DrawableRes int image, int Text, Fragment fragment) {
        this.Image = image;
        this.Text = Text;
        this.fragment = fragment;
    }


    public int getText() {
        return Text;
    }

    public void setText(int text) {
        Text = text;
    }

    public int getImage() {
        return Image;
    }

    public void setImage(int image) {
        Image = image;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

}
