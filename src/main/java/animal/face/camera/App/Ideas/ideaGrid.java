/*
 * Shows a paged grid of six remote images from one category, which is named by the "url_path"
 * extra, with next and previous frames that step through numbered images and wrap around at either
 * end. onCreate turns the category into an image count and a URL prefix, binds the views and loads
 * the first page. onClick moves the six position fields together and calls loadThumbnails, which
 * starts one Glide request per cell and hides that cell's progress bar when its request ends.
 * Tapping a cell opens IdeaWall with that image's number. A shared click counter tries a Facebook
 * interstitial on every sixth click while online, and a banner AdView is loaded or hidden at
 * startup.
 */
package animal.face.camera.App.Ideas;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import animal.face.camera.App.Abc.PermissionAdActivity;
import animal.face.camera.Basic.Tills.AppUtils;
import animal.face.camera.Basic.Tills.Logger;
import animal.face.camera.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Uses getActivity(), tag and permissionHelper without declaring them, so they come from
 * PermissionAdActivity; the activity is the single click listener for all eight frames.
 */
public class ideaGrid extends PermissionAdActivity implements View.OnClickListener {

    private TextView noMediaText;
    /**
     * Created in onCreate, loaded only through showFullScreenAd, and released in onDestroy.
     */
    InterstitialAd fullScreenAd;
    FrameLayout nextFrame,previousFrame;
    FrameLayout imageFrame01,imageFrame02,imageFrame03,imageFrame04,imageFrame05,imageFrame06;
    ProgressBar loadingBar00,loadingBar01,loadingBar02,loadingBar03,loadingBar04,loadingBar05,loadingBar06;
    ImageView thumbnail01,thumbnail02,thumbnail03,thumbnail04,thumbnail05,thumbnail06;

    /**
     * One-based numbers of the images in the six cells; every change moves all six together, so
     * they stay consecutive as n..n+5.
     */
    int position1,position2,position3,position4,position5,position6;
    /**
     * imageCount is the highest image number in the category (90 unless onCreate matches a known
     * name), step equals the six cells per page, and clickCount counts clicks toward the next
     * interstitial.
     */
    int imageCount=90,startIndex=1,step=6,clickCount=0;
    /**
     * Once onCreate has run, this is a base URL ending in an open parenthesis; each image URL is
     * this prefix, then the number, then ").jpg".
     */
    String urlPrefix;

    /**
     * The parameters shadow the fields of the same names, and every caller passes those fields.
     * All six bars are shown first, then six independent asynchronous requests start; each
     * listener hides only its own bar, so bars vanish in whatever order the loads finish or fail.
     */
    private void loadThumbnails(int position1,int position2,int position3,int position4,int position5,int position6) {

        loadingBar01.setVisibility(View.VISIBLE);
        loadingBar02.setVisibility(View.VISIBLE);
        loadingBar03.setVisibility(View.VISIBLE);
        loadingBar04.setVisibility(View.VISIBLE);
        loadingBar05.setVisibility(View.VISIBLE);
        loadingBar06.setVisibility(View.VISIBLE);

            // Example: with prefix P and position1 = 7, the requested URL is P + "7).jpg";
            // centerCrop scales the image to fill the cell and trims the overflow.
            Glide.with(getApplicationContext())
                    .load(urlPrefix+position1+").jpg")
                    .centerCrop()
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            // A failed load also hides its bar, so a missing image never leaves a
                            // spinner running.
                            loadingBar01.setVisibility(View.GONE);
                // Returning false keeps Glide's default handling, so Glide itself still puts the
                // result or its error placeholder into thumbnail01.
                return false;
            }
            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                loadingBar01.setVisibility(View.GONE);
                return false;
            }
        })
        .into(thumbnail01);

        // Same pattern as the first cell, tied to position2, loadingBar02 and thumbnail02.
        Glide.with(getApplicationContext())
                .load(urlPrefix+position2+").jpg")
                .centerCrop()
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        loadingBar02.setVisibility(View.GONE);
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        loadingBar02.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(thumbnail02);

        Glide.with(getApplicationContext())
        .load(urlPrefix+position3+").jpg")
        .centerCrop()
        .listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                loadingBar03.setVisibility(View.GONE);
                return false;
            }
            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                loadingBar03.setVisibility(View.GONE);
                return false;
            }
        })
        .into(thumbnail03);

        Glide.with(getApplicationContext())
        .load(urlPrefix+position4+").jpg")
        .centerCrop()
        .listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                loadingBar04.setVisibility(View.GONE);
                return false;
            }
            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                loadingBar04.setVisibility(View.GONE);
                return false;
            }
        })
        .into(thumbnail04);

        Glide.with(getApplicationContext())
        .load(urlPrefix+position5+").jpg")
        .centerCrop()
        .listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                loadingBar05.setVisibility(View.GONE);
                return false;
            }
            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                loadingBar05.setVisibility(View.GONE);
                return false;
            }
        })
        .into(thumbnail05);

        // Last cell. The six blocks differ only in position, bar and view, so a change made to one
        // must be repeated in all of them.
        Glide.with(getApplicationContext())
        .load(urlPrefix+position6+").jpg")
        .centerCrop()
        .listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                loadingBar06.setVisibility(View.GONE);
                return false;
            }
            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                loadingBar06.setVisibility(View.GONE);
                return false;
            }
        })
        .into(thumbnail06);

    }

    /**
     * Attaches a new listener and then asks for an ad. Display happens later in onAdLoaded rather
     * than here, so nothing appears if loading fails.
     */
    private void showFullScreenAd() {

        // Only the error callback and onAdLoaded() do anything here. The other callbacks are empty.
        fullScreenAd.setAdListener(new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }
            @Override
            public void onError(Ad ad, AdError error) {
                // Load and display errors are only logged, and the grid keeps working.
                Logger.logError(tag, "FB ERROR:" + error.getErrorMessage());
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }
            @Override
            public void onAdLoaded(Ad ad) {

                // show() is guarded by isAdLoaded(), so it is only called when isAdLoaded() reports true.
                if (fullScreenAd.isAdLoaded()) fullScreenAd.show();

            }
            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // The listener must be attached before this call, or onAdLoaded would not be received and
        // the ad would never be shown.
        fullScreenAd.loadAd();

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Drops Glide's in-memory thumbnail cache as the screen closes.
        Glide.get(getApplicationContext()).clearMemory();
        finish();
    }
    @Override
    public void onClick(View view) {
        // Every sixth click shows a full-screen ad when online
        clickCount++;
        // The counter resets on the sixth click even when offline, so the next attempt comes six
        // clicks later. The check runs before the switch, so paging and thumbnail taps all count.
        if(clickCount == 6)
        {
            if(AppUtils.isNetworkAvailable(getActivity()))
            {
                showFullScreenAd();
            }

            clickCount = 0;
        }

        switch (view.getId()) {
            case R.id.frm_previous:

                Logger.logError(tag, "im1ooo-->" + position1);

                // Going back from 7..12 gives 1..6. On the first page (position1 == 1) the grid
                // wraps to the last page instead: with imageCount 90 that is 85..90.
                if (position1 > 1) {

                    position1 = (position1 - step);
                    position2 = (position2 - step);
                    position3 = (position3 - step);
                    position4 = (position4 - step);
                    position5 = (position5 - step);
                    position6 = (position6 - step);

                    loadThumbnails(position1, position2, position3, position4, position5, position6);

                    Logger.logError(tag, "im1OUT-->" + position1);
                } else {
                    // The wrapped page lines up with normal stepping only when imageCount is a
                    // multiple of step. That holds for the default and for every count set in
                    // onCreate (60, 90, 144, 180, 300, 606).
                    position1 = imageCount - 5;
                    position2 = imageCount - 4;
                    position3 = imageCount - 3;
                    position4 = imageCount - 2;
                    position5 = imageCount - 1;
                    position6 = imageCount;

                    loadThumbnails(position1, position2, position3, position4, position5, position6);
                    Logger.logError(tag, "im1IN-->" + position1);
                }

                break;

            case R.id.frm_next:

                // Example with imageCount 90: 79..84 steps to 85..90. From 85..90, position6 is no
                // longer below 90, so the grid wraps to 1..6.
                if (position6 < imageCount) {
                    position1 = (position1 + step);
                    position2 = (position2 + step);
                    position3 = (position3 + step);
                    position4 = (position4 + step);
                    position5 = (position5 + step);
                    position6 = (position6 + step);

                    loadThumbnails(position1, position2, position3, position4, position5, position6);

                } else {

                    position1 = 1;
                    position2 = 2;
                    position3 = 3;
                    position4 = 4;
                    position5 = 5;
                    position6 = 6;
                    loadThumbnails(position1, position2, position3, position4, position5, position6);

                }

                break;

            // Each cell passes the number it shows right now, plus the full URL prefix, so
            // IdeaWall can build the same image URL.
            case R.id.frmImage01:
                Intent intent = new Intent(getBaseContext(), IdeaWall.class);
                intent.putExtra("imgposition", position1);
                intent.putExtra("imgurl_name",urlPrefix);
                startActivity(intent);
                break;

            case R.id.frmImage02:
                Intent intent2 = new Intent(getBaseContext(), IdeaWall.class);
                intent2.putExtra("imgposition", position2);
                intent2.putExtra("imgurl_name",urlPrefix);
                startActivity(intent2);
                break;

            case R.id.frmImage03:
                Intent intent3 = new Intent(getBaseContext(), IdeaWall.class);
                intent3.putExtra("imgposition", position3);
                intent3.putExtra("imgurl_name",urlPrefix);
                startActivity(intent3);
                break;

            case R.id.frmImage04:
                Intent intent4 = new Intent(getBaseContext(), IdeaWall.class);
                intent4.putExtra("imgposition", position4);
                intent4.putExtra("imgurl_name",urlPrefix);
                startActivity(intent4);
                break;
            case R.id.frmImage05:
                Intent intent5 = new Intent(getBaseContext(), IdeaWall.class);
                intent5.putExtra("imgposition", position5);
                intent5.putExtra("imgurl_name",urlPrefix);
                startActivity(intent5);
                break;
            case R.id.frmImage06:
                Intent intent6 = new Intent(getBaseContext(), IdeaWall.class);
                intent6.putExtra("imgposition", position6);
                intent6.putExtra("imgurl_name",urlPrefix);
                startActivity(intent6);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups find no
        // views.
        setContentView(R.layout.idea_grid);

        // This is created on every start, online or not. onDestroy releases it through destroy().
        fullScreenAd = new InterstitialAd(this, getString(R.string.fb_full_screen));


        // The banner is requested only when a network is available. Otherwise it is set to GONE so
        // it takes no layout space.
        if (AppUtils.isNetworkAvailable(getActivity())) {
            AdView mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

        } else {
            AdView mAdView = (AdView) findViewById(R.id.adView);
            mAdView.setVisibility(View.GONE);
        }




        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("url_path")) {
            urlPrefix = getIntent().getExtras().getString("url_path");
            // Number of images available in each category
            if(urlPrefix.equals("English")) imageCount = 144;
            else if (urlPrefix.equals("Hindi")) imageCount = 60;
            else if (urlPrefix.equals("hug")) imageCount = 144;
            else if (urlPrefix.equals("love")) imageCount = 90;
            else if (urlPrefix.equals("whatsup")) imageCount = 606;
            else if (urlPrefix.equals("gujrati_romance")) imageCount = 180;
            else if (urlPrefix.equals("importent_things")) imageCount = 300;
            // Runs after the count lookup, which compares the bare category name; any name not
            // listed keeps the default count of 90.
            urlPrefix = "http://images.example/idea/"+urlPrefix+"/1%20(";
        } else {
            finish();
        }

        // The grid always opens on the first page, images 1..6.
        position1 = 1;
        position2 = 2;
        position3 = 3;
        position4 = 4;
        position5 = 5;
        position6 = 6;

        noMediaText = (TextView) findViewById(R.id.imgNoMedia);
        nextFrame = (FrameLayout)findViewById(R.id.frm_next);
        previousFrame = (FrameLayout)findViewById(R.id.frm_previous);
        imageFrame01 = (FrameLayout)findViewById(R.id.frmImage01);
        imageFrame02 = (FrameLayout)findViewById(R.id.frmImage02);
        imageFrame03 = (FrameLayout)findViewById(R.id.frmImage03);
        imageFrame04 = (FrameLayout)findViewById(R.id.frmImage04);
        imageFrame05 = (FrameLayout)findViewById(R.id.frmImage05);
        imageFrame06 = (FrameLayout)findViewById(R.id.frmImage06);



        loadingBar00 = (ProgressBar)findViewById(R.id.progressBar00);
        loadingBar01 = (ProgressBar)findViewById(R.id.progressBar01);
        loadingBar02 = (ProgressBar)findViewById(R.id.progressBar02);
        loadingBar03 = (ProgressBar)findViewById(R.id.progressBar03);
        loadingBar04 = (ProgressBar)findViewById(R.id.progressBar04);
        loadingBar05 = (ProgressBar)findViewById(R.id.progressBar05);
        loadingBar06 = (ProgressBar)findViewById(R.id.progressBar06);

        thumbnail01 = (ImageView)findViewById(R.id.image01);
        thumbnail02 = (ImageView)findViewById(R.id.image02);
        thumbnail03 = (ImageView)findViewById(R.id.image03);
        thumbnail04 = (ImageView)findViewById(R.id.image04);
        thumbnail05 = (ImageView)findViewById(R.id.image05);
        thumbnail06 = (ImageView)findViewById(R.id.image06);

        // All eight frames go to onClick, which tells them apart by view id.
        nextFrame.setOnClickListener(this);
        previousFrame.setOnClickListener(this);
        imageFrame01.setOnClickListener(this);
        imageFrame02.setOnClickListener(this);
        imageFrame03.setOnClickListener(this);
        imageFrame04.setOnClickListener(this);
        imageFrame05.setOnClickListener(this);
        imageFrame06.setOnClickListener(this);

        // Offline, no thumbnails are requested and a connection message is shown instead. The
        // positions stay at 1..6, and next or previous will still start loads when tapped.
        if (AppUtils.isNetworkAvailable(getActivity())) {
            loadThumbnails(position1,position2,position3,position4,position5,position6);
        } else {
            permissionHelper.showMessage(getActivity(), getString(R.string.connection_title),
                    getString(R.string.connection_not_available));
        }


        // The extra bar is hidden once setup ends, whether or not loading started.
        loadingBar00.setVisibility(View.GONE);



    }
    @Override
    protected void onDestroy() {

        // fullScreenAd is released before super.onDestroy(), so the ad's resources are freed while
        // the activity is still being torn down.
        if (fullScreenAd != null) {

            fullScreenAd.destroy();

        }

        super.onDestroy();
    }

}
