/*
 * A bottom sheet that asks the user to confirm leaving the app, and, unless ads are removed, shows
 * the exit banner already loaded by MainActivity's ad manager. onCreateView moves that banner view
 * into the rlAd container and onDismiss empties the container again, so the same banner view is
 * free to be placed the next time the sheet opens. The exit button calls App.kill and finishes
 * every activity in the task's affinity, and the other button only closes the sheet.
 */
package com.ai.image.generate.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ai.image.generate.App;
import com.ai.image.generate.R;
import com.ai.image.generate.activities.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BSExitDialog extends BottomSheetDialogFragment implements View.OnClickListener{

    View rootView;
    RelativeLayout rlAd;
    Button bNo, bExit;

    /**
     * Factory with an empty argument bundle; the sheet reads no arguments.
     */
    public static BSExitDialog newInstance() {
        BSExitDialog fragment = new BSExitDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_exit, container, false);
        rlAd = rootView.findViewById(R.id.rlAd);
        bNo = rootView.findViewById(R.id.bNo);
        bExit = rootView.findViewById(R.id.bExit);
        bNo.setOnClickListener(this);
        bExit.setOnClickListener(this);

        // With ads removed the container is hidden; otherwise it is emptied first so no view from
        // an earlier showing stays in it.
        if (App.AdsRemoved) {
            rlAd.setVisibility(View.GONE);
        } else {
            rlAd.removeAllViews();
            // A view can have only one parent, so the banner is added only when loadBanner has
            // registered it and it is not still attached elsewhere. The host activity must be a
            // MainActivity or this cast throws.
            if (((MainActivity)getActivity()).ads.getBanner(App.BANNER_EXIT)!=null
                    && ((MainActivity)getActivity()).ads.getBanner(App.BANNER_EXIT).getParent()==null) {
                rlAd.setVisibility(View.VISIBLE);
                rlAd.addView(((MainActivity)getActivity()).ads.getBanner(App.BANNER_EXIT));
            }
        }
        return rootView;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Detaches the shared banner so the next onCreateView finds it with no parent and can add
        // it again.
        rlAd.removeAllViews();
    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by reference against the fields set in onCreateView.
        if (v==bExit) {
            App.kill();
            getActivity().finishAffinity();
        } else if (v==bNo) {
            dismiss();
        }
    }
}
