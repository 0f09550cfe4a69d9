package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import c4.m_2;

import com.bumptech.glide.f_2;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import app.callback.Callback;

import app.media3.MediaUtils;

import app.media2.ImageLoader;

public final class GlideImageLoader implements ImageLoader {
	public static GlideImageLoader instance;

	public GlideImageLoader(){

	}

	@Override
	public void initialize(Context context) {
		com.bumptech.glide.b_2.d(context).d();
	}

	@Override
	public void clearCache(Context context) {
		com.bumptech.glide.b_2.d(context).e();
	}

	@Override
	public void loadImage(Context context, String url, ImageView iv) {
		if (MediaUtils.isContextDestroyed(context))
			com.bumptech.glide.b_2.d(context).c(url).z(iv);
	}

	@Override
	public void loadThumbnail(Context context, String url, ImageView imageView) {
		if (MediaUtils.isContextDestroyed(context))
			com.bumptech.glide.b_2.d(context).a().A(url).g(180, 180).m(0.5f)
					.q(new t3.c_2<Bitmap>(new c4.f_2(), new m_2(8)), true)
			.h(android.R.color.darker_gray).z(imageView);
	}

	@Override
	public void loadCircle(Context context, String coverUrl, ImageView imageView) {
		if (MediaUtils.isContextDestroyed(context))
			com.bumptech.glide.b_2.d(context).c(coverUrl).g(200, 200).o(DownsampleStrategy.c, new c4.f_2())
					.h(android.R.color.darker_gray).z(imageView);
	}

	@Override
	public void loadBitmap(final Context context, String url, int width, int height, final Callback<Bitmap> callback) {
		if (MediaUtils.isContextDestroyed(context)) {
			f_2 request = com.bumptech.glide.b_2.d(context).a().g(width, height).A(url);
			request.y(new BitmapTarget(callback), null, request, p4.e_2.a);
		}
	}

	/**
	 * Adapts a Glide load to Callback. The bitmap is passed on success and null on failure, and
	 * nothing is reported when the load is cleared, so callers must treat null as failure.
	 */
	public static final class BitmapTarget extends m4.c_2<Bitmap> {
		private final Callback<Bitmap> callback;
		public BitmapTarget(Callback<Bitmap> callback){
			super();
			this.callback = callback;
		}
		@Override
		public void onResourceReady(Bitmap resource, n4.b_2 transition) {
			// Delivers the loaded bitmap as is, with no null check on callback.
			callback.onCall(resource);
		}

		@Override
		public void onLoadCleared(Drawable placeholder) {

		}

		@Override
		public void onLoadFailed(Drawable errorDrawable) {
			// A failed load is reported as null instead of an error.
			callback.onCall(null);
		}

	}
}
