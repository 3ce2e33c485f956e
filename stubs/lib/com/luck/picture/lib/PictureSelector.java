// Stand-in for PictureSelector 2.x (not served; device stand-in): forResult asks the system for an image; the result hands back the LocalMedia put in it with putIntentResult.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/** The selection options below are accepted as the app sets them; the system picker takes none of them. */
public final class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** The result Intent carrying these media, as the picker would return it. */
    public static Intent putIntentResult(List<LocalMedia> media) {
        return new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(media));
    }

    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // The system picker started by forResult returns the image as the Intent's data URI, not
        // under this extra, so its result reads as an empty list; only Intents built by
        // putIntentResult yield media.
        Object media = data == null ? null : data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        return media == null ? new ArrayList<>() : (List<LocalMedia>) media;
    }

    public void forResult(int requestCode) {
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode);
    }

    public PictureSelector openGallery(int mimeType) { return this; }
    public PictureSelector maxSelectNum(int n) { return this; }
    public PictureSelector minSelectNum(int n) { return this; }
    public PictureSelector imageSpanCount(int n) { return this; }
    public PictureSelector selectionMode(int mode) { return this; }
    public PictureSelector previewImage(boolean b) { return this; }
    public PictureSelector previewVideo(boolean b) { return this; }
    public PictureSelector enablePreviewAudio(boolean b) { return this; }
    public PictureSelector isCamera(boolean b) { return this; }
    public PictureSelector imageFormat(String suffix) { return this; }
    public PictureSelector isZoomAnim(boolean b) { return this; }
    public PictureSelector sizeMultiplier(float f) { return this; }
    public PictureSelector setOutputCameraPath(String path) { return this; }
    public PictureSelector enableCrop(boolean b) { return this; }
    public PictureSelector compress(boolean b) { return this; }
    public PictureSelector withAspectRatio(int x, int y) { return this; }
    public PictureSelector freeStyleCropEnabled(boolean b) { return this; }
    public PictureSelector circleDimmedLayer(boolean b) { return this; }
    public PictureSelector showCropFrame(boolean b) { return this; }
    public PictureSelector showCropGrid(boolean b) { return this; }
    public PictureSelector openClickSound(boolean b) { return this; }
    public PictureSelector minimumCompressSize(int kb) { return this; }
    public PictureSelector synOrAsy(boolean b) { return this; }
    public PictureSelector rotateEnabled(boolean b) { return this; }
    public PictureSelector scaleEnabled(boolean b) { return this; }
    public PictureSelector isDragFrame(boolean b) { return this; }
}
