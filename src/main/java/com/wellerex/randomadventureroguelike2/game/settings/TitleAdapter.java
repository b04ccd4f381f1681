/*
 * Shows a list of title strings in a spinner, using one method for both the collapsed view and the
 * drop-down rows. Each row is inflated from item_settings_spinner_title with the activity's
 * inflater. Its titleNameTextView gets the string at that position, passed through
 * UtilsKt.htmlString.
 */
package com.wellerex.randomadventureroguelike2.game.settings;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.wellerex.randomadventureroguelike2.R;
import com.wellerex.randomadventureroguelike2.game.common.presentation.UtilsKt;
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM;

import java.util.List;

public class TitleAdapter extends ArrayAdapter<String> {

    private final Activity activity;

    /**
     * ArrayAdapter keeps the string list that getItem reads; the activity is held only to reach
     * its layout inflater.
     */
    public TitleAdapter(Activity activity, Context context, int resource, List<String> objects, GameVM gameVM) {
        super(context, resource, objects);
        this.activity = activity;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    private View getCustomView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        // attachToRoot is false because the adapter view attaches the returned row itself.
        View view = inflater.inflate(R.layout.item_settings_spinner_title, parent, false);
        TextView titleNameTextView = view.findViewById(R.id.titleNameTextView);
        titleNameTextView.setText(UtilsKt.htmlString(getItem(position)));
        return view;
    }
}
