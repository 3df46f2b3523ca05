// Stand-in for AndroidPicker WheelPicker 4.x (com.github.gzu-liyujiang.AndroidPicker), written from the app's calls.
package com.github.gzuliyujiang.wheelpicker.contract;

import java.util.List;

/** Gives the items of three linked wheels; the second and third depend on the wheels before them. */
public interface LinkageProvider {

    boolean firstLevelVisible();

    boolean thirdLevelVisible();

    List<?> provideFirstData();

    List<?> linkageSecondData(int firstIndex);

    List<?> linkageThirdData(int firstIndex, int secondIndex);

    int findFirstIndex(Object firstValue);

    int findSecondIndex(int firstIndex, Object secondValue);

    int findThirdIndex(int firstIndex, int secondIndex, Object thirdValue);
}
