/*
 * Cells are recycled: a ViewHolder looks up item_image once when its cell is inflated. Each bind
 * then hands Picasso the URL at that position, and Picasso loads it asynchronously into that view.
 */
package com.spring.freefire;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * One grid cell per wallpaper URL of the list, in the list's order, each image loaded with Picasso.
 */
public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.ViewHolder> {

    /**
     * Held as given, not copied, and this adapter never signals changes, so Category1 swaps in a
     * new adapter rather than editing this list.
     */
    private ArrayList<String> list;

    private Context context;

    public WallpaperAdapter(ArrayList<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the cell's layout params resolve against the
        // grid while the RecyclerView attaches the cell itself.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_layout_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rebinding a recycled holder starts a new load into the same ImageView, which replaces
        // Picasso's earlier request for that view.
        Picasso.get().load(list.get(position)).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_image);
        }
    }
}
