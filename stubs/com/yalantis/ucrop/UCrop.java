// Stand-in for uCrop (not served by any registry here): only the members this app calls.
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * Builds the crop request and starts UCropActivity for a result: the source image, the destination
 * and the options travel as intent extras.
 */
public class UCrop {
    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    /**
     * In this stub the key is "output", while uCrop uses "com.yalantis.ucrop.OutputUri"; the
     * request and UCropActivity's result here both use "output".
     */
    public static final String EXTRA_OUTPUT_URI = "output";
    public static final String EXTRA_DATA_SOURCE = "com.yalantis.ucrop.DataSource";
    public static UCropImageEngine imageEngine;

    public final Intent intent = new Intent();
    public final Bundle extras = new Bundle();

    public UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
        extras.putStringArrayList(EXTRA_DATA_SOURCE, dataSource);
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination, dataSource);
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.optionBundle);
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        intent.setClass(context, UCropActivity.class);
        intent.putExtras(extras);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static class Options {
        public static final String EXTRA_FREE_STYLE_CROP = "com.yalantis.ucrop.FreeStyleCrop";
        public static final String EXTRA_MAX_SCALE_MULTIPLIER = "com.yalantis.ucrop.MaxScaleMultiplier";
        public static final String EXTRA_MAX_SIZE_X = "com.yalantis.ucrop.MaxSizeX";
        public static final String EXTRA_MAX_SIZE_Y = "com.yalantis.ucrop.MaxSizeY";
        public static final String EXTRA_CROP_OUTPUT_DIR = "com.yalantis.ucrop.CropOutputDir";

        public final Bundle optionBundle = new Bundle();

        /**
         * UCropActivity in these stubs reads neither this flag nor the scale multiplier, only the
         * size limit and output folder, so there is no crop editor, unlike uCrop's screen.
         */
        public void setFreeStyleCropEnabled(boolean enabled) {
            optionBundle.putBoolean(EXTRA_FREE_STYLE_CROP, enabled);
        }

        public void setMaxScaleMultiplier(float multiplier) {
            optionBundle.putFloat(EXTRA_MAX_SCALE_MULTIPLIER, multiplier);
        }

        public void withMaxResultSize(int width, int height) {
            optionBundle.putInt(EXTRA_MAX_SIZE_X, width);
            optionBundle.putInt(EXTRA_MAX_SIZE_Y, height);
        }

        public void setCropOutputPathDir(String dir) {
            optionBundle.putString(EXTRA_CROP_OUTPUT_DIR, dir);
        }
    }
}
