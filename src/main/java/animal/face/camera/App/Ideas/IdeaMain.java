/*
 * Presents a menu of seven category rows and opens ideaGrid for the one tapped, passing the
 * category as the "url_path" string extra. onCreate inflates the idea_main layout, builds the
 * interstitial, makes this activity the click listener of every row and then starts the ad load.
 * The ad shows itself from onAdLoaded with no further calls. All rows start ideaGrid with the same
 * request code, so they differ only in the extra they pass.
 */
package animal.face.camera.App.Ideas;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import animal.face.camera.R;
import animal.face.camera.App.Abc.PermissionAdActivity;
import animal.face.camera.Basic.Tills.Logger;
import animal.face.camera.Basic.Tills.PictureConfig;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class IdeaMain extends PermissionAdActivity implements View.OnClickListener {

	/**
	 * Built once in onCreate and shown from its own load callback; nothing else in this class
	 * touches it after loadAd().
	 */
	InterstitialAd fullScreenAd;
	/**
	 * Each row is looked up from idea_main only to route its clicks to onClick; the fields are not
	 * read afterwards.
	 */
	LinearLayout llEnglish, llHindi, llGujrati, llLove, llHug, llGuRomance,
			llImportantThing;

	/**
	 * The listener is set before the loadAd() call at the end, so every callback
	 * is registered first.
	 */
	private void loadInterstitialAd() {

		fullScreenAd.setAdListener(new InterstitialAdListener() {

			@Override
			public void onError(Ad ad, AdError error) {
				// A failed load is only logged, so the menu stays usable without the ad.
				Logger.logError(tag, "FB ERROR:" + error.getErrorMessage());
			}

			@Override
			public void onAdLoaded(Ad ad) {
				// Show the interstitial as soon as it has loaded
				if (fullScreenAd.isAdLoaded()) {
					fullScreenAd.show();
				}
			}

			// The remaining callbacks are required by the listener interface and do nothing here.
			@Override
			public void onInterstitialDisplayed(Ad ad) {
			}

			@Override
			public void onInterstitialDismissed(Ad ad) {

			}

			@Override
			public void onAdClicked(Ad ad) {

			}

			@Override
			public void onLoggingImpression(Ad ad) {

			}
		});

		fullScreenAd.loadAd();

	}

	@Override
	public void onClick(View v) {

		// Views are told apart by id, and the extra value is not always the row's name: ll_gujrati
		// sends "whatsup" and ll_importent_thing sends "importent_things", and ideaGrid receives
		// exactly these strings.
		switch (v.getId()) {
		case R.id.ll_love:
			Intent love = new Intent(getActivity(), ideaGrid.class);
			love.putExtra("url_path", "love");

			// All branches share PictureConfig.ideasRequest, so the request code alone cannot tell
			// which category was opened.
			startActivityForResult(love, PictureConfig.ideasRequest);
			break;

		case R.id.ll_english:
			Intent english = new Intent(getActivity(), ideaGrid.class);
			english.putExtra("url_path", "English");

			startActivityForResult(english, PictureConfig.ideasRequest);
			break;

		case R.id.ll_hindi:
			Intent hindi = new Intent(getActivity(), ideaGrid.class);
			hindi.putExtra("url_path", "Hindi");

			startActivityForResult(hindi, PictureConfig.ideasRequest);
			break;

		case R.id.ll_gujrati:
			Intent gujrati = new Intent(getActivity(), ideaGrid.class);
			gujrati.putExtra("url_path", "whatsup");

			startActivityForResult(gujrati, PictureConfig.ideasRequest);
			break;

		case R.id.ll_hug:
			Intent hug = new Intent(getActivity(), ideaGrid.class);
			hug.putExtra("url_path", "hug");

			startActivityForResult(hug, PictureConfig.ideasRequest);
			break;

		case R.id.ll_gu_romance:

			Intent romance = new Intent(getActivity(), ideaGrid.class);
			romance.putExtra("url_path", "gujrati_romance");

			startActivityForResult(romance, PictureConfig.ideasRequest);
			break;

		case R.id.ll_importent_thing:
			Intent important = new Intent(getActivity(), ideaGrid.class);
			important.putExtra("url_path", "importent_things");

			startActivityForResult(important, PictureConfig.ideasRequest);
			break;

		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(animal.face.camera.R.layout.idea_main);

		// This must be created before loadInterstitialAd() runs, because that method dereferences
		// fullScreenAd without a null check.
		fullScreenAd = new InterstitialAd(IdeaMain.this,
				getString(R.string.fb_full_screen));

		// The casts assume each of these ids in idea_main is a LinearLayout; any other view type
		// there would throw ClassCastException when the screen opens.
		llEnglish = (LinearLayout) findViewById(animal.face.camera.R.id.ll_english);
		llHindi = (LinearLayout) findViewById(animal.face.camera.R.id.ll_hindi);
		llGujrati = (LinearLayout) findViewById(animal.face.camera.R.id.ll_gujrati);
		llLove = (LinearLayout) findViewById(animal.face.camera.R.id.ll_love);
		llHug = (LinearLayout) findViewById(animal.face.camera.R.id.ll_hug);
		llGuRomance = (LinearLayout) findViewById(animal.face.camera.R.id.ll_gu_romance);
		llImportantThing = (LinearLayout) findViewById(animal.face.camera.R.id.ll_importent_thing);

		llEnglish.setOnClickListener(this);
		llHindi.setOnClickListener(this);
		llGujrati.setOnClickListener(this);
		llLove.setOnClickListener(this);
		llHug.setOnClickListener(this);
		llGuRomance.setOnClickListener(this);
		llImportantThing.setOnClickListener(this);

		// Called last, once fullScreenAd and all click listeners exist.
		loadInterstitialAd();

	}

}
