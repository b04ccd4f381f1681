/*
 * Supplies LanguageModel entries to a spinner, building both the closed view and each drop-down
 * row with one shared method. That method inflates item_language_spinner with the activity's
 * inflater, finds languageNameTextView and sets it to the model's name after passing it through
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

import java.util.List;

public class LanguageAdapter extends ArrayAdapter<LanguageModel> {

    private final Activity activity;

    /**
     * The activity is kept only to reach its layout inflater; context, resource and objects go to
     * ArrayAdapter, which holds the list that getItem reads.
     */
    public LanguageAdapter(Activity activity, Context context, int resource, List<LanguageModel> objects) {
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
        // attachToRoot is false because the adapter view adds the returned row itself; attaching
        // here would also add it to parent.
        View view = inflater.inflate(R.layout.item_language_spinner, parent, false);
        TextView languageNameTextView = view.findViewById(R.id.languageNameTextView);
        languageNameTextView.setText(UtilsKt.htmlString(getItem(position).getName()));
        return view;
    }
}
