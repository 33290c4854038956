/*
 * Shows a splash screen whose views fade in a timed chain, then fetches a JSON object of eighteen
 * string settings, stores them as one main entry in the shared setting list and opens the labalina
 * screen. onCreate posts nested delayed steps on a single Handler, and the last of them starts the
 * request in getAds. Each result of that request leads to launch, which waits two more seconds,
 * starts the StartApp SDK with the stored strp value and finishes this screen. onDestroy clears
 * the Handler and the request queue, so no pending step or response outlives the screen.
 */
package com.melnemex.creepypasta_wallpaper.min;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.melnemex.creepypasta_wallpaper.min.jes.main;
import com.melnemex.creepypasta_wallpaper.min.jes.setting;
import com.onesignal.OneSignal;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class norpo extends AppCompatActivity {
    /**
     * Kept Base64-encoded and decoded only at request time, in the last splash step, into the URL
     * that getAds fetches.
     */
    String app_class="aHR0cHM6Ly9ndWlkZS5idXp6cGFydC5jb20vY3JlZXB5L2hvbWU=";
    LinearLayout ic,lin1,lin2;
    TextView appnm;
    AVLoadingIndicatorView avi,avi2;
    /**
     * This starts as a private empty list but is replaced in onCreate by the shared list from
     * setting, so entries added here land in that shared list.
     */
    public ArrayList<main> main = new ArrayList<>();
    String androidId;
    /**
     * Created along with the activity on the main thread, so every posted step runs there and can
     * touch views directly.
     */
    Handler handler = new Handler();
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The notification SDK is set up before the layout, so it is ready even if a later step of
        // onCreate fails.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
        setContentView(R.layout.norpo_activity);
        ic=findViewById(R.id.ic);
        appnm=findViewById(R.id.appnm);
        lin1=findViewById(R.id.lin1);
        lin2=findViewById(R.id.lin2);
        avi=findViewById(R.id.avi);
        avi2=findViewById(R.id.avi2);





        // lin2 starts both gone and fully transparent, so making it visible later and animating
        // its alpha to 1 fades it in instead of making it pop.
        lin2.setVisibility(View.GONE);
        lin2.animate().alpha(0);
        avi.show();
        avi2.show();
        // The singleton's list is never cleared in this code, so each run of this screen puts a
        // new entry in front of the older ones.
        main = setting.getInstance().getMain();
        androidId= Settings.Secure.getString(norpo.this.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // Delays add up: icon at 700 ms, name at 1700 ms, lin2 crossfade at 2400 ms, request at
        // 5400 ms; launch then adds 2000 ms after the response, so the next screen opens no
        // earlier than about 7.4 s.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ic.animate().alpha(1).setDuration(1000);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        appnm.animate().alpha(1).setDuration(1000);
                        // The loading indicator fades over 4000 ms, which runs on past the lin2
                        // crossfade that starts 700 ms later.
                        avi.animate().alpha(0).setDuration(4000);

                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                lin2.setVisibility(View.VISIBLE);
                                lin2.animate().alpha(1).setDuration(800);
                                lin1.animate().alpha(0).setDuration(800);
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        lin2.animate().alpha(0).setDuration(3000);
                                        String url= new String(Base64.decode(app_class, Base64.DEFAULT));
                                        getAds(url);

                                    }
                                }, 3000);
                            }
                        }, 700);
                    }
                }, 1000);
            }
        }, 700);

    }



    private void launch() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent(norpo.this, labalina.class);
                // Reads the first list entry, the one just added: each outcome puts its entry
                // first, where the next screen reads it too. The SDK is initialised before
                // startActivity so the next screen can use it.
                StartAppSDK.init(norpo.this, main.get(0).getStrp(), true);
                StartAppAd.disableSplash();
                startActivity(i);
                norpo.this.finish();

            }
        }, 2000);
    }

    /**
     * Every outcome adds exactly one entry at the front and then calls launch: success, malformed
     * JSON, or network error. That keeps get(0) in launch from hitting an empty list.
     */
    public void getAds(String url) {
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {


                            // getString throws if a key is missing, so the lack of any one of
                            // these eighteen keys sends the whole response to the fallback entry
                            // below, discarding the keys that were present.
                            String inter = response.getString("inter");
                            String bnr = response.getString("bnr");
                            String appid = response.getString("appid");
                            String privacyurl = response.getString("privacyurl");
                            String strp = response.getString("strp");
                            String unityappid = response.getString("unityappid");
                            String unityinterid = response.getString("unityinterid");
                            String facebn = response.getString("facebn");
                            String faceint = response.getString("faceint");
                            String fkbimg = response.getString("fkbimg");
                            String fkinimg = response.getString("fkinimg");
                            String fkblin = response.getString("fkblin");
                            String fkinlin = response.getString("fkinlin");
                            String fkadd = response.getString("fkadd");
                            String fkpolicyimg = response.getString("fkpolicyimg");
                            String flpolicylinl = response.getString("flpolicylinl");
                            String next = response.getString("next");
                            String pckg= response.getString("pckg");
                            Log.d("here:", "inside getAds: "+next);
                            // Inserted at index 0 rather than appended, so the newest entry is the
                            // one launch reads.
                            norpo.this.main.add(0, new main(inter, bnr, appid, privacyurl, strp, unityappid, unityinterid, facebn, faceint, fkbimg, fkinimg, fkblin, fkinlin, fkadd, fkpolicyimg, flpolicylinl, next,pckg));
                            launch();

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.d("here:", "error- p1" + response);
                            // Fallback values are literal text ("null" or "0"), not null
                            // references, and pckg is empty, so code that reads this entry gets
                            // non-null strings; launch passes the text "null" as strp to the SDK.
                            norpo.this.main.add(0, new main("null", "null", "null", "0", "null", "null", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0",""));
                            launch();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("here:", "error- p2" + error);
                Log.e("err---",error.getMessage()+"===");
                // Same fallback as for malformed JSON, so a network or HTTP failure and a bad
                // response look identical to the next screen.
                norpo.this.main.add(0, new main("null", "null", "null", "0", "null", "null", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0",""));

                launch();
            }
        });

        // A new queue is created for each call and stopped in onDestroy. The request is sent
        // asynchronously, and its listeners run on the main thread.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(jsonObjectRequest);


    }

    /**
     * Back or a rotation during the splash ends this screen: its pending steps and request end
     * with it, so the next screen opens only from the screen that is shown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending Runnable on this Handler, both the splash steps and
        // the delayed launch.
        handler.removeCallbacksAndMessages(null);
        if (requestQueue != null) {
            // The filter accepts every request, so any response still in flight is dropped and its
            // listener, which would add an entry and call launch, does not run.
            requestQueue.cancelAll(request -> true);
            requestQueue.stop();
        }
    }




    }
