/*
 * Runs a paged intro screen. It downloads a JSON list of pages from a configured URL, and a tap on
 * any of its three images moves to the next page after a short loading overlay. Each page's
 * "which" code picks which ad layout appears with it. All settings come from the first entry of
 * the shared main list kept by setting: onCreate reads ad unit ids from it, prepares the consent
 * form and the Unity, Facebook and AdMob objects, then starts the download. firstLoadData fills
 * the next list, showPage puts a page's title, description and images on screen, and showAdLayout
 * switches banner containers and starts at most one interstitial network. The tap handler and the
 * download callback share pos and clickable, and moving past the last page shows a review dialog
 * instead of a page.
 */
package com.melnemex.creepypasta_wallpaper.min;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAdListener;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.melnemex.creepypasta_wallpaper.min.jes.main;
import com.melnemex.creepypasta_wallpaper.min.jes.next;
import com.melnemex.creepypasta_wallpaper.min.jes.setting;
import com.squareup.picasso.Picasso;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.wang.avi.AVLoadingIndicatorView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity implements the Unity listener interface, but onCreate registers the inner
 * UnityAdsListener with UnityAds.initialize, and both sets of callbacks are empty.
 */
public class labalina extends AppCompatActivity implements IUnityAdsListener {
    ImageView img1, img2, img3;
    TextView title, desc;
    LinearLayout Lin1, LinLoad, separator, bnlinear, exfkint;
    protected RelativeLayout relat;
    AVLoadingIndicatorView avi;
    ImageView fakebnr, fkint, fkpolicyimg, add, fkpolicyimgbnr, addbnr;
    /**
     * Filled from the setting singleton when the activity is constructed. Every settings read
     * below uses main.get(0), so an empty list makes those reads throw; in onCreate that is caught
     * and the rest of the ad and page setup is skipped.
     */
    ArrayList<main> main = setting.getInstance().getMain();
    /**
     * Filled in download order by firstLoadData; showPage and clickit index it with pos.
     */
    public ArrayList<next> next = new ArrayList<>();
    /**
     * "1" means taps are accepted. clickit sets "2" for its 2000 ms wait, so repeated taps during
     * the wait do nothing, and sets it back to "1" afterwards.
     */
    String clickable = "1";
    /**
     * Milliseconds used for the overlay fades and for the extra delay before the overlay is hidden
     * and the page's ad layout is applied.
     */
    private int Wait_Time = 500;
    /**
     * "true" while the full-screen custom interstitial overlay is showing. onBackPressed then
     * closes the overlay instead of asking whether to quit.
     */
    String fki = "false";
    /**
     * Toggled by add and addbnr to track whether the policy image of the interstitial overlay, or
     * of the banner, is expanded.
     */
    String expandadd = "false";
    String expandaddbnr = "false";
    /**
     * Index of the page on screen. clickit only ever increases it, so it can pass next.size(), and
     * showPage then shows the closing dialog instead of a page.
     */
    public int pos = 0;
    RelativeLayout RelativeExFkInt;

    ConsentForm form;

    //unity
    private String unityGameID, placementId;

    //fb
    private  AdView adView;
    public com.facebook.ads.InterstitialAd interstitialAdfb;
    private final String TAG = labalina.class.getSimpleName();
    private boolean testMode = false;
    LinearLayout adContainer;
    /**
     * 0 until showAdLayout first attaches the Facebook banner to adContainer. After it becomes 1,
     * later pages with code "5" reuse that banner instead of adding the same view a second time,
     * which Android rejects for a view that already has a parent.
     */
    int hasAdView = 0;

    //startapp
    public Banner bnrstatapp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.labalina_activity);

        img1 = findViewById(R.id.img1);
        img2 = findViewById(R.id.img2);
        img3 = findViewById(R.id.img3);
        title = findViewById(R.id.title);
        desc = findViewById(R.id.desc);
        Lin1 = findViewById(R.id.Lin1);
        LinLoad = findViewById(R.id.LinLoad);
        separator = findViewById(R.id.separator);
        avi = findViewById(R.id.avi);
        bnlinear = findViewById(R.id.bnrlinear);
        exfkint = findViewById(R.id.exfkint);
        relat = findViewById(R.id.relt);
        fakebnr = findViewById(R.id.fakebnr);
        fkint = findViewById(R.id.fkint);
        fkpolicyimg = findViewById(R.id.fkpolicyimg);
        add = findViewById(R.id.add);
        fkpolicyimgbnr = findViewById(R.id.fkpolicyimgbnr);
        addbnr = findViewById(R.id.addbnr);
        RelativeExFkInt = findViewById(R.id.relativeExFkInt);
        adContainer = findViewById(R.id.banner_container);
        bnrstatapp = findViewById(R.id.startAppBanner);

        // The Audience Network is initialized before the Facebook banner and interstitial objects
        // are created inside the try below.
        AudienceNetworkAds.initialize(this);
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);
        UnityAdsListener unityAdsListener = new UnityAdsListener();

        // Every read of main.get(0) is in this one try. An exception anywhere, such as an empty
        // settings list or a null id, skips the rest of the block, including firstLoadData, yet
        // the loading overlay is still hidden and the taps are still wired.
        try {
            //unity
            unityGameID = main.get(0).getUnityappid();
            placementId = main.get(0).getUnityinterid();
            // testMode is false, so Unity requests live ads with the game id taken from settings.
            UnityAds.initialize(this, unityGameID, unityAdsListener, testMode);

            //fb
            adView = new AdView(this, main.get(0).getFacebn(), AdSize.BANNER_HEIGHT_50);
            interstitialAdfb = new com.facebook.ads.InterstitialAd(this, main.get(0).getFaceint());

            // The consent request and form run only when an app id is configured. With an empty
            // id, no consent form is ever shown; nor is it once an answer is stored.
            if (!main.get(0).getAppid().equals("")) {

                try {

                    String[] publisherIds = {
                            main.get(0).getAppid()
                    };

                    ConsentInformation.getInstance(this).requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
                        @Override
                        public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                            if (consentStatus == ConsentStatus.UNKNOWN) {
                                form.load();
                            }

                        }

                        @Override
                        public void onFailedToUpdateConsentInfo(String errorDescription) {

                        }
                    });

                    // privacyUrl stays null when the configured text is not a valid URL, and the
                    // form builder then receives null.
                    URL privacyUrl = null;

                    try {
                        privacyUrl = new URL(main.get(0).getPrivacyurl());
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }

                    // form is assigned before the update answers and calls load(), so
                    // onConsentFormLoaded can call form.show(). The form appears only after it
                    // finishes loading.
                    form = new ConsentForm.Builder(this, privacyUrl)
                            .withListener(new ConsentFormListener() {
                                @Override
                                public void onConsentFormLoaded() {
                                    Log.d("consent","onConsentFormLoaded");
                                    form.show();
                                }

                                @Override
                                public void onConsentFormOpened() {
                                    Log.d("consent","onConsentFormOpened");

                                }

                                @Override
                                public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                                    Log.d("consent","onConsentFormClosed");
                                    // Saving the chosen status is what consentExtras reads on
                                    // every later AdMob request.
                                    ConsentInformation.getInstance(labalina.this).setConsentStatus(consentStatus);

                                }

                                @Override
                                public void onConsentFormError(String errorDescription) {
                                    Log.d("consent","onConsentFormError");
                                }
                            })
                            .withPersonalizedAdsOption()
                            .withNonPersonalizedAdsOption()
                            .withAdFreeOption()
                            .build();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // The page download starts only after the ad objects above exist, because its response
            // handler can call showAdLayout for the first page right away.
            firstLoadData(main.get(0).getNext());
            interstitialAd = new InterstitialAd(this);

            // Spaces are removed from the configured interstitial id before it is used.
            interstitialAd.setAdUnitId(main.get(0).getInter().replace(" ", ""));

            // The AdMob banner row is visible and the StartApp banner hidden until a page's layout
            // code decides which one to use.
            bnlinear.setVisibility(View.VISIBLE);

            bnrstatapp.setVisibility(View.GONE);
            bnrstatapp.hideBanner();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The overlay starts hidden. clickit shows it only while a page is changing.
        LinLoad.setVisibility(View.GONE);
        // A tap on any of the three images advances one page.
        img1.setOnClickListener(v -> {
            clickit();
        });
        img2.setOnClickListener(v -> {
            clickit();
        });
        img3.setOnClickListener(v -> {
            clickit();
        });
    }

    @Override
    public void onUnityAdsReady(String s) {

    }

    @Override
    public void onUnityAdsStart(String s) {

    }

    @Override
    public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

    }

    private class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady (String placementId) {

        }

        @Override
        public void onUnityAdsStart (String placementId) {
        }

        @Override
        public void onUnityAdsFinish (String placementId, UnityAds.FinishState result) {
        }

        @Override
        public void onUnityAdsError (UnityAds.UnityAdsError error, String message){
        }
    };


    /**
     * Shows the Unity interstitial only if the placement is ready at this moment. Otherwise
     * nothing is shown for this page and there is no retry.
     */
    public void DisplayInterstitialAd() {
        if (UnityAds.isReady(placementId)) {
            UnityAds.show(this, placementId);
        }
    }



    /**
     * A tap shows the overlay; after 2000 ms it advances pos and shows the new page; after
     * Wait_Time more it hides the overlay and applies the new page's ad layout. For example, a tap
     * at 0 ms changes the page at 2000 ms and brings up the ads at 2500 ms.
     */
    public void clickit() {
        if (clickable == "1") {
            LinLoad.setVisibility(View.VISIBLE);
            LinLoad.animate().alpha(1.0f).setDuration(Wait_Time);

            avi.smoothToShow();
            avi.show();

            // Set before the delay is posted, so taps that arrive during the 2000 ms wait are
            // dropped.
            clickable = "2";
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    LinLoad.animate().alpha(0.0f).setDuration(Wait_Time);
                    avi.smoothToHide();
                    // pos is incremented before showPage. For example, with 3 pages, the third tap
                    // makes pos 3, showPage shows the review dialog, and showAdLayout is skipped by
                    // the size check.
                    pos++;

                    showPage(pos);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LinLoad.setVisibility(View.GONE);
                            if (pos < next.size()) {
                                showAdLayout(next.get(pos).getWhich());
                            }
                        }
                    }, Wait_Time);

                    // Set back at the 2000 ms mark, before the inner Wait_Time step runs, so a new
                    // tap can begin while the overlay is still waiting to be hidden.
                    clickable = "1";
                }
            }, 2000);

        }
    }


    /**
     * Shows the custom banner area relat and loads its banner, policy and badge images from the
     * settings. thumbnail(0.01f) first displays a very small preview while the full image loads.
     */
    public void getfkbnr() {
        relat.setVisibility(View.VISIBLE);
        Glide.with(

                getApplicationContext())
                .load(main.get(0).getFkbimg()) // image url
                .thumbnail(0.01f)
                .into(fakebnr); // imageview object


        Glide.with(

                getApplicationContext())
                .load(main.get(0).getFkpolicyimg()) // image url
                .thumbnail(0.01f)
                .into(fkpolicyimgbnr); // imageview object

        Glide.with(getApplicationContext())
                .load(main.get(0).getFkadd()) // image url
                .thumbnail(0.01f)
                .into(addbnr); // imageview object

    }


    /**
     * Each call creates a new AdMob banner and puts it in adlinear in place of the previous one,
     * so pages with code "1" in a row keep a single banner.
     */
    public void getbnr() {
        bnlinear.setVisibility(View.VISIBLE);
        // A new banner view is built on each call instead of reusing the previous one.
        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
        adView.setAdUnitId(main.get(0).getBnr());

        // consentExtras adds the non-personalized flag when that was the stored consent answer.
        AdRequest request = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addNetworkExtrasBundle(AdMobAdapter.class, consentExtras())
                .build();

        if (adView.getAdSize() != null || adView.getAdUnitId() != null) {
            adView.loadAd(request);
        }
        // The container is cleared first, so only the newest banner remains in it.
        LinearLayout adlinear = findViewById(R.id.adlinear);
        adlinear.removeAllViews();
        adlinear.addView(adView);
    }

    /**
     * Opens the configured custom banner's link. If parsing fails or no app can handle the intent,
     * the exception is caught and only logged.
     */
    public void fkclick(View view) {
        try {

            Intent gotowww = new Intent(Intent.ACTION_VIEW, Uri.parse(main.get(0).getFkblin()));
            startActivity(gotowww);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Opens the link configured for the custom interstitial. A failure to parse the link or start
     * an activity is caught and only logged.
     */
    public void fkinclick(View view) {
        try {

            Intent gotowww = new Intent(Intent.ACTION_VIEW, Uri.parse(main.get(0).getFkinlin()));
            startActivity(gotowww);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Marks the overlay as open, shows it and loads its three images. The close control exfkint
     * fades in only after 2000 ms.
     */
    private void getfkint() {

        fki = "true";
        RelativeExFkInt.setVisibility(View.VISIBLE);
        Glide.with(getApplicationContext()).load(main.get(0).getFkinimg()) // image url
                .thumbnail(0.01f)
                .into(fkint); // imageview object


        Glide.with(

                getApplicationContext())
                .load(main.get(0).getFkpolicyimg()) // image url
                .thumbnail(0.01f)
                .into(fkpolicyimg); // imageview object

        Glide.with(getApplicationContext())
                .load(main.get(0).getFkadd()) // image url
                .thumbnail(0.01f)
                .into(add);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                exfkint.animate().alpha(1.0f).setDuration(500);
            }
        }, 2000);
    }


    /**
     * Fades the overlay out over 300 ms, then hides it. Its alpha is reset to 1 so the next
     * getfkint shows it opaque, and fki is cleared so Back asks about quitting again.
     */
    public void exfkint(View view) {
        RelativeExFkInt.animate().alpha(0.0f).setDuration(300);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RelativeExFkInt.setVisibility(View.GONE);
                RelativeExFkInt.animate().alpha(1.0f);
                fki = "false";
            }
        }, 300);

    }

    @Override
    public void onBackPressed() {
        // While the overlay is open, Back hides it at once, without the fade that exfkint uses.
        if (fki == "true") {
            RelativeExFkInt.setVisibility(View.GONE);
            fki = "false";

        } else {
            // Otherwise Back asks for confirmation, and only Yes finishes the activity.
            new SweetAlertDialog(labalina.this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Quit App!")
                    .setContentText("Do you really want to quit the app!")
                    .setConfirmText("Yes")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            sDialog.dismiss();
                            finish();
                        }
                    })
                    .showCancelButton(true)
                    .setCancelText("Cancel")
                    .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            sDialog.dismiss();
                        }
                    }).show();
        }
    }


    /**
     * Opens the policy link from the settings; errors are caught and logged like the other link
     * handlers.
     */
    public void fkpolicypolicy(View view) {
        try {

            Intent gotowww = new Intent(Intent.ACTION_VIEW, Uri.parse(main.get(0).getFlpolicylinl()));
            startActivity(gotowww);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles the policy image inside the interstitial overlay. expandadd records whether it is
     * currently shown.
     */
    public void add(View view) {
        if (expandadd == "false") {
            fkpolicyimg.setVisibility(View.VISIBLE);
            expandadd = "true";
        } else if (expandadd == "true") {
            fkpolicyimg.setVisibility(View.GONE);
            expandadd = "false";
        }
    }

    /**
     * Does the same toggle for the banner's policy image, tracked in expandaddbnr.
     */
    public void addbnr(View view) {
        if (expandaddbnr == "false") {
            fkpolicyimgbnr.setVisibility(View.VISIBLE);

            expandaddbnr = "true";
        } else if (expandaddbnr == "true") {
            fkpolicyimgbnr.setVisibility(View.GONE);

            expandaddbnr = "false";
        }
    }


    /**
     * Sends a GET that expects a JSON array. Each element must have string values for title, desc,
     * img1, img2, img3 and which; if one is missing, getString throws a JSONException for that
     * element.
     */
    private void firstLoadData(String url) {

        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url,
                null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                // The loop shows page pos and applies its ad layout once, when that item is added.
                // pos is past 0 if the images were tapped before the list arrived.
                if (response.length() > 0) {

                    // With an empty array nothing is added and no dialog appears. The first tap
                    // then makes pos 1, and because 1 is not below a size of 0, showPage shows the
                    // review dialog.
                    for (int i = 0; i < response.length(); i++) {
                        try {
                            JSONObject newsObject = response.getJSONObject(i);
                            String title = newsObject.getString("title");
                            String desc = newsObject.getString("desc");
                            String img1 = newsObject.getString("img1");
                            String img2 = newsObject.getString("img2");
                            String img3 = newsObject.getString("img3");
                            String which = newsObject.getString("which");

                            next.add(new next(title, desc, img1, img2, img3, which));
                            // Example: with pos at 0, adding the first item makes the size 1, so
                            // page 0 is shown. Items added after that do not trigger this block
                            // again.
                            if (next.size() == pos + 1) {
                                showPage(pos);
                                showAdLayout(next.get(pos).getWhich());
                            }

                        } catch (JSONException e) {
                            // The catch is inside the loop, so the following items are still
                            // parsed, and each bad item opens its own error dialog. Confirming any
                            // of them closes the activity.
                            e.printStackTrace();

                            new SweetAlertDialog(labalina.this, SweetAlertDialog.ERROR_TYPE)
                                    .setTitleText("Error!")
                                    .setContentText("Please check connection")
                                    .setConfirmText("ok")
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismiss();
                                            finish();
                                        }
                                    }).show();
                        }
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Shown when the request as a whole fails, for example on a network error or a
                // response that is not a JSON array. Confirming closes the activity.
                new SweetAlertDialog(labalina.this, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Error!")
                        .setContentText("Please check connection")
                        .setConfirmText("ok")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismiss();
                                finish();
                            }
                        })
                        .show();


                // getMessage can be null, and string concatenation then logs the word null
                // followed by the marker.
                Log.e("err---", error.getMessage() + "===");

            }
        });

        // Each call creates a new request queue. It is called once, from onCreate.
        Volley.newRequestQueue(this).add(request);
    }

    /**
     * Fills the views when pp is a valid page index; any index at or past the end shows the review
     * dialog instead.
     */
    private void showPage(int pp) {
        if (pp < next.size()) {
            Picasso.get().load(next.get(pp).getImg1()).into(img1);
            Picasso.get().load(next.get(pp).getImg2()).into(img2);
            Picasso.get().load(next.get(pp).getImg3()).into(img3);
            title.setText(next.get(pp).getTitle());
            desc.setText(next.get(pp).getDesc());
        } else {
            new SweetAlertDialog(labalina.this, SweetAlertDialog.SUCCESS_TYPE)
                    .setTitleText("Let's Start!")
                    .setContentText("Please don't forget to Review Our App..! Reviews help us to improve it")
                    .setConfirmText("Start")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            sDialog.dismiss();
                            String storeUrl = "";

                            // If the configured value is empty, the Play Store page for this app's
                            // own package is opened; otherwise the configured string itself is
                            // used as the URL.
                            if (main.get(0).getPckg().equals("")) {
                                storeUrl = "http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                            } else {
                                storeUrl = main.get(0).getPckg();
                            }
                            try {
                                Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl));
                                startActivity(viewIntent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .showCancelButton(true)
                    .setCancelText("Cancel")
                    .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            sDialog.dismiss();
                        }
                    }).show();

        }

    }


    /**
     * Created in onCreate with its unit id; admobInter loads it and shows it.
     */
    public InterstitialAd interstitialAd;

    /**
     * Builds a request with the consent extras and loads it. The listener shows the interstitial
     * as soon as it finishes loading, so the ad opens by itself whenever loading completes.
     */
    public void admobInter() {
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, consentExtras()).build();

        interstitialAd.loadAd(adRequest); //load ad request

        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    Log.d("MyApp", "No ads");
                }
            }

        });
    }

    /**
     * The stored consent answer for AdMob requests: "npa" asks for non-personalized ads.
     */
    private Bundle consentExtras() {
        Bundle extras = new Bundle();
        if (ConsentInformation.getInstance(this).getConsentStatus() == ConsentStatus.NON_PERSONALIZED) {
            extras.putString("npa", "1");
        }
        return extras;
    }

    /**
     * Maps codes "1" to "5" onto 0 to 4. Any other string leaves the value at -1 and falls to
     * default. Example: "3" becomes 2, which shows a StartApp interstitial together with the
     * StartApp banner.
     */
    private void showAdLayout(String which) {
        int value = -1;
        switch (which) {
            case "1":
                value = 0;
                break;
            case "2":
                value = 1;
                break;
            case "3":
                value = 2;
                break;
            case "4":
                value = 3;
                break;
            case "5":
                value = 4;
                break;
        }




        switch (value) {
            // AdMob: an interstitial plus a banner in bnlinear. All other banner areas are hidden.
            case 0:
                admobInter();
                getbnr();
                bnrstatapp.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
                bnrstatapp.hideBanner();
                separator.setVisibility(View.VISIBLE);
                relat.setVisibility(View.GONE);
                break;
            // Custom ads: the full-screen overlay plus the custom banner in relat. The AdMob row
            // is hidden.
            case 1:
                getfkint();
                getfkbnr();
                bnrstatapp.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
                separator.setVisibility(View.VISIBLE);
                bnrstatapp.hideBanner();
                bnlinear.setVisibility(View.GONE);
                break;
            // StartApp: an interstitial plus its own banner. The AdMob and custom banners are
            // hidden.
            case 2:
                StartAppAd.showAd(this);

                bnrstatapp.setVisibility(View.VISIBLE);
                bnrstatapp.showBanner();
                bnlinear.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
                separator.setVisibility(View.VISIBLE);
                relat.setVisibility(View.GONE);
                break;

                // Unity: an interstitial only, if its placement is ready. No banner is shown.
                case 3:
                DisplayInterstitialAd();
                bnlinear.setVisibility(View.GONE);
                relat.setVisibility(View.GONE);
                bnrstatapp.setVisibility(View.GONE);
                separator.setVisibility(View.VISIBLE);
                adContainer.setVisibility(View.GONE);
                bnrstatapp.hideBanner();
                break;
                // Facebook: an interstitial, plus the banner created in onCreate, which is
                // attached and loaded only on the first code "5" page.
                case 4:
                fbInter();

                if (hasAdView == 0) {
                    adContainer.addView(adView);
                    adView.loadAd();
                    hasAdView = 1;
                }


                adContainer.setVisibility(View.VISIBLE);
                separator.setVisibility(View.VISIBLE);
                bnlinear.setVisibility(View.GONE);
                relat.setVisibility(View.GONE);
                bnrstatapp.setVisibility(View.GONE);
                bnrstatapp.hideBanner();
                break;


            // No ads: every banner area and the separator are hidden.
            default:

                bnlinear.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
                relat.setVisibility(View.GONE);
                bnrstatapp.setVisibility(View.GONE);
                separator.setVisibility(View.GONE);
                bnrstatapp.hideBanner();

        }
    }

    /**
     * Each call sets a new listener on the same interstitial and loads it again. onAdLoaded shows
     * the ad as soon as it is ready, and errors are only logged.
     */
    private void fbInter() {
        interstitialAdfb.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAdfb.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        });

        interstitialAdfb.loadAd();
    }
}
