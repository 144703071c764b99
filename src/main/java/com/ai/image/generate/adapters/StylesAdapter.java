/*
 * Drives a multi-select grid of styles from a JSONArray of objects, each giving a "src" thumbnail
 * URL, a "title" label and a "style" token. The adapter writes a "selected" boolean into each
 * object, so the caller's array is changed in place. A tap flips that flag, adds or removes the
 * token in selectedStyles, and redraws all rows. getItemViewType turns the flag into SELECTED or
 * NORMAL, and binding uses that to show or hide the check overlays. getStyles joins the chosen
 * tokens into one comma-separated string.
 */
package com.ai.image.generate.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.image.generate.R;
import com.ai.image.generate.activities.MainActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class StylesAdapter extends RecyclerView.Adapter<StylesAdapter.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType; as distinct types they also give selected and
     * unselected rows separate recycled view pools.
     */
    int NORMAL = 0, SELECTED = 1;
    JSONArray data;
    MainActivity activity;
    /**
     * Tokens of the selected entries in the order they were tapped; remove deletes the first
     * matching token.
     */
    ArrayList<String> selectedStyles;

    public StylesAdapter(MainActivity activity) {
        this.data = new JSONArray();
        this.activity = activity;
        init();

    }

    public StylesAdapter(MainActivity activity, JSONArray data) {
        this.data = data;
        this.activity = activity;
        init();
    }

    /**
     * Must run after data is assigned, because putSelected walks the array.
     */
    void init(){
        selectedStyles = new ArrayList<>();
        putSelected();
    }

    /**
     * Every entry of the new array is reset to unselected, but selectedStyles is left as it was,
     * so tokens chosen before still appear in getStyles.
     */
    public void setData(JSONArray data) {
        this.data = data;
        putSelected();
        notifyDataSetChanged();
    }

    /**
     * Sets "selected" to false on every entry; if one index does not hold an object, the loop
     * stops there and later entries keep no flag, which getItemViewType reads as NORMAL.
     */
    void putSelected() {
        try {
            for (int i = 0; i < data.length(); i++) {
                data.getJSONObject(i).put("selected", false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public StylesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_style, parent, false);
        return new ViewHolder(v);

    }

    @Override
    public void onBindViewHolder(StylesAdapter.ViewHolder holder, int position) {
        try {
            Picasso.get().load(data.getJSONObject(position).getString("src")).resize(200, 200).centerCrop().into(holder.ivStyle);
            holder.tvStyle.setText(data.getJSONObject(position).getString("title"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Uses the view type instead of reading the flag here, so both paths agree on what counts
        // as selected.
        if (getItemViewType(position) == SELECTED) {
            holder.ivCheck.setVisibility(View.VISIBLE);
            holder.ivSelected.setVisibility(View.VISIBLE);
        } else {
            holder.ivCheck.setVisibility(View.GONE);
            holder.ivSelected.setVisibility(View.GONE);
        }

        holder.cvImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Example: an entry with style "x" and selected false; one tap sets it true
                    // and appends "x", a second tap sets it false and removes "x".
                    if (data.getJSONObject(position).getBoolean("selected")) {
                        data.getJSONObject(position).put("selected", false);
                        selectedStyles.remove(data.getJSONObject(position).getString("style"));
                    } else {
                        data.getJSONObject(position).put("selected", true);
                        selectedStyles.add(data.getJSONObject(position).getString("style"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Rebinds every row so the overlays match the new flags; it runs even when the
                // JSON access failed.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.length();
    }


    /**
     * A missing or non-boolean "selected" value throws, is printed, and the row is reported as
     * NORMAL.
     */
    @Override
    public int getItemViewType(int position) {
        try {
            if (data.getJSONObject(position).getBoolean("selected")) {
                return SELECTED;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return NORMAL;
    }

    /**
     * Adds a leading comma only when something is selected and keeps the trailing comma; for
     * ["a","b"] the result is ",a,b," and with no selection it is "".
     */
    public String getStyles(){
        String s = selectedStyles.size() == 0 ? "" : ",";
        for (int i = 0; i < selectedStyles.size(); i++) {
            s += selectedStyles.get(i) + ",";
        }

        return s;
    }

    /**
     * Holds the card, thumbnail, title and the two overlay views that show selection.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        CardView cvImage;
        ImageView ivStyle;
        TextView tvStyle;
        ImageView ivCheck;
        ImageView ivSelected;

        public ViewHolder(View itemView) {
            super(itemView);
            cvImage = itemView.findViewById(R.id.cvImage);
            ivStyle = itemView.findViewById(R.id.ivStyle);
            tvStyle = itemView.findViewById(R.id.tvStyle);
            ivCheck = itemView.findViewById(R.id.ivCheck);
            ivSelected = itemView.findViewById(R.id.ivSelected);
        }
    }
}
