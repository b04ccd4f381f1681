/*
 * Supplies spinner rows for a list of AdvantageModel items. The closed view and the drop-down view
 * both come from getCustomView. That method inflates a row, shows the advantage's name string
 * after passing it through htmlString, and sets the advantage's icon.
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

import com.wellerex.randomadventureroguelike2.R;
import com.wellerex.randomadventureroguelike2.game.common.presentation.UtilsKt;
import com.wellerex.randomadventureroguelike2.game.game.domain.model.SexType;

import java.util.List;
import java.util.Objects;

public class AdvantageAdapter extends ArrayAdapter<AdvantageModel> {

    private final Activity activity;
    private final SexType sexType;

    public AdvantageAdapter(Activity activity, Context context, int resource, List<AdvantageModel> objects, SexType sexType) {
        super(context, resource, objects);
        this.activity = activity;
        this.sexType = sexType;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    /**
     * Inflates a new row on every call. Passing parent with attachToRoot false lets the layout
     * parameters be read against the spinner, while the AdapterView adds the row to itself.
     */
    private View getCustomView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View row = inflater.inflate(R.layout.item_new_game_spinner_advantage, parent, false);

        TextView advantageNameTextView = row.findViewById(R.id.advantageNameTextView);
        AdvantageModel advantage = getItem(position);
        // requireNonNull throws NullPointerException if the list holds null at this position. The
        // name is a string resource id, resolved through the adapter's context and then passed
        // through htmlString before it is shown.
        advantageNameTextView.setText(UtilsKt.htmlString(getContext().getString(Objects.requireNonNull(advantage).getNameResId())));

        ImageView advantageIconImageView = row.findViewById(R.id.advantageIconImageView);
        advantageIconImageView.setImageResource(Objects.requireNonNull(advantage).getIconResId());

        return row;
    }
}
