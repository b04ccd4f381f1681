/*
 * Supplies spinner rows for RaceModel items and reuses the advantage row layout. getView and
 * getDropDownView both go through getCustomView. That method inflates a new row, shows the race's
 * complete name through htmlString and sets the race icon. In demo builds it also gives races
 * outside the demo set a disabled border.
 */
package com.wellerex.randomadventureroguelike2.game.newgame;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellerex.randomadventureroguelike2.BuildConfig;
import com.wellerex.randomadventureroguelike2.R;
import com.wellerex.randomadventureroguelike2.game.common.presentation.UtilsKt;
import com.wellerex.randomadventureroguelike2.game.game.domain.model.RaceModel;
import com.wellerex.randomadventureroguelike2.game.game.domain.model.RaceType;

import java.util.List;
import java.util.Objects;

public class RaceAdapter extends ArrayAdapter<RaceModel> {

    private final Activity activity;

    public RaceAdapter(Activity activity, Context context, int resource, List<RaceModel> objects) {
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
        View row = inflater.inflate(R.layout.item_new_game_spinner_advantage, parent, false);

        TextView advantageNameTextView = row.findViewById(R.id.advantageNameTextView);
        RaceModel race = getItem(position);
        // requireNonNull throws if the item at this position is null. After this check, race is
        // known to be non-null for the demo test and the icon lookup below.
        advantageNameTextView.setText(UtilsKt.htmlString(Objects.requireNonNull(race).getCompleteName(getContext())));

        // In the demo build, races outside the demo set are shown as disabled
        if (BuildConfig.DEMO && !RaceType.Companion.isDemoRace(race.getRaceType())) {
            // Only the background changes, because nothing here disables the view or the item.
            // Each row is newly inflated, so a demo race never keeps a disabled border left over
            // from another race's row.
            row.setBackground(row.getContext().getDrawable(R.drawable.simple_border_disabled));
        }

        ImageView advantageIconImageView = row.findViewById(R.id.advantageIconImageView);
        advantageIconImageView.setImageResource(race.getIconResId());

        return row;
    }
}
