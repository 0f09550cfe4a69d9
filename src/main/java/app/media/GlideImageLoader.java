/*
 * Implements the picture selector's ImageEngine with Glide. Each load first consults
 * MediaUtils.isContextDestroyed and then builds a Glide request for the given context. Plain loads
 * go straight into an ImageView, optionally capped at a size. Grid thumbnails and album covers are
 * resized, cropped and shown over a grey placeholder. loadBitmap instead hands the decoded Bitmap
 * to a Callback through BitmapTarget. Pause and resume act on the request manager tied to the
 * given context.
 */
package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;

import app.callback.Callback;

import app.media3.MediaUtils;


public final class GlideImageLoader implements ImageEngine {
	public static GlideImageLoader instance;

	public GlideImageLoader(){

	}

	@Override
	public void resumeRequests(Context context) {
		Glide.with(context).resumeRequests();
	}

	@Override
	public void pauseRequests(Context context) {
		Glide.with(context).pauseRequests();
	}

	@Override
	public void loadImage(Context context, String url, ImageView iv) {
		if (MediaUtils.isContextDestroyed(context))
			Glide.with(context).load(url).into(iv);
	}

	@Override
	public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
		if (MediaUtils.isContextDestroyed(context))
			Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
	}

	@Override
	public void loadGridImage(Context context, String url, ImageView imageView) {
		// The 180x180 override scaled by sizeMultiplier 0.5 decodes roughly 90x90 pixels; the
		// bitmap is center-cropped first, then its corners rounded with radius 8.
		if (MediaUtils.isContextDestroyed(context))
			Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f)
					.transform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(8)))
			.placeholder(android.R.color.darker_gray).into(imageView);
	}

	@Override
	public void loadAlbumCover(Context context, String coverUrl, ImageView imageView) {
		// Covers are sized to 200x200 and center-cropped only when Glide can apply the crop.
		if (MediaUtils.isContextDestroyed(context))
			Glide.with(context).load(coverUrl).override(200, 200).optionalCenterCrop()
					.placeholder(android.R.color.darker_gray).into(imageView);
	}

	public void loadBitmap(final Context context, String url, int width, int height, final Callback<Bitmap> callback) {
		if (MediaUtils.isContextDestroyed(context)) {
			// The bitmap is decoded at width x height and delivered through BitmapTarget rather
			// than into a view.
			RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().override(width, height).load(url);
			request.into(new BitmapTarget(callback));
		}
	}

	/**
	 * Adapts a Glide target to Callback: a decoded bitmap goes to onCall, and a failed load calls
	 * onCall(null), so callers must handle null.
	 */
	public static final class BitmapTarget extends CustomTarget<Bitmap> {
		private final Callback<Bitmap> callback;
		public BitmapTarget(Callback<Bitmap> callback){
			super();
			this.callback = callback;
		}
		@Override
		public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
			callback.onCall(resource);
		}

		/**
		 * Clearing sends nothing to the callback, so it gets no notice when the bitmap is
		 * released.
		 */
		@Override
		public void onLoadCleared(Drawable placeholder) {

		}

		@Override
		public void onLoadFailed(Drawable errorDrawable) {
			callback.onCall(null);
		}

	}
}
