/*
 * Full-screen viewer for the user's saved works: it shows one record at a time with pinch zoom,
 * steps through the saved list with next and previous, and offers delete, share and
 * set-as-wallpaper on the shown file. onCreate reads the start position and an optional JSON
 * record from the intent, posts a reload of the list from AppUtils.getSavedWorks, and then binds
 * the views. The posted reload runs after binding, so it is what first fills items and totalCount.
 * startIndex, totalCount, items and currentItem are shared by navigation, deletion and image
 * display. Both click listeners bump one counter that loads an ad on the sixth click.
 */
package animal.face.camera.App.Abc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import animal.face.camera.Basic.Tills.AppUtils;
import animal.face.camera.Basic.Tills.AppHelper;
import animal.face.camera.Basic.Tills.Logger;
import animal.face.camera.Basic.Tills.PictureConfig;
import animal.face.camera.Basic.zoom.PhotoZoomAttacher;
import animal.face.camera.Basic.model.Record;
import animal.face.camera.Basic.dialog.DialogManager;
import animal.face.camera.Basic.image.ImageUrlBuilder;
import animal.face.camera.R;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.io.File;
import java.util.ArrayList;

public class MyWorksViews extends PermissionAdActivity {

	/**
	 * Taken from the runtime class, so a subclass logs under its own simple name.
	 */
	private String logTag = this.getClass().getSimpleName();

	private ImageView fullPhotoView;
	private PhotoZoomAttacher photoAttacher;
	private FrameLayout previousButton, nextButton;
	private ImageView previousImage, nextImage;
	private FrameLayout deleteButton, shareButton, wallpaperButton;
	private ImageView deleteImage, shareImage, wallpaperImage;
	private AlertDialog shareDialog;
	/**
	 * The ImageLoader singleton, used both for the full photo and for the share dialog preview,
	 * whose caches showShareDialog clears.
	 */
	ImageLoader imageLoader;
	private DialogManager toaster = new DialogManager();

	private boolean imageLoaded = false;
	/**
	 * Refilled from AppUtils.getSavedWorks on every reloadItems run; startIndex indexes into this
	 * list.
	 */
	private ArrayList<Record> items = new ArrayList<Record>();
	private Record currentItem;
	/**
	 * Position of the shown record in items. It starts from the intent's "start" extra and is
	 * changed only by showNext and showPrevious.
	 */
	private int startIndex = 0;
	/**
	 * Starts from the intent's "total" extra, but each reload overwrites it with items.size().
	 * After the first reload it therefore matches the list length.
	 */
	private int totalCount = 0;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		setThemeActive(false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.image_views);

		// With ads on, a banner is added to banner_container; otherwise the container is hidden so
		// it takes no space.
		if (AppUtils.shouldShowAds(getActivity())) {
			AdView adView = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
			LinearLayout container = (LinearLayout) findViewById(R.id.banner_container);
			container.addView(adView);
			adView.loadAd();
		}else {
			LinearLayout container = (LinearLayout) findViewById(R.id.banner_container);
			container.setVisibility(View.GONE);
		}

		// get start index and total count, user may move next or previous
		this.readIntentExtras();

		// init image loader
		this.initImageLoader();

		// load current folder items
		reloadItems(0);

		// init view
		this.bindViews();
	}

	/**
	 * The "start" and "total" extras are read as strings and parsed. A non-numeric value makes
	 * parseInt throw, and nothing in this method catches it.
	 */
	private void readIntentExtras() {
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			if (bundle.containsKey("start")) {
				this.startIndex = Integer.parseInt(bundle.getString("start"));
			}
			if (bundle.containsKey("total")) {
				this.totalCount = Integer.parseInt(bundle.getString("total"));
			}
			// When a record arrives as JSON, bindViews displays it at once and the posted reload
			// skips loadCurrentItem, leaving startIndex as given.
			if (bundle.containsKey("FrameCategory")) {
				String recordJson = bundle.getString("FrameCategory");
				Logger.logError(logTag, "FrameCategory Image Deatails::" + recordJson);
				currentItem = new Record();
				currentItem = new Gson().fromJson(recordJson, Record.class);
			}
		}
	}

	private void initImageLoader() {
		try {
			this.imageLoader = ImageLoader.getInstance();
		} catch (Exception e) {
			Logger.logException(e);
		}
	}

	/**
	 * Both navigation buttons share navClickListener, and the three action buttons share
	 * actionClickListener. Those listeners tell buttons apart by comparing the clicked view with
	 * these fields, so the fields must be set before any click.
	 */
	private void bindViews() {

		this.nextImage = (ImageView) findViewById(R.id.img_next);
		this.nextButton = (FrameLayout) findViewById(R.id.frm_next);
		this.nextButton.setOnClickListener(this.navClickListener);

		this.previousImage = (ImageView) findViewById(R.id.img_previous);
		this.previousButton = (FrameLayout) findViewById(R.id.frm_previous);
		this.previousButton.setOnClickListener(this.navClickListener);

		this.shareImage = (ImageView) findViewById(R.id.imgShare);
		this.shareButton = (FrameLayout) findViewById(R.id.frmShare);
		this.shareButton.setOnClickListener(this.actionClickListener);

		this.deleteImage = (ImageView) findViewById(R.id.imgDownload);
		// This button carries the delete icon. Its click passes the file to AppUtils.deleteSavedWork and then
		// reloads with action 1.
		this.deleteImage.setImageResource(R.drawable.ic_delete);
		this.deleteButton = (FrameLayout) findViewById(R.id.frmDownload);
		this.deleteButton.setOnClickListener(this.actionClickListener);

		this.wallpaperImage = (ImageView) findViewById(R.id.imgSetAsWallpaper);
		this.wallpaperButton = (FrameLayout) findViewById(R.id.frmSetAsWallpaper);
		this.wallpaperButton.setOnClickListener(this.actionClickListener);

		this.fullPhotoView = (ImageView) findViewById(R.id.imgFullPhoto);
		// The zoom attacher wraps fullPhotoView. displayImage refreshes and resets it after each
		// new bitmap loads.
		this.photoAttacher = new PhotoZoomAttacher(this.fullPhotoView);
		this.photoAttacher.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

		// The posted reload has not run yet, so items is still empty and loadCurrentItem returns
		// without showing anything. The reload later calls it again.
		if (this.currentItem != null) {
			this.displayImage();
		} else {
			this.loadCurrentItem();
		}
	}

	// choose which item to show after the current one was deleted
	private void openAdjacentItem() {
		// The deleted record was the last one. Example: index 3 of 4 is deleted, totalCount
		// becomes 3, and showPrevious moves to index 2. When nothing is left, the activity goes
		// back.
		if (this.startIndex == this.totalCount) {
			if (this.totalCount == 0) {
				this.getActivity().onBackPressed();
			} else {
				this.showPrevious();
			}
		} else if (this.totalCount == 1 && this.startIndex == 0) {
			this.loadCurrentItem();
		} else if (this.totalCount > 1 && this.startIndex == 0) {
			this.loadCurrentItem();
		} else {
			this.showPrevious();
		}
	}

	/**
	 * Called after each successful load. It checks whether startIndex sits at the last or the
	 * first position.
	 */
	private void updateNavColors() {
		if (this.startIndex == (this.totalCount - 1)) {
			this.dimNextButton();
		}
		if( this.startIndex == 0 ){
			this.dimPreviousButton();
		}
	}

	private void dimNextButton() {
		Color.parseColor("#4D4D4D");
	}

	private void enableNextButton() {
		Color.parseColor("#FFFFFF");
	}

	private void dimPreviousButton() {
		Color.parseColor("#4D4D4D");
	}

	private void enablePreviousButton() {
		Color.parseColor("#FFFFFF");
	}

	/**
	 * Advances only while another record follows. Example: totalCount 3 and startIndex 2 fail 2 <
	 * 2, so the index stays put.
	 */
	private void showNext() {
		if (this.startIndex < (this.totalCount - 1)) {
			this.startIndex++;
			this.enableNextButton();
			this.enablePreviousButton();
			this.loadCurrentItem();
		} else {
			this.dimNextButton();
		}
	}

	/**
	 * Steps back only while startIndex is above 0, so it never goes negative.
	 */
	private void showPrevious() {
		if (this.startIndex > 0) {
			this.startIndex--;
			this.enableNextButton();
			this.enablePreviousButton();
			this.loadCurrentItem();
		} else {
			this.dimPreviousButton();
		}
	}

	/**
	 * The size check keeps get() in range while items is empty or shorter than startIndex, as
	 * before the first reload.
	 */
	private void loadCurrentItem() {
		try {
			if (this.items.size() > this.startIndex) {
				this.currentItem = this.items.get(this.startIndex);
				this.displayImage();
			}
		} catch (Exception e) {
			Logger.logException(e);
		}
	}

	private void displayImage() {
		// The view is cleared first so the previous record is not shown while the new one loads.
		this.fullPhotoView.setImageResource(android.R.color.transparent);
		this.fullPhotoView.setImageBitmap(null);
		// The URI comes from ImageUrlBuilder for currentItem. The action buttons are disabled from
		// the start of loading, and only a completed load enables them again.
		this.imageLoader.displayImage(ImageUrlBuilder.build(this.getActivity(), this.currentItem), this.fullPhotoView, new ImageLoadingListener() {
			@Override
			public void onLoadingStarted(String imageUri, View view) {
				setThemeActive(true);
				disableActions();
			}

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				try {
					setThemeActive(false);
					// The attacher is refreshed and reset only after the new bitmap is in the
					// view, before the actions are enabled again.
					photoAttacher.update();
					photoAttacher.resetZoom();
					imageLoaded = true;
					enableActions();
					updateNavColors();
				} catch (Exception e) {
					Logger.logException(e);
				}
			}

			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
				try {
					setThemeActive(false);
					toaster.showToast(getActivity(), getString(R.string.Fail_to_load_image));
				} catch (Exception e) {
					Logger.logException(e);
				}
			}

			@Override
			public void onLoadingCancelled(String imageUri, View view) {
				try {
					setThemeActive(false);
				} catch (Exception e) {
					Logger.logException(e);
				}
			}
		});
	}

	private void enableActions() {
		deleteButton.setEnabled(true);
		wallpaperButton.setEnabled(true);
		shareButton.setEnabled(true);
	}

	private void disableActions() {
		deleteButton.setEnabled(false);
		wallpaperButton.setEnabled(false);
		shareButton.setEnabled(false);
	}

	View.OnClickListener actionClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// clickCount is shared with navClickListener, so the sixth click counts taps on either
			// group of buttons.
			clickCount++;
			if(clickCount == 6 && AppUtils.shouldShowAds(getActivity()) ){
				loadAd();
				clickCount = 0;
			}
			
			boolean hasPermission = true;
			// check runtime permission
			if (!hasStoragePermission()) {
				requestStoragePermission(PictureConfig.storagePermissionRequest);
				hasPermission = false;
			}
			if (hasPermission && currentItem != null) {
				if (v == deleteButton) {
					// Record.text holds the saved file's path. A null or empty path gets the "not
					// in memory card" toast instead.
					if (currentItem.text != null && currentItem.text.length() > 0) {
						File src = new File(currentItem.text);
						AppUtils.deleteSavedWork(getActivity(), src);
						// Action 1 makes the posted reload call openAdjacentItem once the list has
						// been refreshed.
						reloadItems(1);
					} else {
						toaster.showToast(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
					}
				} else if (v == wallpaperButton) {
					wallpaperCurrent();
				} else if (v == shareButton) {
					shareCurrent();
				}
			}
		}
	};
	
	/**
	 * Uses the same path check as delete and share before handing off to setAsWallpaper.
	 */
	private void wallpaperCurrent() {
		if (currentItem.text != null && currentItem.text.length() > 0) {
			setAsWallpaper(currentItem.text);
		} else {
			toaster.showToast(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
		}
	}

	/**
	 * The click counter read and reset by both click listeners.
	 */
	int clickCount = 0;
	View.OnClickListener navClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			clickCount++;
			if(clickCount == 6 && AppUtils.shouldShowAds(getActivity()) ){
				loadAd();
				clickCount = 0;
			}
			
			if (v == nextButton) {
				showNext();
			} else if (v == previousButton) {
				showPrevious();
			}
		}
	};

	/**
	 * Does nothing when no dialog exists. It nulls the field so the next showShareDialog builds a
	 * fresh dialog.
	 */
	private void dismissShareDialog() {
		try {
			if (this.shareDialog != null) {
				if (this.shareDialog.isShowing()) {
					this.shareDialog.dismiss();
				}
				this.shareDialog.cancel();
				this.shareDialog = null;
			}
		} catch (Exception e) {
			Logger.logException(e);
		}
	}

	/**
	 * Only one share dialog exists at a time, because any earlier one is dismissed first. The
	 * preview, the app icons and the generic share option all use the given path.
	 */
	public void showShareDialog(Activity context, final String path) {
		try {
			this.dismissShareDialog();

			AlertDialog.Builder builder = new AlertDialog.Builder(AppUtils.getDialogContext(this.getActivity()));
			LayoutInflater inflater = this.getActivity().getLayoutInflater();
			View view = inflater.inflate(R.layout.dialog_share_photo_layout, null);
			builder.setView(view);

			// images
			ImageView cropImage = (ImageView) view.findViewById(R.id.crop_photo);
			// Clearing both caches for this file URI makes the preview decode the file again
			// instead of reusing an older bitmap stored under the same path.
			MemoryCacheUtils.removeFromCache("file://" + path, this.imageLoader.getMemoryCache());
			DiskCacheUtils.removeFromCache("file://" + path, this.imageLoader.getDiskCache());
			this.imageLoader.displayImage("file://" + path, cropImage);

			// share to facebook
			final ImageView imgFb = (ImageView) view.findViewById(R.id.share_facebook);
			imgFb.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						dismissShareDialog();
						// Each app icon closes the dialog, turns the theme state on and passes its
						// package name to AppHelper.shareImageToApp.
						setThemeActive(true);
						// Share
						AppHelper.shareImageToApp(getActivity(), path, getString(R.string.app_name), "com.facebook.katana");
					} catch (Exception e) {
						Logger.logException(e);
					}

				}
			});

			// share to whatsapp
			final ImageView imgWhatup = (ImageView) view.findViewById(R.id.share_whatup);
			imgWhatup.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						dismissShareDialog();
						setThemeActive(true);
						// Share
						AppHelper.shareImageToApp(getActivity(), path, getString(R.string.app_name), "com.whatsapp");
					} catch (Exception e) {
						Logger.logException(e);
					}

				}
			});

			// share to instagram
			final ImageView imgInsta = (ImageView) view.findViewById(R.id.share_instagram);
			imgInsta.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						dismissShareDialog();
						setThemeActive(true);
						// Share
						AppHelper.shareImageToApp(getActivity(), path, getString(R.string.app_name), "com.instagram.android");
					} catch (Exception e) {
						Logger.logException(e);
					}

				}
			});

			// share to gplus
			final ImageView imgGPlus = (ImageView) view.findViewById(R.id.share_gplus);
			imgGPlus.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						dismissShareDialog();
						setThemeActive(true);
						// Share
						AppHelper.shareImageToApp(getActivity(), path, getString(R.string.app_name), "com.google.android.apps.plus");
					} catch (Exception e) {
						Logger.logException(e);
					}

				}
			});

			// share to twitter
			final ImageView imgTwitter = (ImageView) view.findViewById(R.id.share_twitter);
			imgTwitter.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						dismissShareDialog();
						setThemeActive(true);
						// Share
						AppHelper.shareImageToApp(getActivity(), path, getString(R.string.app_name), "com.twitter.android");
					} catch (Exception e) {
						Logger.logException(e);
					}

				}
			});

			// share to other
			final ImageView imgOther = (ImageView) view.findViewById(R.id.share_other);
			// The fallback entry is always visible and calls AppHelper.shareImage without naming a
			// target package.
			imgOther.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						dismissShareDialog();
					} catch (Exception e) {
						Logger.logException(e);
					}
					setThemeActive(true);
					// Share
					AppHelper.shareImage(getActivity(), path, getString(R.string.app_name));
				}
			});

			// Each share icon's visibility is set by AppUtils.isPackageInstalled for the same package name its
			// click passes to shareImageToApp.
			if (AppUtils.isPackageInstalled((Context) getActivity(), "com.facebook.katana")) {
				imgFb.setVisibility(View.VISIBLE);
			} else {
				imgFb.setVisibility(View.GONE);
			}
			if (AppUtils.isPackageInstalled((Context) getActivity(), "com.whatsapp")) {
				imgWhatup.setVisibility(View.VISIBLE);
			} else {
				imgWhatup.setVisibility(View.GONE);
			}
			if (AppUtils.isPackageInstalled((Context) getActivity(), "com.instagram.android")) {
				imgInsta.setVisibility(View.VISIBLE);
			} else {
				imgInsta.setVisibility(View.GONE);
			}
			if (AppUtils.isPackageInstalled((Context) getActivity(), "com.google.android.apps.plus")) {
				imgGPlus.setVisibility(View.VISIBLE);
			} else {
				imgGPlus.setVisibility(View.GONE);
			}
			if (AppUtils.isPackageInstalled((Context) getActivity(), "com.twitter.android")) {
				imgTwitter.setVisibility(View.VISIBLE);
			} else {
				imgTwitter.setVisibility(View.GONE);
			}

			// The buttons are colored after show() because AlertDialog.getButton returns buttons
			// only once the dialog is showing.
			this.shareDialog = builder.create();
			this.shareDialog.show();

			// The color comes from the APP_COLOR_THEME preference, with "#000000" as the default.
			int color = Color.parseColor(AppUtils.getStringPref(getActivity(), "APP_COLOR_THEME", "#000000"));
			this.shareDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color);
			this.shareDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color);
		} catch (Exception e) {
			Logger.logException(e);
		}
	}

	/**
	 * Does nothing when the path is not an existing file. Failures to start the scan show the
	 * load-failure toast.
	 */
	public void setAsWallpaper(String path) {
		try {
			File src = new File(path);
			if (src.isFile()) {
				// The file is scanned first to obtain a content URI. The scan callback may arrive
				// off the UI thread, so the follow-up work is posted with runOnUiThread.
				MediaScannerConnection.scanFile(getActivity(), new String[] { src.toString() }, null, new MediaScannerConnection.OnScanCompletedListener() {
					@Override
					public void onScanCompleted(String path, final Uri uri) {
						try {
							getActivity().runOnUiThread(new Runnable() {
								@Override
								public void run() {
									setThemeActive(false);
									Logger.logError(logTag, "picUri : " + String.valueOf(uri));
									try {
										// The ATTACH_DATA chooser lets the user pick a wallpaper
										// or contact handler. If starting it throws, a plain
										// ACTION_VIEW of the same URI is tried.
										Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
										intent.addCategory(Intent.CATEGORY_DEFAULT);
										intent.setDataAndType(uri, "image/*");
										intent.putExtra("mimeType", "image/*");
										startActivity(Intent.createChooser(intent, "Set as:"));
									} catch (Exception e) {
										Logger.logException(e);
										try {
											Intent intent = new Intent();
											intent.setAction(Intent.ACTION_VIEW);
											intent.setDataAndType(uri, "image/*");
											startActivity(intent);
										} catch (Exception e2) {
											Logger.logException(e2);
										}
									}
								}
							});
						} catch (Exception e) {
							Logger.logException(e);
							setThemeActive(false);
							toaster.showToast(getActivity(), getString(R.string.Fail_to_load_image));
						}
					}
				});
			}
		} catch (Exception e) {
			Logger.logException(e);
			setThemeActive(false);
			toaster.showToast(getActivity(), getString(R.string.Fail_to_load_image));
		}
	}

	/**
	 * Opens the share dialog only when the current record has a non-empty file path.
	 */
	public void shareCurrent() {
		if (currentItem.text != null && currentItem.text.length() > 0) {
			showShareDialog(getActivity(), currentItem.text);
		} else {
			toaster.showToast(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
		}
	}

	/**
	 * This handler is created while the activity is constructed, so it posts to that thread's
	 * looper, which lets the reload runnable touch views.
	 */
	Handler reloadHandler = new Handler();
	public void reloadItems(final int action) {
		// Posted rather than run inline, so the list is still empty when onCreate goes on to
		// bindViews. reloadItems(0) then shows items[startIndex] when no item came as JSON.
		reloadHandler.post(new Runnable() {
			@Override
			public void run() {
				// The list is cleared before refilling, so entries from an earlier reload are not
				// duplicated.
				items.clear();
				// Without storage permission the list stays empty and totalCount becomes 0.
				if (hasStoragePermission()) {
					items.addAll(AppUtils.getSavedWorks());
				}
				totalCount = items.size();
				if (action == 1) {
					openAdjacentItem();
				}
				// Action 0 loads items[startIndex] only when no record came in the intent; a
				// record passed as JSON was already displayed by bindViews.
				if (action == 0 && currentItem == null) {
					loadCurrentItem();
				}
			}
		});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
