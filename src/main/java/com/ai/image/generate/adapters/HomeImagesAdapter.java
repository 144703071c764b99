/*
 * Fills a RecyclerView from a JSONArray of objects, reading each object's "src" string as an image
 * URL. onBindViewHolder loads that URL with Picasso into a 200x200 center-cropped thumbnail, and
 * makes a tap on the card log an event and open an ImageDialog for the same URL. setData replaces
 * the whole array and redraws every row, and getItemCount follows the array length, so the empty
 * array from the one-argument constructor shows no rows. A JSONException at a position is printed,
 * and that row gets no new image or click handler.
 */
package com.ai.image.generate.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.image.generate.App;
import com.ai.image.generate.R;
import com.ai.image.generate.activities.MainActivity;
import com.ai.image.generate.dialogs.ImageDialog;
import com.ai.image.generate.helpers.K;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONException;

public class HomeImagesAdapter extends RecyclerView.Adapter<HomeImagesAdapter.ViewHolder> {

    JSONArray data;
    Activity activity;

    public HomeImagesAdapter(Activity activity) {
        this.data = new JSONArray();
        this.activity = activity;
    }

    public HomeImagesAdapter(MainActivity activity, JSONArray data) {
        this.data = data;
        this.activity = activity;
    }

    public void setData(JSONArray data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public HomeImagesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_home_images, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(HomeImagesAdapter.ViewHolder holder, int position) {
        try {
            // Picasso needs the resize call before centerCrop, because cropping needs a target
            // size.
            Picasso.get().load(data.getJSONObject(position).getString("src")).resize(200, 200).centerCrop().into(holder.ivInsp);
            holder.cvImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        App.sendEvent(K.Events.home_image_clicked);
                        // The URL is read again at click time from whatever array the field holds
                        // then, using the position captured at bind; if that index is no longer
                        // valid, the JSONException is caught and printed.
                        new ImageDialog(activity, activity, data.getJSONObject(position).getString("src")).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return data.length();
    }

    /**
     * Finds the card and image views once per inflated row, so binding does no id lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        CardView cvImage;
        ImageView ivInsp;

        public ViewHolder(View itemView) {
            super(itemView);
            cvImage = itemView.findViewById(R.id.cvImage);
            ivInsp = itemView.findViewById(R.id.ivInspiration);
        }
    }
}
