// Stand-in for PictureSelector 2.x (com.luck.picture.lib) entry class, written from the app's calls: there is no picker screen; the pick is answered from the image files on the device's storage.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    static final String EXTRA_RESULT = "extra_result_media";

    /** The Activity or Fragment whose onActivityResult receives the pick. */
    final Object owner;

    private PictureSelector(Object owner) {
        this.owner = owner;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this);
    }

    Context context() {
        return owner instanceof Activity ? (Activity) owner : ((Fragment) owner).getActivity();
    }

    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = (List<LocalMedia>) data.getSerializableExtra(EXTRA_RESULT);
        return result != null ? result : new ArrayList<>();
    }
}
