// Stand-in for uCrop (not served by any registry here): only the members this app calls.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crop screen without an editor: the whole source image, scaled down to the maximum result size,
 * is written as JPEG to the destination (or into the output folder) and returned as the result.
 */
public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Uri source = request.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri destination = request.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        String dir = request.getStringExtra(UCrop.Options.EXTRA_CROP_OUTPUT_DIR);
        if (dir != null && destination != null && destination.getLastPathSegment() != null) {
            destination = Uri.fromFile(new File(dir, destination.getLastPathSegment()));
        }
        int maxWidth = request.getIntExtra(UCrop.Options.EXTRA_MAX_SIZE_X, 0);
        int maxHeight = request.getIntExtra(UCrop.Options.EXTRA_MAX_SIZE_Y, 0);
        try (InputStream in = getContentResolver().openInputStream(source)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IllegalArgumentException("Cannot decode " + source);
            }
            if (maxWidth > 0 && maxHeight > 0 && (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight)) {
                float scale = Math.min(maxWidth / (float) bitmap.getWidth(), maxHeight / (float) bitmap.getHeight());
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
            }
            try (OutputStream out = getContentResolver().openOutputStream(destination)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, new Intent()
                    .putExtra(UCrop.EXTRA_OUTPUT_URI, destination)
                    .putExtra("com.yalantis.ucrop.ImageWidth", bitmap.getWidth())
                    .putExtra("com.yalantis.ucrop.ImageHeight", bitmap.getHeight()));
        } catch (Exception e) {
            setResult(96, new Intent().putExtra("com.yalantis.ucrop.Error", e));
        }
        finish();
    }
}
