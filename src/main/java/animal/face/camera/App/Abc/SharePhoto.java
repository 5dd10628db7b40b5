/*
 * Shows the image whose URI arrives in the "image_uri" extra and offers buttons that share it.
 * Each button either targets one installed app package or opens a generic share. A banner ad is
 * added only when AppUtils.shouldShowAds allows it. An interstitial is created and loaded on every
 * create and shown as soon as it finishes loading. Home returns to Splash, clearing the activities
 * above it, and onDestroy releases the interstitial.
 */
package animal.face.camera.App.Abc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import animal.face.camera.Basic.Tills.AppHelper;
import animal.face.camera.Basic.Tills.AppUtils;
import animal.face.camera.Basic.Tills.Logger;
import animal.face.camera.R;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class SharePhoto extends PermissionAdActivity {
    ImageView shareImage, backButton, homeButton;
    /**
     * Read once from the intent extra and used for both the preview and every share action.
     */
    private String imageUri;
    /**
     * Created in every onCreate whatever the ad setting, and destroyed in onDestroy.
     */
    InterstitialAd fullScreenAd;

    /**
     * Attaches the listener before starting the load, so the loaded callback can show the ad at
     * once. Errors are logged under the inherited tag.
     */
    private void setupAds() {
        fullScreenAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Logger.logError(tag, "FB ERROR:" + adError.getErrorMessage());
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The ad is checked for loaded state again before show is called.
                if (fullScreenAd.isAdLoaded()) {
                    fullScreenAd.show();
                }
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.share_photo);
        // The screen needs the "image_uri" extra, and each part of the chain is checked for null
        // before reading it.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("image_uri")) {
            imageUri = getIntent().getExtras().getString("image_uri");
        } else {
            // finish only schedules the close; the rest of onCreate still runs with imageUri left
            // null.
            finish();
        }
        fullScreenAd = new InterstitialAd(this, getString(R.string.fb_full_screen));
        // When ads are off, the banner container is hidden so it takes no space.
        if (AppUtils.shouldShowAds(this.getActivity())) {
            AdView bannerAdView = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);

            LinearLayout bannerContainer = (LinearLayout) findViewById(R.id.banner_container);
            bannerContainer.addView(bannerAdView);
            bannerAdView.loadAd();
        } else {
            ((LinearLayout) findViewById(R.id.banner_container)).setVisibility(View.GONE);
        }
        backButton = (ImageView) findViewById(R.id.imgBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        homeButton = (ImageView) findViewById(R.id.imgHome);
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(SharePhoto.this, Splash.class);
                // If Splash is already in the task, the activities above it are cleared instead of
                // a new copy being stacked on top.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
            }
        });

        shareImage = (ImageView) findViewById(R.id.img_share);
        // Glide loads the image asynchronously into the preview.
        Glide.with(getActivity()).load(imageUri).into(shareImage);

        final ImageView shareFB = (ImageView) findViewById(R.id.share_facebook);
        shareFB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Each targeted button passes one package name to AppHelper. Any exception,
                    // such as the app being unavailable, is only logged.
                    AppHelper.shareImageToApp(getActivity(), imageUri, getString(R.string.app_name), "com.facebook.katana");
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
        });
        final ImageView shareWhatup = (ImageView) findViewById(R.id.share_whatup);
        shareWhatup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    AppHelper.shareImageToApp(getActivity(), imageUri, getString(R.string.app_name), "com.whatsapp");
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
        });
        final ImageView shareInsta = (ImageView) findViewById(R.id.share_instagram);
        shareInsta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    AppHelper.shareImageToApp(getActivity(), imageUri, getString(R.string.app_name), "com.instagram.android");
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
        });
        final ImageView shareGplus = (ImageView) findViewById(R.id.share_gplus);
        shareGplus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    AppHelper.shareImageToApp(getActivity(), imageUri, getString(R.string.app_name), "com.google.android.apps.plus");
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
        });
        final ImageView shareTwitter = (ImageView) findViewById(R.id.share_twitter);
        shareTwitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    AppHelper.shareImageToApp(getActivity(), imageUri, getString(R.string.app_name), "com.twitter.android");
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
        });
        final ImageView shareOther = (ImageView) findViewById(R.id.share_other);
        shareOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The busy state is set before the generic share starts. Unlike the targeted
                // buttons, this call has no try/catch.
                setThemeActive(true);
                AppHelper.shareImage(getActivity(), imageUri, getString(R.string.app_name));
            }
        });
        // Only offer the share targets that are installed
        if (AppUtils.isPackageInstalled(SharePhoto.this.getActivity(), "com.facebook.katana")) {
            shareFB.setVisibility(View.VISIBLE);
        } else {
            shareFB.setVisibility(View.GONE);
        }
        if (AppUtils.isPackageInstalled(SharePhoto.this.getActivity(), "com.whatsapp")) {
            shareWhatup.setVisibility(View.VISIBLE);
        } else {
            shareWhatup.setVisibility(View.GONE);
        }
        if (AppUtils.isPackageInstalled(SharePhoto.this.getActivity(), "com.instagram.android")) {
            shareInsta.setVisibility(View.VISIBLE);
        } else {
            shareInsta.setVisibility(View.GONE);
        }
        if (AppUtils.isPackageInstalled(SharePhoto.this.getActivity(), "com.google.android.apps.plus")) {
            shareGplus.setVisibility(View.VISIBLE);
        } else {
            shareGplus.setVisibility(View.GONE);
        }
        if (AppUtils.isPackageInstalled(SharePhoto.this.getActivity(), "com.twitter.android")) {
            shareTwitter.setVisibility(View.VISIBLE);
        } else {
            shareTwitter.setVisibility(View.GONE);
        }
        // Ad setup runs last, after every view is bound and the button visibility is set.
        setupAds();
    }

    @Override
    protected void onDestroy() {
        if (fullScreenAd != null) {
            // The interstitial is released before the base class teardown.
            fullScreenAd.destroy();
        }
        super.onDestroy();
    }
}
