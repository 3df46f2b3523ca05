// Stand-in for Banner 2.x (io.github.youth5201314:banner), written from the app's calls.
package com.youth.banner.listener;

public interface OnPageChangeListener {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
