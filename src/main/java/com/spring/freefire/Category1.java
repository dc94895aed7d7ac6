/*
 * Shows a two-column grid of images read from one child node of the database root, with the layout
 * and node fixed by the constructor. onCreate adds a value listener on that node. Each change
 * turns the node's children, in order, into a list of URLs and installs a fresh adapter. A
 * cancelled read hides the spinner and shows the error in a toast. onDestroy removes the same
 * listener from the same node, so a result that arrives later never reaches a finished screen.
 */
package com.spring.freefire;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

/**
 * A category screen: a two-column wallpaper grid of the database node category1, kept up to date
 * as HomeActivity's grid is until onDestroy. Categor2 to Category5 differ only in their layout and node.
 */
public class Category1 extends AppCompatActivity {

    private final int layout;

    private final String node;

    private ProgressBar progressBar;

    private RecyclerView recyclerView;

    /**
     * Kept so that onDestroy can remove the very object that was added; a new listener instance
     * would not match the registration.
     */
    private ValueEventListener listener;

    public Category1() {
        this(R.layout.activity_category1, "category1");
    }

    /**
     * Package-private, so only subclasses in this package pick another pair. The layout must
     * contain recyclerView and progressbar_id, which onCreate looks up.
     */
    Category1(int layout, String node) {
        this.layout = layout;
        this.node = node;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);

        recyclerView = findViewById(R.id.recyclerView);
        progressBar = findViewById(R.id.progressbar_id);

        listener = FirebaseDatabase.getInstance().getReference().child(node).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                progressBar.setVisibility(View.GONE);
                ArrayList<String> list = new ArrayList<>();
                for (DataSnapshot child : snapshot.getChildren()) {
                    // Children come in the snapshot's order, and that order becomes the grid's
                    // cell order; toString turns each value into the URL string the adapter loads.
                    list.add(child.getValue().toString());
                }
                // Both are set anew on every change, so a later change replaces the whole grid
                // instead of merging into it.
                recyclerView.setLayoutManager(new GridLayoutManager(Category1.this, 2));
                recyclerView.setAdapter(new WallpaperAdapter(list, Category1.this));
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(Category1.this, "Error : " + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // child(node) builds a fresh reference to the same path; removing the listener stored in
        // onCreate drops any answer still pending.
        FirebaseDatabase.getInstance().getReference().child(node).removeEventListener(listener);
        super.onDestroy();
    }
}
