/*
 * Starts a uCrop session for the picture selector's CropFileEngine. It configures free-style
 * cropping, a scale limit and a 1080x1080 cap on output size. Cropped files go to a "sandbox"
 * folder under the app's external files directory, created on demand. Preview images inside uCrop
 * are loaded through the nested Glide engine, and the crop result returns to the fragment under
 * requestCode.
 */
package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import com.luck.picture.lib.engine.CropFileEngine;

import java.io.File;
import java.util.ArrayList;

public final class UCropLauncher implements CropFileEngine {
	public static UCropLauncher instance;

	@Override
	public void onStartCrop(Fragment fragment, Uri sourceUri, Uri destinationUri, ArrayList<String> dataCropList, int requestCode) {
		Context context = fragment.requireContext();

		UCrop.Options options = new UCrop.Options();
		options.setFreeStyleCropEnabled(true);
		options.setMaxScaleMultiplier(100);
		// Output larger than 1080 on either side is scaled down by uCrop to fit within 1080x1080.
		options.withMaxResultSize(1080, 1080);

		File externalFilesDir = context.getExternalFilesDir(null);
		// If getExternalFilesDir returns null, the null parent makes this the relative path
		// "sandbox".
		File dir = new File(externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null, "sandbox");
		if (!dir.exists()) {
			dir.mkdirs();
		}

		// A trailing separator is appended so the value is passed as a directory path.
		options.setCropOutputPathDir(dir.getAbsolutePath()+ File.separator);

		UCrop crop = UCrop.of(sourceUri, destinationUri, dataCropList);
		crop.withOptions(options);
		crop.setImageEngine(new GlideCropImageEngine());
		crop.start(fragment.requireContext(), fragment, requestCode);
	}

	/**
	 * Loads uCrop's preview images with Glide at a fixed 180x180 size.
	 */
	public static final class GlideCropImageEngine implements UCropImageEngine {
		@Override
		public void loadImage(Context context, String url, ImageView imageView) {
			com.bumptech.glide.Glide.with(context).load(url).override(180, 180).into(imageView);
		}

		@Override
		public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, UCropImageEngine.OnCallbackListener<Bitmap> call) {

		}
	}
}
