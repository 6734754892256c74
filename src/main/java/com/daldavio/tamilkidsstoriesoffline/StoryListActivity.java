/*
 * Shows the stories of one category as a list of titles, with a banner ad and an interstitial ad
 * shown before a story opens. onCreate reads the category from the launching intent, queries it
 * through StoryDatabaseHelper, and fills two parallel lists of titles and story texts from the
 * cursor. A tap builds readIntent in the shared field and then either shows the interstitial,
 * whose callbacks start it once the ad closes or fails to show, or starts it at once. The banner
 * is sized from the laid-out container width and follows the activity's pause, resume and destroy
 * calls.
 */
package com.daldavio.tamilkidsstoriesoffline;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.Objects;

public class StoryListActivity extends AppCompatActivity {

    ListView storyListView;

    StoryDatabaseHelper dbHelper;
    Cursor cursor;
    /**
     * titles and storyTexts must stay index-aligned: row i of the cursor goes into both at index
     * i, and a click at list position i reads index i from each.
     */
    ArrayList<String> categories, titles, storyTexts;
    ArrayAdapter<String> listAdapter;
    String category;
    /**
     * Written by the click handler before the ad is shown and read later by the interstitial
     * callbacks, so it always holds the last tapped story.
     */
    Intent readIntent;
    ProgressBar progressBar;
    private InterstitialAd interstitialAd;
    private FrameLayout adContainer;
    private AdView adView;
    private final String TAG ="ControlsProviderService";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_story);

        Intent intent = getIntent();
        // The "cat" extra picks which rows are listed and is also used as the action bar title.
        category = intent.getStringExtra("cat");

        storyListView = findViewById(R.id.cat);
        Objects.requireNonNull(getSupportActionBar()).setTitle(category);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        progressBar = findViewById(R.id.progressBar2);
        if (progressBar.isShown())
            progressBar.setVisibility(View.INVISIBLE);

        // Building the helper copies the asset database into place, deleting any existing copy
        // first, so the query below always reads the asset's contents.
        dbHelper = new StoryDatabaseHelper(this);
        cursor = dbHelper.getStoriesByCategory(category);     // pass the category as the argument.
        cursor.moveToFirst();

        titles = new ArrayList<>();         // ArrayList to store the titles.
        storyTexts = new ArrayList<>();      // ArrayList to store the story texts.
        categories = new ArrayList<>();      // ArrayList to store the categories.

        // Use the Mobile ads SDK to programmatically create and load the banner ad.
        adContainer = findViewById(R.id.ad_view_container);
        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adContainer.post(this::loadBannerAd);

        // Loaded once per activity creation; until onAdLoaded runs, interstitialAd is null and
        // clicks skip the ad.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID",
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError interstitialAdError) {
                        Log.d(TAG, interstitialAdError.toString());
                        // Null here sends every later click down the direct startActivity path.
                        interstitialAd = null;
                    }
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.i(TAG, "onAdLoaded");
                        // Both callbacks start the story, so the user reaches it whether the ad
                        // closes normally or cannot be shown.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                startActivity(readIntent);
                                progressBar.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                startActivity(readIntent);
                                progressBar.setVisibility(View.INVISIBLE);
                            }
                        });
                    }

                });
        // The adapter wraps the titles list itself, which is filled in this same onCreate before
        // the list is first drawn, so all titles appear.
        listAdapter = new ArrayAdapter<>(this, R.layout.text_settings, R.id.text1, titles);

        storyListView.setAdapter(listAdapter);
        // Rows arrive ordered by title; an empty result skips the loop and leaves an empty list.
        if (cursor.moveToFirst()) {

            do {
                String title = cursor.getString(cursor.getColumnIndex("title"));
                String storyText = cursor.getString(cursor.getColumnIndex("storyText"));

                titles.add(title);
                storyTexts.add(storyText);
                listAdapter.setNotifyOnChange(true);
            } while (cursor.moveToNext());
        }
        cursor.close();     // close the cursor

        // if any item inside the listview is clicked/touched
        storyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The spinner stays up while the ad is on screen and is hidden by the ad callbacks
                // or by the no-ad branch.
                progressBar.setVisibility(View.VISIBLE);
                readIntent = new Intent(StoryListActivity.this, ReadStoryActivity.class);
                readIntent.putExtra("text", storyTexts.get(position));
                // The story's title travels under the "cat" key, which ReadStoryActivity receives
                // in place of a category.
                readIntent.putExtra("cat", titles.get(position));
                if (interstitialAd != null) {
                    interstitialAd.show(StoryListActivity.this);

                } else {
                    progressBar.setVisibility(View.INVISIBLE);
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    startActivity(readIntent);
                }
            }
        });
    }
    /**
     * Returns an adaptive banner size whose width is the container width converted to dp.
     */
    private AdSize createAdSize() {
        // Get the ad size with screen width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainer.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Pixels are divided by density and truncated, e.g. 1080 px at density 2.75 gives 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /** Loads a banner ad into the ad container. */
    private void loadBannerAd() {
        // Create the adView
        adView = new AdView(this);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        // Clearing the container first keeps only one banner in it if this runs again.
        adContainer.removeAllViews();
        adContainer.addView(adView);

        AdSize adSize = createAdSize();
        adView.setAdSize(adSize);


        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {        // when the back arrow (home) button is pressed.
        // Every menu item, not only home, is handled as a back press.
        onBackPressed();
        return true;
    }
}
