/*
 * Shows a list of prompt strings from a JSONArray, one TextView per row, and passes the tapped
 * string to MainActivity.setQuery so it becomes the current query. Entries are read with
 * getString, so the array is expected to hold strings or values JSONArray can turn into strings.
 * setData replaces the array and redraws all rows, and the one-argument constructor starts with an
 * empty list.
 */
package com.ai.image.generate.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.image.generate.R;
import com.ai.image.generate.activities.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;

public class PromptsAdapter extends RecyclerView.Adapter<PromptsAdapter.ViewHolder> {

    JSONArray data;
    MainActivity activity;

    public PromptsAdapter(MainActivity activity) {
        this.data = new JSONArray();
        this.activity = activity;
    }

    public PromptsAdapter(MainActivity activity, JSONArray data) {
        this.data = data;
        this.activity = activity;
    }

    public void setData(JSONArray data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public PromptsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_prompts, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PromptsAdapter.ViewHolder holder, int position) {
        try {
            // If getString fails, the error is printed and a recycled row keeps the text from its
            // last binding.
            holder.tvPrompt.setText(data.getString(position));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The listener is set outside the try block, so a row is clickable even when its text
        // failed to load; the string is read again at click time.
        holder.rlPrompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    activity.setQuery(data.getString(position));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.length();
    }

    /**
     * Holds the clickable row container and its text view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rlPrompt;
        TextView tvPrompt;

        public ViewHolder(View itemView) {
            super(itemView);
            rlPrompt = itemView.findViewById(R.id.rlPrompt);
            tvPrompt = itemView.findViewById(R.id.tvPrompt);
        }
    }
}
