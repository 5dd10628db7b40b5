/*
 * Shows one numbered image at a time from a remote series and lets the user step through it,
 * download it, share it, set it through a chooser, or delete the saved copy. onCreate reads the
 * URL prefix and start position from the intent, picks the series length from the prefix and loads
 * the image at that position; onClick then moves position and rebuilds the URL as prefix +
 * position + ").jpg". Downloads run in ImageDownloadTask, which writes to the path fields set by
 * startDownload and, when done, acts on pendingAction, the follow-up chosen by the button that
 * started it. A click counter calls loadAd() every SHOW_AD_AFTER clicks while the network is up.
 */
package animal.face.camera.App.Ideas;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import animal.face.camera.R;
import animal.face.camera.App.Abc.PermissionAdActivity;
import animal.face.camera.Basic.Tills.AppHelper;
import animal.face.camera.Basic.Tills.AppUtils;
import animal.face.camera.Basic.Tills.Logger;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressWarnings("deprecation")
public class IdeaWall extends PermissionAdActivity implements View.OnClickListener {

	FrameLayout wallpaperFrame, downloadFrame, deleteFrame;
	/**
	 * Series length used for wrapping; onCreate overwrites it from the prefix, and 90 remains only
	 * when no known name matches.
	 */
	int imageCount = 90;

	InterstitialAd fullScreenAd;

	ImageView fullPhoto;
	ImageView setAsWallpaperImage;
	ImageView downloadImage, shareImage, nextImage, previousImage, downloadIcon;

	ProgressBar loadingProgress;

	String imageUrl, imageUrlPrefix, fileName, folderPath, filePath;
	File downloadFile;

	/**
	 * pendingAction selects what onDownloadDone does after a successful download: 0 nothing, 1
	 * open the set-as chooser, 2 share. position is the 1-based image number placed in the URL.
	 */
	int pendingAction = 0, SHOW_AD_AFTER = 6, clickCount = 0, position = 0;

	private void loadImage(String imageUrl) {

		// The progress view is looked up on every call and hidden from both Glide callbacks, so it
		// clears whether the image arrives or fails.
		final ProgressBar progressBar = ((ProgressBar) findViewById(animal.face.camera.R.id.progress));
		progressBar.setVisibility(View.VISIBLE);
		Glide.with(getApplicationContext()).load(imageUrl).fitCenter().crossFade()
				.listener(new RequestListener<String, GlideDrawable>() {
					@Override
					public boolean onResourceReady(GlideDrawable resource,
							String model,
							Target<GlideDrawable> target,
							boolean isFromMemoryCache,
							boolean isFirstResource) {

						progressBar.setVisibility(View.GONE);
						// Returning false lets Glide go on to put the drawable into fullPhoto, or
						// to run its own error handling in onException.
						return false;
					}

					@Override
					public boolean onException(Exception e,
							String model,
							Target<GlideDrawable> target,
							boolean isFirstResource) {
						progressBar.setVisibility(View.GONE);

						return false;
					}
				}).into(fullPhoto);
	}

	// A step past either end wraps: 0 becomes the last image and imageCount + 1 the first
	private void checkPosition(int pos) {
		// For example, with imageCount 60, stepping back from 1 gives 0, which becomes 60, and
		// stepping forward from 60 gives 61, which becomes 1.
		if (pos == 0)
			pos = imageCount;
		else if (pos > imageCount)
			pos = 1;
		position = pos;
	}

	private void startDownload(String url) {

		// Timestamp to the second, so downloading the same position twice within one second
		// produces the same file name.
		String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss")
				.format(new Date());

		folderPath = AppUtils.getFolderPath(getActivity(), true);

		// The "_0" is literal, so position 7 gives a name ending "_07.jpg" and position 12 one
		// ending "_012.jpg".
		fileName = "animal_face_" + timeStamp + "_0" + position + ".jpg";

		// downloadFile and filePath name the same file: the task writes through downloadFile and
		// returns filePath as its result.
		downloadFile = new File(folderPath + "/" + fileName);

		filePath = folderPath + "/" + fileName;

		// ImageDownloadTask reads these fields when it runs instead of taking them as arguments,
		// so they must be set before execute().
		ImageDownloadTask downloadTask = new ImageDownloadTask();

		downloadTask.execute(url);

	}

	public void showSetAsChooser(String filePath) {

		try {
			File file = new File(filePath);

			// Nothing happens when the path is not an existing file; only exceptions are reported.
			if (file.isFile()) {

				// Scanning registers the file with the media store, and its callback supplies the
				// content uri that the intents below need.
				MediaScannerConnection.scanFile(getActivity(),
						new String[] { file.toString() },
						null,
						new MediaScannerConnection.OnScanCompletedListener() {
							public void onScanCompleted(String path, Uri uri) {
								try {

									// The scan callback may arrive off the main thread, so
									// starting activities is posted to the UI thread.
									IdeaWall.this.getActivity().runOnUiThread(
											new Runnable() {
												public void run() {
													Logger.logError(tag,
															"picUri : "
																	+ uri);

													try {
														// ACTION_ATTACH_DATA through a chooser lets the user
														// pick an app to set the image with; if that throws,
														// a plain ACTION_VIEW of the same uri is tried, and
														// a second failure is only logged.
														Intent intent = new Intent(
																Intent.ACTION_ATTACH_DATA);
														intent.addCategory(Intent.CATEGORY_DEFAULT);

														intent.setDataAndType(
																uri,
																"image/*");
														intent.putExtra(
																"mimeType",
																"image/*");

														IdeaWall.this.startActivity(Intent
																.createChooser(
																		intent,
																		"Set as:"));
													} catch (Exception e) {
														Logger.logException(e);
														try {
															Intent intent = new Intent();
															intent.setAction(Intent.ACTION_VIEW);
															intent.setDataAndType(
																	uri,
																	"image/*");
															IdeaWall.this
																	.startActivity(intent);
														} catch (Exception ex) {
															Logger.logException(ex);
														}
													}

												}
											});
								} catch (Exception e) {
									Logger.logException(e);
									permissionHelper
											.showMessage(IdeaWall.this.getActivity(),
													IdeaWall.this
															.getString(animal.face.camera.R.string.Fail_to_load_image));
								}
							}
						});
			}
		} catch (Exception e) {
			Logger.logException(e);
			permissionHelper.showMessage(
					getActivity(),
					getString(animal.face.camera.R.string.Fail_to_load_image));
		}
	}

	class ImageDownloadTask extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			loadingProgress.setVisibility(View.VISIBLE);
		}

		@Override
		protected String doInBackground(String... urls) {
			int count;

			try {
				// This connection is used only for the content length; the bytes come from a
				// second stream opened by url.openStream().
				URL url = new URL(urls[0]);
				URLConnection conexion = url.openConnection();
				conexion.connect();

				int lenghtOfFile = conexion.getContentLength();

				InputStream input = new BufferedInputStream(url.openStream(),
						8192);
				OutputStream output = new FileOutputStream(downloadFile);

				byte data[] = new byte[1024];

				long total = 0;

				while ((count = input.read(data)) != -1) {
					total += count;
					// Percent done is total * 100 / length in long arithmetic, so 51200 of 204800
					// bytes gives 25. A length of 0 throws ArithmeticException, caught below, and
					// an unknown length of -1 gives negative values.
					publishProgress("" + (int) ((total * 100) / lenghtOfFile));
					output.write(data, 0, count);
				}
				output.flush();
				output.close();
				input.close();
				return filePath;
			} catch (Exception e) {
				// Failures are logged and return null, which onDownloadDone reports as a failure.
				Logger.logException(e);
			}

			return null;

		}

		/**
		 * Progress values are published but ignored.
		 */
		protected void onProgressUpdate(String... progress) {
			;
		}

		@Override
		protected void onPostExecute(String path) {
			onDownloadDone(path);
		}

		/**
		 * Runs on the main thread through onPostExecute, so it can touch views and the fields that
		 * onClick sets.
		 */
		protected void onDownloadDone(String path) {
			loadingProgress.setVisibility(View.GONE);
			if (path == null) {
				permissionHelper.showMessage(getActivity(), getString(R.string.Fail_to_load_image));
				return;
			}
			permissionHelper.showMessage(getActivity(), getString(R.string.Downloaded_successfully));
			// After success the download control is swapped for delete, which targets the file
			// just written.
			downloadFrame.setVisibility(View.GONE);
			deleteFrame.setVisibility(View.VISIBLE);

			if (filePath != null) {
				if (pendingAction == 1) {
					// pendingAction is reset before acting, so a later plain download does not
					// repeat the chooser or the share.
					pendingAction = 0;
					showSetAsChooser(filePath);
				}
				if (pendingAction == 2) {
					pendingAction = 0;
					AppHelper.shareImage(getActivity(), filePath, fileName);

				}
			}
		}
	}

	@Override
	public void onBackPressed() {

		super.onBackPressed();

		// Releases Glide's in-memory image cache as the viewer closes.
		Glide.get(getApplicationContext()).clearMemory();
		finish();

	}

	@Override
	public void onClick(View v) {
		Logger.logError("imgposition", "imgposition-PUB------>" + position);
		clickCount++;
		// The counter goes back to 0 only when this ad branch runs.
		if (clickCount == SHOW_AD_AFTER && AppUtils.isNetworkAvailable(getActivity())) {
			loadAd();
			clickCount = 0;
		}
		switch (v.getId()) {
		case animal.face.camera.R.id.img_previous:

			// A newly shown image has no saved copy, so download is offered again and delete is
			// hidden.
			downloadFrame.setVisibility(View.VISIBLE);
			deleteFrame.setVisibility(View.GONE);

			// Step the position, wrap it into 1..imageCount, then rebuild the URL; for example,
			// prefix P with position 5 gives P + "5).jpg".
			position--;
			checkPosition(position);
			imageUrl = imageUrlPrefix + position + ").jpg";
			loadImage(imageUrl);

			Logger.logError("imgposition", "imgposition------->" + position);

			break;

		case animal.face.camera.R.id.img_next:

			downloadFrame.setVisibility(View.VISIBLE);
			deleteFrame.setVisibility(View.GONE);

			position++;
			checkPosition(position);
			imageUrl = imageUrlPrefix + position + ").jpg";
			loadImage(imageUrl);
			Logger.logError("imgposition", "imgposition-+------>" + position);
			break;

		case animal.face.camera.R.id.action_bar_icon_downloand:

			if (AppUtils.isNetworkAvailable(getActivity())) {
				imageUrl = imageUrlPrefix + position + ").jpg";
				startDownload(imageUrl);
				// Set after execute() but still in time: onPostExecute is posted to the main
				// thread, which cannot run it until this onClick returns.
				pendingAction = 2;
			} else {
				permissionHelper
						.showDialog(getActivity(),
								getString(R.string.connection_title),
								getString(R.string.connection_not_available));
			}
			break;

		case animal.face.camera.R.id.frmSetAsWallpaper:

			if (AppUtils.isNetworkAvailable(getActivity())) {
				imageUrl = imageUrlPrefix + position + ").jpg";
				startDownload(imageUrl);
				// 1 makes the finished download open the set-as chooser.
				pendingAction = 1;
			} else {
				permissionHelper
						.showDialog(getActivity(),
								getString(R.string.connection_title),
								getString(R.string.connection_not_available));
			}
			break;

		case animal.face.camera.R.id.frmDownload:
			if (AppUtils.isNetworkAvailable(getActivity())) {
				imageUrl = imageUrlPrefix + position + ").jpg";
				startDownload(imageUrl);
				// A plain download; 0 also clears any follow-up left by an earlier button.
				pendingAction = 0;
			} else {
				permissionHelper
						.showDialog(getActivity(),
								getString(R.string.connection_title),
								getString(R.string.connection_not_available));
			}
			break;
		case animal.face.camera.R.id.frmdelete:
			// folderPath is set only by startDownload, which sets filePath at the same time, so
			// this deletes the most recently started download.
			if (folderPath != null) {
				File imageFile = new File(filePath);
				imageFile.delete();
				downloadFrame.setVisibility(View.VISIBLE);
				deleteFrame.setVisibility(View.GONE);
				permissionHelper.showMessage(getActivity(), getString(R.string.Deleted_successfully));
			}
			break;

		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(animal.face.camera.R.layout.idea_wall);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			position = extras.getInt("imgposition", 0);
			imageUrlPrefix = getIntent().getExtras().getString("imgurl_name");

		}

		// The checks run in order and the first substring found picks the length; for example, a
		// prefix containing "Hindi" gives 60.
		if (imageUrlPrefix.contains("English")) {
			imageCount = 144;
		} else if (imageUrlPrefix.contains("Hindi")) {
			imageCount = 60;
		} else if (imageUrlPrefix.contains("hug")) {
			imageCount = 144;
		} else if (imageUrlPrefix.contains("love")) {
			imageCount = 90;
		} else if (imageUrlPrefix.contains("whatsup")) {
			imageCount = 606;
		} else if (imageUrlPrefix.contains("gujrati_romance")) {
			imageCount = 180;
		} else if (imageUrlPrefix.contains("importent_things")) {
			imageCount = 300;
		}

		fullScreenAd = new InterstitialAd(IdeaWall.this,
				getString(R.string.fb_full_screen));

		// The banner is built only when there is a connection; otherwise its container is hidden.
		if (AppUtils.isNetworkAvailable(getActivity())) {
			AdView adView = new AdView(this, getString(R.string.fb_banner),
					AdSize.BANNER_HEIGHT_50);

			LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);

			adContainer.addView(adView);
			adView.loadAd();
		} else {
			((LinearLayout) findViewById(R.id.banner_container))
					.setVisibility(View.GONE);
		}

		final int faceColor = Color.parseColor("#000000");
		final int headerColor = Color.parseColor("#77777777");

		fullPhoto = (ImageView) findViewById(animal.face.camera.R.id.imgFullPhoto);
		fullPhoto.setOnTouchListener(new com.a.a.b(this));
		setAsWallpaperImage = (ImageView) findViewById(animal.face.camera.R.id.imgSetAsWallpaper);
		downloadImage = (ImageView) findViewById(animal.face.camera.R.id.imgDownload);
		shareImage = (ImageView) findViewById(animal.face.camera.R.id.imgShare);
		previousImage = (ImageView) findViewById(animal.face.camera.R.id.img_previous);
		nextImage = (ImageView) findViewById(animal.face.camera.R.id.img_next);

		downloadIcon = (ImageView) findViewById(animal.face.camera.R.id.action_bar_icon_downloand);
		downloadIcon.setOnClickListener(this);

		wallpaperFrame = (FrameLayout) findViewById(animal.face.camera.R.id.frmSetAsWallpaper);
		downloadFrame = (FrameLayout) findViewById(animal.face.camera.R.id.frmDownload);
		deleteFrame = (FrameLayout) findViewById(animal.face.camera.R.id.frmdelete);
		deleteFrame.setOnClickListener(this);
		deleteFrame.setVisibility(View.GONE);

		nextImage.setOnClickListener(this);
		previousImage.setOnClickListener(this);
		wallpaperFrame.setOnClickListener(this);
		downloadFrame.setOnClickListener(this);

		loadingProgress = (ProgressBar) findViewById(animal.face.camera.R.id.progress00);

		// Normalizes the incoming position, so the default 0 from a missing extra becomes
		// imageCount.
		checkPosition(position);

		imageUrl = imageUrlPrefix + position + ").jpg";

		// When offline, the dialog is shown and no image is requested; the URL built above is
		// still used by later downloads.
		if (AppUtils.isNetworkAvailable(getActivity())) {
			imageUrl = imageUrlPrefix + position + ").jpg";
			loadImage(imageUrl);
		} else {
			permissionHelper.showDialog(getActivity(),
					getString(R.string.connection_title),
					getString(R.string.connection_not_available));
		}
		// filePath starts null, and startDownload is the only place that sets it, which the check
		// in onDownloadDone relies on.
		filePath = null;

	}
}
