/*
 * Lists goat-rearer level entries as rows for their edit screen, each showing group and member
 * name plus the entry date. The constructor keeps the caller's list by reference, and getCount
 * reports its size. getView inflates a row only when no recycled view is offered, caches its two
 * text views in a holder kept in the view tag, and rebinds both from the entity at that position.
 */
package bih.nic.in.pashushakhitrackingHindi.adaptor;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bih.nic.in.pashushakhitrackingHindi.R;
import bih.nic.in.pashushakhitrackingHindi.activity.PhasuLevelEditActivity;
import bih.nic.in.pashushakhitrackingHindi.database.DataBaseHelper;
import bih.nic.in.pashushakhitrackingHindi.entity.PhasuLevelEntity;

import java.util.ArrayList;

public class PhasuLevelAdapter extends BaseAdapter {
    ArrayList<PhasuLevelEntity> List = new ArrayList<PhasuLevelEntity>();
    Activity activity;
    LayoutInflater mInflater;
    DataBaseHelper dataBaseHelper;

    /**
     * Holds the caller's list rather than a copy; a null list would make getCount throw.
     */
    public PhasuLevelAdapter(PhasuLevelEditActivity activity, ArrayList<PhasuLevelEntity> phasuLevelEntities) {
        this.activity = activity;
        this.List = phasuLevelEntities;
        mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }


    @Override
    public int getCount() {
        return List.size();
    }

    /**
     * Every position gives null, and getItemId below gives 0 for all rows.
     */
    @Override
    public Object getItem(int position) {

        return null;
    }

    @Override
    public long getItemId(int position) {

        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Only a fresh row is inflated; recycled rows return their cached holder through getTag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.phasuleveladaptor, null);
            holder = new ViewHolder();


            holder.Vdate = (TextView) convertView.findViewById(R.id.edt_entrydate);

            holder.Vname = (TextView) convertView.findViewById(R.id.Uname);

            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        // Bind the row data for both new and recycled views
        holder.Vname.setText(List.get(position).getSHGName() + " / " + List.get(position).getMemberName());

        // The name line above reads like "G1 / M1"; empty names leave just " / ".
        holder.Vdate.setText(List.get(position).getDate());


        return convertView;

    }


    private class ViewHolder {
        TextView Vdate, Vname;

    }
}
