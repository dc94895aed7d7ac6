/*
 * Builds the home screen: five category cards that each open their own activity and then try to
 * show a full-screen ad, plus a two-column wallpaper grid fed from the Realtime Database. Cards
 * one, three and five use an AdMob interstitial that is requested once in onCreate. Cards two and
 * four start a Facebook Audience Network load on every tap, and a shared listener shows that ad as
 * soon as it arrives. The card cover images come from one-time reads of the keys cat1 to cat5, and
 * the wallpaper list stays live through getData until onDestroy detaches it and destroys the
 * Facebook ad.
 */
package com.spring.freefire;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class HomeActivity extends AppCompatActivity {

    /**
     * The five tappable cards and the five image views that show their covers; card N opens
     * CategoryN, except the second card, which opens Categor2.
     */
    CardView category1Btn, category2Btn, category3Btn,category4Btn, category5Btn;
    ImageView cat1, cat2, cat3 , cat4, cat5;

    //   ********* ads **********

    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;

    /**
     * Created in onCreate, loaded again by each tap on card two or four, and released in
     * onDestroy.
     */
    private com.facebook.ads.InterstitialAd inter;

    private final String TAG = HomeActivity.class.getSimpleName();

    // Wallpapers

    private DatabaseReference imagesReference;

    /**
     * Kept so onDestroy can detach the same listener that getData attached to "images".
     */
    private ValueEventListener imagesListener;

    private ProgressBar progressBar;

    private RecyclerView recyclerView;

    /**
     * Replaced by a new list on every data change rather than cleared, and handed to a fresh
     * adapter each time.
     */
    private ArrayList<String> list;

    private WallpaperAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);


        // Built for the single AdMob request below; no other ad load in this class uses it.
        AdRequest adRequest = new AdRequest.Builder().build();

        inter = new InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");

        // The load is asynchronous, so mInterstitialAd stays null until onAdLoaded runs; a tap
        // before then finds null and opens the category without an ad.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, "YOUR_ADMOB_INTERSTITIAL_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                Log.i(TAG, "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i(TAG, loadAdError.getMessage());
                // Resetting to null makes the null checks in the card handlers skip the ad, so
                // taps only navigate.
                mInterstitialAd = null;
            }
        });


        // Initialize the Audience Network SDK
        AudienceNetworkAds.initialize(this);


        // Interstitial listener: the Facebook ad is shown as soon as it has loaded

        final InterstitialAdListener interstitialAdListener =  new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            // Nothing is shown on error; the next tap on card two or four sends a new load
            // request.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());

            }

            // Because show is called here, the ad appears whenever the network load finishes,
            // which is after startActivity has already been called for the tapped category.
            @Override
            public void onAdLoaded(Ad ad) {

                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad

                inter.show();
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
        };
        // These must be found before the click listeners are set below, or setOnClickListener
        // would be called on null.
        category1Btn =findViewById(R.id.category1_id);

        category2Btn =findViewById(R.id.category2_id);

        category3Btn =findViewById(R.id.category3_id);

        category4Btn =findViewById(R.id.category4_id);

        category5Btn =findViewById(R.id.category5_id);


        // Navigation happens first and the ad second, so a missing AdMob ad never blocks opening
        // the category.
        category1Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent cat1Intent = new Intent(HomeActivity.this,Category1.class);
                startActivity(cat1Intent);


                if (mInterstitialAd != null) {
                    mInterstitialAd.show(HomeActivity.this);
                }
            }
        });

        category2Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent cat2Intent = new Intent(HomeActivity.this,Categor2.class);
                startActivity(cat2Intent);

                // Each tap builds a new load config with the shared listener; the ad is not shown
                // here but later, from onAdLoaded.
                inter.loadAd(inter.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
            }
        });

        category3Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent cat3Intent = new Intent(HomeActivity.this,Category3.class);
                startActivity(cat3Intent);

                // Same AdMob object as card one, so whichever card is tapped first after loading
                // uses the ad loaded in onCreate.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(HomeActivity.this);

            }
            }
        });

        category4Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent cat4Intent = new Intent(HomeActivity.this,Category4.class);
                startActivity(cat4Intent);

                // fb ads
                inter.loadAd(inter.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
            }
        });

        category5Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent cat5Intent = new Intent(HomeActivity.this,Category5.class);
                startActivity(cat5Intent);
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(HomeActivity.this);
                }
            }
        });

        // Found before the database reads below because their callbacks load into these views.
        cat1 = findViewById(R.id.cat1_id);
        cat2 = findViewById(R.id.cat2_id);
        cat3 = findViewById(R.id.cat3_id);
        cat4 = findViewById(R.id.cat4_id);
        cat5 = findViewById(R.id.cat5_id);


        ///  Image


        FirebaseDatabase database = FirebaseDatabase.getInstance();

        // Root reference; each catBackN points at key catN, which is read as a single image URL
        // string.
        DatabaseReference reference = database.getReference();
        DatabaseReference catBack1 = reference.child("cat1");
        DatabaseReference catBack2 = reference.child("cat2");
        DatabaseReference catBack3 = reference.child("cat3");
        DatabaseReference catBack4 = reference.child("cat4");
        DatabaseReference catBack5 = reference.child("cat5");

        reference.child("cat6");
        reference.child("cat7");


        // One-time read: the string at cat1 is passed to Picasso, which downloads it and sets it
        // on cat1; a cancelled read only shows a toast.
        catBack1.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String url = snapshot.getValue(String.class);
                Picasso.get().load(url).into(cat1);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Toast.makeText(HomeActivity.this, "Error Loading Image", Toast.LENGTH_SHORT).show();

            }
        });

        // Same one-time read and Picasso load as card one, for key cat2 into cat2.
        catBack2.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String url = snapshot.getValue(String.class);
                Picasso.get().load(url).into(cat2);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Toast.makeText(HomeActivity.this, "Error Loading Image", Toast.LENGTH_SHORT).show();

            }
        });

        // Same pattern for key cat3 into cat3.
        catBack3.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String url = snapshot.getValue(String.class);
                Picasso.get().load(url).into(cat3);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Toast.makeText(HomeActivity.this, "Error Loading Image", Toast.LENGTH_SHORT).show();

            }
        });

        // Same pattern for key cat4 into cat4.
        catBack4.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String url = snapshot.getValue(String.class);
                Picasso.get().load(url).into(cat4);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Toast.makeText(HomeActivity.this, "Error Loading Image", Toast.LENGTH_SHORT).show();

            }
        });


        // Same pattern for key cat5 into cat5.
        catBack5.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String url = snapshot.getValue(String.class);
                Picasso.get().load(url).into(cat5);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Toast.makeText(HomeActivity.this, "Error Loading Image", Toast.LENGTH_SHORT).show();

            }
        });


        //Wallpaper


        imagesReference = FirebaseDatabase.getInstance().getReference().child("images");

        recyclerView = findViewById(R.id.recyclerView);
        progressBar = findViewById(R.id.progressbar_id);



        // Must run after imagesReference is set to "images" and after both views are found, because
        // getData and its callbacks use all three.
        getData();

    }


    // Loads the wallpaper list into a two-column grid

    private void getData() {
        // A persistent listener until onDestroy. onDataChange runs for the current value and again
        // on every change under "images", rebuilding the list, layout manager and adapter each time.
        imagesListener = imagesReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                // The spinner is hidden as soon as the first snapshot arrives, even when "images"
                // has no children and the grid stays empty.
                progressBar.setVisibility(View.GONE);

                list = new ArrayList<>();
                // Children come in key order and each value's string form becomes one entry; for
                // example, keys a and b holding u1 and u2 give the list [u1, u2].
                for (DataSnapshot child : snapshot.getChildren()){
                    list.add(child.getValue().toString());
                }

                // Two columns put item i in row i/2 and column i%2, so five wallpapers fill three
                // rows with one cell in the last.
                recyclerView.setLayoutManager(new GridLayoutManager(HomeActivity.this,2));
                adapter = new WallpaperAdapter(list,HomeActivity.this);
                recyclerView.setAdapter(adapter);

                progressBar.setVisibility(View.GONE);

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

                // Hidden on failure as well, so the spinner does not keep running while the toast
                // shows the database error.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(HomeActivity.this, "Error : "+error.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Detaching stops onDataChange from touching this activity's views after it is gone;
        // destroying the Facebook ad releases its resources before the superclass tears down.
        imagesReference.removeEventListener(imagesListener);
        inter.destroy();
        super.onDestroy();
    }

}
