/*
 * Shows a bitmap looked up by URL, first from BitmapCache and otherwise by downloading it on a
 * background thread. setImageUrl derives a cache name from the hash of the URL's last path segment
 * and tries the cache. On a miss it starts an ImageDownloader, unless the whole URL's hash key is
 * already in GameApplication.queueMap. The downloader writes the response to a file, decodes it
 * and sends a message to a Handler made in setImageUrl, which shows the bitmap and saves it to the
 * cache. The url field records where the shown bitmap came from, so a repeated call for the same
 * URL does nothing.
 */
package com.evnetia.star.ads.dialog.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.evnetia.star.GameApplication;

import game.core.BitmapCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AsyncImageView extends ImageView {

	/**
	 * Null when the current bitmap was not set from a URL; setImageUrl compares against it to skip
	 * reloading.
	 */
	private String url = null;

	public AsyncImageView(Context context) {
		super(context);
	}

	public AsyncImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AsyncImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		// Clearing the URL makes any later setImageUrl call load again instead of being skipped.
		url = null;
		super.setImageBitmap(bm);
	}

	public void setImageBitmap(Bitmap bm, String url) {
		this.url = url;
		super.setImageBitmap(bm);
	}

	public void setImageUrl(Context context, String url) {
		// A null URL is ignored, and so is the URL already shown.
		if ((this.url == null || !this.url.equals(url)) && url != null) {

			String name = "img-" + url.hashCode();
			int indexBar = url.lastIndexOf("/");
			if (indexBar > 0) {
				name = "img-" + url.substring(indexBar + 1).hashCode();
			}

			Bitmap bmp = null;
			try {
				bmp = BitmapCache.load(name);
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (bmp != null) {
				setImageBitmap(bmp, url);
			} else {
				// This in-flight key hashes the whole URL, unlike the cache name; the downloader
				// adds and removes the same key.
				if (!GameApplication.queueMap.containsKey("img-" + url.hashCode())) {
					final String key = name;
					// new Handler() binds to the calling thread's Looper, so this method must run
					// on a thread that has one, and handleMessage, including setImageBitmap, runs
					// on that thread.
					final Message message =
							new Handler() {
								@Override
								public void handleMessage(Message msg) {

									BitmapHolder bitmapHolder = (BitmapHolder) msg.obj;
									// obj is null when the download failed, so nothing is shown or
									// saved in that case.
									if (bitmapHolder != null) {
										Bitmap bitmap = bitmapHolder.bitmap;
										if (bitmap != null) {
											setImageBitmap(bitmap, bitmapHolder.url);
											BitmapCache.save(key, bitmap);
										}
									}
								}
							}.obtainMessage();
					new Thread(new ImageDownloader(message, url)).start();
				}
			}
		}
	}

	class BitmapHolder {
		Bitmap bitmap;
		String url;

		private BitmapHolder() {
		}
	}

	class ImageDownloader implements Runnable {
		private Message message;
		private String url;

		public ImageDownloader(Message message, String url) {
			this.message = message;
			this.url = url;
		}

		@Override
		public void run() {
			String indexName = "";
			HttpURLConnection c = null;
			InputStream is = null;
			FileOutputStream os = null;
			try {
				try {
					// Marked before connecting so that other setImageUrl calls for this URL start
					// no second download until finally removes the mark.
					GameApplication.queueMap.put("img-" + url.hashCode(), true);
					c = (HttpURLConnection) new URL(url).openConnection();
					is = c.getInputStream();
					int indexBar = url.lastIndexOf("/");
					if (indexBar > 0) {
						indexName = "img-" + url.substring(indexBar + 1).hashCode();
					}

					// The path hashes indexName again, and decodeFile below reads the same path.
					os = new FileOutputStream(
							GameApplication.BITMAPCACHE + File.separator + "img-" + indexName.hashCode());
					int read;
					byte[] buffer = new byte[1024];
					while ((read = is.read(buffer)) != -1) {
						os.write(buffer, 0, read);
					}
					os.flush();
					os.close();
					is.close();
				} catch (Exception e) {
					try {
						if (os != null) {
							os.close();
						}
						if (is != null) {
							is.close();
						}
					} catch (Exception ignored) {
					}
					// Returning here still runs finally, so the handler gets a message whose obj
					// is null.
					return;
				}

				try {
					// decodeFile returns null for data it cannot decode, and the handler then
					// ignores it.
					Bitmap bmp = BitmapFactory.decodeFile(
							GameApplication.BITMAPCACHE + File.separator + "img-" + indexName.hashCode());
					BitmapHolder bitmapHolder = new BitmapHolder();
					bitmapHolder.bitmap = bmp;
					bitmapHolder.url = url;
					message.obj = bitmapHolder;
				} catch (Exception e) {
				}
			} finally {
				if (c != null) {
					c.disconnect();
				}
				// Always notify the handler, even when the download failed
				message.getTarget().sendMessage(message);
				GameApplication.queueMap.remove("img-" + url.hashCode());
			}
		}
	}
}
