/*
 * Compresses picked images with Luban for the picture selector's CompressFileEngine. Every input
 * is queued on one Luban builder, a size threshold is set, and results come back per item through
 * CompressCallback. A success reports the output file's absolute path under its source key, and a
 * failure reports null.
 */
package app.media;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public final class LubanImageCompressor implements CompressFileEngine {
	public static LubanImageCompressor instance;

	@Override
	public void onStartCompress(Context context, ArrayList<Uri> list, OnKeyValueResultCallbackListener callback) {
		Luban.Builder builder = Luban.with(context);
		int index = -1;
		// Items are tested by runtime type; any type other than String, File or Uri throws
		// IllegalArgumentException before anything is launched.
		for (Object obj : list) {
			index++;
			if (obj instanceof String) {
				builder.load((String) obj);
			} else if (obj instanceof File) {
				builder.load((File) obj);

			} else if (obj instanceof Uri) {
				builder.load((Uri) obj);

			} else {
				throw new IllegalArgumentException("Incoming data type exception, it must be String, File, Uri or Bitmap");
			}
		}
		// Sets Luban's ignore threshold to 1024; inputs below it are not compressed.
		builder.ignoreBy(1024);
		builder.setCompressListener(new CompressCallback(callback));

		// queue one compression task per input, or report that there is nothing to compress
		builder.launch();
	}
	/**
	 * Forwards Luban results to the selector's key/value listener; with a null listener, results
	 * are dropped.
	 */
	public static final class CompressCallback implements OnNewCompressListener {
		private final OnKeyValueResultCallbackListener callback;
		public CompressCallback(OnKeyValueResultCallbackListener callback){
			this.callback = callback;
		}
		@Override
		public void onSuccess(String source, File file) {
			if (this.callback!=null)
				callback.onCallback(source, file!=null?file.getAbsolutePath():null);
		}

		@Override
		public void onError(String name, Throwable e) {
			if (this.callback!=null)
				this.callback.onCallback(name, null);
		}

		@Override
		public void onStart() {

		}
	}
}
