/*
 * Home screen that builds horizontal prompt and style lists and a two-column home-image grid, then
 * fills them from JSON. The JSON comes from the launching intent's "data" extra or, without it,
 * from the home.php fetch. The generate button stays disabled until the query box has text. On
 * submit, a loaded rewarded ad is shown and its close callback opens ResultActivity; otherwise the
 * result opens at once. Ads load only while App.AdsRemoved is false, and both banners are
 * destroyed with the activity.
 */
package com.ai.image.generate.activities;

import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.image.generate.App;
import com.ai.image.generate.R;
import com.ai.image.generate.adapters.HomeImagesAdapter;
import com.ai.image.generate.adapters.PromptsAdapter;
import com.ai.image.generate.adapters.StylesAdapter;
import com.ai.image.generate.custom.AdLayout;
import com.ai.image.generate.custom.GenerateButton;
import com.ai.image.generate.custom.QueryBox;
import com.ai.image.generate.dialogs.BSExitDialog;
import com.ai.image.generate.helpers.AdManager;
import com.ai.image.generate.helpers.FetchManager;
import com.ai.image.generate.helpers.ImageManager;
import com.ai.image.generate.helpers.K;
import com.ai.image.generate.helpers.interfaces.OnAd;
import com.ai.image.generate.helpers.interfaces.OnFetch;
import com.google.android.gms.ads.AdSize;
import com.smartlook.android.core.api.Smartlook;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnClickListener so the generate button's clicks come through onClick below.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * One AdManager per activity, used for banner loading, rewarded-ad checks in submitQuery and
     * openResult, and banner cleanup in onDestroy.
     */
    public AdManager ads;
    /**
     * Receives the permission and activity results that this activity forwards in the two override
     * methods below.
     */
    public ImageManager imgManager;

    BSExitDialog exitDialog;

    QueryBox etQuery;
    GenerateButton bSubmitQuery;
    RecyclerView rvPrompts, rvStyles;
    TextView tvHomeImagesTitle;
    RelativeLayout rlHomeImages;
    RecyclerView rvHomeImages;
    HomeImagesAdapter homeImagesAdapter;
    PromptsAdapter promptsAdapter;
    StylesAdapter stylesAdapter;
    /**
     * Stays null until updateData parses a response, so the first setHomeTitle call in onCreate
     * sets null text.
     */
    String homeImagesTitle;
    RelativeLayout rlAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ads = new AdManager(this);
        imgManager = new ImageManager(this);

        etQuery = findViewById(R.id.etQuery);
        Smartlook.getInstance().getSensitivity().setViewInstanceSensitivity(etQuery, false);
        bSubmitQuery = findViewById(R.id.gbSubmitQuery);
        rvPrompts = findViewById(R.id.rvPrompts);
        rvStyles = findViewById(R.id.rvStyles);
        tvHomeImagesTitle = findViewById(R.id.tvHomeImagesTitle);
        rlHomeImages = findViewById(R.id.rlHomeImages);
        rvHomeImages = findViewById(R.id.rvHomeImages);
        rlAd = findViewById(R.id.rlAd);

        // The ad look is switched on only by onRVGenerateAd once the rewarded ad loads, and the
        // text watcher enables the button once text is typed.
        bSubmitQuery.showNonAdButton();
        bSubmitQuery.disable();

        // The adapters created here must exist before updateData runs below, because it calls
        // setData on them.
        setPrompts();
        setStyles();
        setHomeImages();
        setHomeTitle();

        bSubmitQuery.setOnClickListener(this);

        // A non-null extra is parsed directly and no network request is made.
        String data = getIntent().getStringExtra("data");

        if(data == null){
            fetch();
        }else{
            try {
                updateData(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        etQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole box rather than s: typing "a" enables the button, deleting it
                // disables it, and a lone space counts as text.
                if(!etQuery.getText().toString().equals(""))
                    bSubmitQuery.enable();
                else
                    bSubmitQuery.disable();
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        etQuery.setOnKeyListener((v, keyCode, event) -> {
            // Only key-down of Enter submits; returning true consumes it, while key-up and every
            // other key fall through as unhandled.
            if(event.getAction() == KeyEvent.ACTION_DOWN){
                if(keyCode == KeyEvent.KEYCODE_ENTER){
                    submitQuery();
                    return true;
                }
            }
            return false;
        });

        // Created once and reused on each back press.
        exitDialog = BSExitDialog.newInstance();

        loadAds();
    }

    void loadAds(){
        // With ads removed, no banner or rewarded ad is requested at all.
        if(App.AdsRemoved) return;
        if(App.homeBannerAd){
            ads.loadBanner(this, AdSize.MEDIUM_RECTANGLE, App.BANNER_HOME, new OnAd(){
                @Override
                public void OnAdLoaded(AdLayout adLayout) {
                    super.OnAdLoaded(adLayout);
                    // The banner is attached and the container shown only after it has loaded.
                    rlAd.addView(adLayout);
                    rlAd.setVisibility(View.VISIBLE);
                }
            });
        }
        // Loaded with no callback and released in onDestroy.
        ads.loadBanner(this, AdSize.MEDIUM_RECTANGLE, App.BANNER_EXIT, null);
        // The callback switches the button to its ad look on load and reloads the ad after each
        // close.
        ads.loadRV(App.RV_GENERATE, onRVGenerateAd);
    }

    void fetch(){
        FetchManager.fetchData(App.API_BASE + "home.php", new OnFetch(){
            @Override
            public void onResponse(String response) {
                super.onResponse(response);
                // updateData touches views, so the parsed response is applied on the UI thread;
                // parse failures are only printed.
                runOnUiThread(() -> {
                    try {
                        updateData(response);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if(view == bSubmitQuery)
            submitQuery();
    }

    /**
     * The keyboard is hidden even when the box is empty, and an empty query then does nothing.
     * Enter reaches here even while the button is disabled.
     */
    void submitQuery(){
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etQuery.getWindowToken(), 0);

        if(!etQuery.getText().toString().equals("")){
            TelephonyManager tm = (TelephonyManager)getSystemService(TELEPHONY_SERVICE);
            // The network country ISO is reported with the event and may be empty when there is no
            // network.
            String countryCodeValue = tm.getNetworkCountryIso();
            HashMap<String, String> map = new HashMap<>();
            map.put("country", countryCodeValue);
            App.sendEvent(K.Events.image_generated_country, map);

            // When the ad is shown, the result is opened later from OnAdClosed with adShown true;
            // otherwise it opens immediately with false.
            if(ads.isRVLoaded(App.RV_GENERATE)) {
                ads.showRV(App.RV_GENERATE, this);
            }else{
                openResult(false);
            }
        }
    }

    void openResult(boolean adShown){
        // Chooses the analytics event from whether the rewarded ad is loaded at the moment of this
        // call.
        if(ads.isRVLoaded(App.RV_GENERATE))
            App.sendEvent(K.Events.image_generated_with_ad);
        else
            App.sendEvent(K.Events.image_generated_without_ad);

        Intent i = new Intent(this, ResultActivity.class);
        // The styles string is appended straight after the typed text, with no separator added
        // here.
        i.putExtra("query", etQuery.getText().toString() + stylesAdapter.getStyles());
        i.putExtra("adShown", adShown);
        startActivity(i);
    }

    void setPrompts(){
        // Horizontal and not reversed, so items scroll left to right.
        LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvPrompts.setLayoutManager(horizontalLayoutManagaer);
        promptsAdapter = new PromptsAdapter(this);
        rvPrompts.setAdapter(promptsAdapter);
    }

    void setStyles(){
        LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvStyles.setLayoutManager(horizontalLayoutManagaer);
        stylesAdapter = new StylesAdapter(this);
        rvStyles.setAdapter(stylesAdapter);
    }

    void setHomeTitle(){
        tvHomeImagesTitle.setText(homeImagesTitle);
    }

    void setHomeImages(){
        // Two columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rvHomeImages.setLayoutManager(gridLayoutManager);
        homeImagesAdapter = new HomeImagesAdapter(this);
        rvHomeImages.setAdapter(homeImagesAdapter);
    }

    void updateData(String data) throws JSONException {
        JSONObject object = new JSONObject(data);
        // Only a true status updates the screen; otherwise the lists keep what they already hold.
        if(object.getBoolean("status")){
            rvHomeImages.setVisibility(View.VISIBLE);
            // A missing key counts as an empty list.
            JSONArray homeImages = object.has("home_images") ? object.getJSONArray("home_images") : new JSONArray();
            // the home banner ad takes the place of the home images
            if (App.homeBannerAd)
                homeImages = new JSONArray();
            // When the list is empty the whole section is hidden: with the home banner on,
            // homeImages is emptied above and the section goes GONE.
            if(homeImages.length() == 0){
                rlHomeImages.setVisibility(View.GONE);
            }else{
                // Reads the array from the object again rather than using the local variable.
                homeImagesAdapter.setData(object.getJSONArray("home_images"));
            }
            // prompts and styles are required. A missing key throws JSONException, which both
            // callers catch and print, and the title then keeps its old value.
            promptsAdapter.setData(object.getJSONArray("prompts"));
            stylesAdapter.setData(object.getJSONArray("styles"));
            // A missing title becomes an empty string.
            homeImagesTitle = object.has("home_images_title") ? object.getString("home_images_title") : "";
            setHomeTitle();
        }
    }

    public void setQuery(String query){
        // Setting text fires the watcher, so a non-empty query also enables the button.
        etQuery.setText(query);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code and grant results are passed on.
        imgManager.onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        imgManager.onActivityResult(requestCode);
    }

    @Override
    public void onBackPressed() {
        // With ads removed, back closes normally; otherwise the exit dialog is shown instead of
        // leaving.
        if(App.AdsRemoved){
            super.onBackPressed();
            return;
        }
        exitDialog.show(getSupportFragmentManager(), exitDialog.getTag());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the two banners that loadAds may have loaded.
        ads.destroyBanner(App.BANNER_HOME);
        ads.destroyBanner(App.BANNER_EXIT);
    }

    /**
     * Field initialiser, so it exists before onCreate; it only touches views inside its callbacks,
     * which run after loading starts.
     */
    OnAd onRVGenerateAd = new OnAd(){
        @Override
        public void OnAdLoaded(String name) {
            super.OnAdLoaded(name);
            bSubmitQuery.showAdButton();
        }

        @Override
        public void OnAdClosed(String name) {
            super.OnAdClosed(name);
            // Reloads before opening the result so the next generate can show an ad again.
            ads.loadRV(App.RV_GENERATE, onRVGenerateAd);
            openResult(true);
        }
    };
}
