package app.media;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import app.callback.PathCallback;

import app.media2.MediaPickCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import top.zibin.luban.f_2;
import top.zibin.luban.g_2;

public final class LubanImageCompressor implements MediaPickCallback {
	public static LubanImageCompressor instance;

	@Override
	public void selectMedia(Context context, ArrayList<Uri> list, PathCallback callback) {
		g_2.a_2 builder = new g_2.a_2(context);
		int index = -1;
		// Entries are tested as Object, and each one's list position becomes its index. An entry
		// that is not a String, File or Uri throws before any task is queued.
		for (Object obj : list) {
			index++;
			if (obj instanceof String) {
				builder.d.add(new top.zibin.luban.e_2(builder, (String) obj, index));
			} else if (obj instanceof File) {
				builder.d.add(new top.zibin.luban.d_2(builder, (File) obj, index));

			} else if (obj instanceof Uri) {
				builder.d.add(new f_2(builder, (Uri) obj, index));

			} else {
				throw new IllegalArgumentException("Incoming data type exception, it must be String, File, Uri or Bitmap");
			}
		}
		builder.b = 1024;
		// Results reach the given PathCallback through CompressCallback.
		builder.c = new CompressCallback(callback);

		// queue one compression task per input, or report that there is nothing to compress
		g_2 luban = new g_2(builder, null);
		Context builderContext = builder.a;
		List<top.zibin.luban.c_2> providers = luban.k;
		// Each provider is queued on the serial executor, so inputs run one at a time in list
		// order, and it is removed from luban.k once queued.
		if (providers != null && providers.size() != 0) {
			Iterator<top.zibin.luban.c_2> iterator = luban.k.iterator();
			while (iterator.hasNext()) {
				top.zibin.luban.c_2 provider = iterator.next();
				AsyncTask.SERIAL_EXECUTOR.execute(new ij.a_2(luban, builderContext, provider));
				iterator.remove();
			}
		} else {
			// An empty list produces a single failure report with an empty name instead of one per
			// file.
			ij.c_2 listener = luban.j;
			if (listener != null) {
				listener.b("", new NullPointerException("image file cannot be null"));
			}
		}
	}
	public static final class CompressCallback implements ij.c_2 {
		private final PathCallback callback;
		public CompressCallback(PathCallback callback){
			this.callback = callback;
		}
		@Override
		public void a(String source, File file) {
			// Success with a null file and every failure both report a null path, so a null second
			// argument means no output.
			if (this.callback!=null)
				callback.onComplete(source, file!=null?file.getAbsolutePath():null);
		}

		@Override
		public void b(String name, Throwable e) {
			if (this.callback!=null)
				this.callback.onComplete(name, null);
		}

		@Override
		public void onStart() {

		}
	}
}
