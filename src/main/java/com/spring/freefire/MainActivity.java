/*
 * Launch screen that animates a card, shows a background image whose URL is read once from
 * "background", and opens HomeActivity from its home button. A rate button is wired from a live
 * Rate/link value, and that listener is detached in onDestroy. The progress bar is hidden when the
 * background read finishes, whether it succeeds or is cancelled.
 */
package com.spring.freefire;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

public class MainActivity extends AppCompatActivity {
  RelativeLayout MainCard;
  Animation cardAnime;
  Button homeBtn;
  LottieAnimationView rateBtn;
  /**
   * Spinner shown while the background URL is fetched; hidden by either callback of that read.
   */
  private ProgressBar progressBar;

  ImageView backgroundImage;

  // Rate
  FirebaseDatabase database;
  DatabaseReference rateRef;
  ValueEventListener rateListener;

  // Ads

  private LinearLayout adView;

  private NativeAd nativeAd;
  private NativeAdLayout nativeAdLayout;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);

    // Found before the Rate listener is attached because that listener's callback sets a click
    // handler on this view.
    rateBtn = findViewById(R.id.rate_id);

    // Rate

    database = FirebaseDatabase.getInstance();
    rateRef = database.getReference("Rate");
    // A live listener until onDestroy. Each change to Rate/link replaces the click listener with
    // one that holds the new link. Until the first value arrives, rateBtn has no click listener
    // and taps do nothing; with no link, taps do nothing either.
    rateListener = rateRef.child("link").addValueEventListener(new ValueEventListener() {
      @Override
      public void onDataChange(@NonNull DataSnapshot snapshot) {

        // Read again on every change; null when Rate/link is absent or deleted, in which case the
        // handler below does nothing.
        String link = snapshot.getValue(String.class);
        rateBtn.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {

            if (link != null) {
              // ACTION_VIEW with the parsed URI lets the system pick the app that handles the
              // link, such as a browser for an http address.
              Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
              startActivity(appIntent);
            }

          }
        });
      }

      @Override
      public void onCancelled(@NonNull DatabaseError error) {

      }
    });

    // progress bar id
    progressBar = findViewById(R.id.progressbar_id);


      // Background


      backgroundImage = findViewById(R.id.mainbackground);

      // The "background" node holds one URL string, read once and not watched for later changes.
      DatabaseReference reference = FirebaseDatabase.getInstance().getReference().child("background");

      reference.addListenerForSingleValueEvent(new ValueEventListener() {
        @Override
        public void onDataChange(@NonNull DataSnapshot snapshot) {

          String url = snapshot.getValue(String.class);
          Picasso.get().load(url).into(backgroundImage);

          progressBar.setVisibility(View.GONE);


        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {

          // The spinner is hidden on cancellation too, so a failed read does not leave it spinning.
          progressBar.setVisibility(View.GONE);
          Toast.makeText(MainActivity.this, "Error Loading Image", Toast.LENGTH_SHORT).show();

        }
      });


      MainCard = findViewById(R.id.mainCard_Id);

    // The card animation starts right away and does not wait for either database read.
    cardAnime = AnimationUtils.loadAnimation(this,R.anim.cardvanim);
    MainCard.startAnimation(cardAnime);


    homeBtn = findViewById(R.id.homeBtn_id);

    homeBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        // HomeActivity is started on top, so MainActivity stays on the back stack beneath it.
        Intent intent = new Intent(MainActivity.this, HomeActivity.class);
        startActivity(intent);
      }
    });

  }

  @Override
  protected void onDestroy() {
    // The listener must be removed from the Rate/link child it was added to, not from rateRef
    // itself.
    rateRef.child("link").removeEventListener(rateListener);
    super.onDestroy();
  }

}
