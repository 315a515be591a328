/*
 * Shows deworming records as rows in a list for the deworming edit screen. The constructor keeps
 * the caller's list itself, not a copy, so rows always reflect the list's current contents.
 * getCount reports that list's size. getView inflates a row only when no recycled one is offered,
 * caches its three text views in a holder stored as the view's tag, and fills them from the entity
 * at that position.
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
import bih.nic.in.pashushakhitrackingHindi.activity.DeWormingEditentry;
import bih.nic.in.pashushakhitrackingHindi.database.DataBaseHelper;
import bih.nic.in.pashushakhitrackingHindi.entity.DewormingEntity;

import java.util.ArrayList;

public class DewormAdapter extends BaseAdapter {
    ArrayList<DewormingEntity> List = new ArrayList<DewormingEntity>();
    Activity activity;
    LayoutInflater mInflater;
    DataBaseHelper dataBaseHelper;

    /**
     * Keeps a reference to the caller's list, replacing the empty one set at the field; a null
     * list would make getCount throw.
     */
    public DewormAdapter(DeWormingEditentry activity, ArrayList<DewormingEntity> dewormingEntity) {
        this.activity = activity;
        this.List = dewormingEntity;
        mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }


    @Override
    public int getCount() {
        return List.size();
    }

    /**
     * Returns null for every position, so code that needs an entry must read it from the list
     * directly.
     */
    @Override
    public Object getItem(int position) {

        return null;
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    @Override
    public long getItemId(int position) {

        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A null convertView means no recycled row was offered, so a new row is inflated and its
        // views are looked up once.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.deworming_adapter, null);
            holder = new ViewHolder();


            holder.Vdate = (TextView) convertView.findViewById(R.id.edt_entrydate);

            holder.Vdeworm = (TextView) convertView.findViewById(R.id.title);
            holder.vacc = (TextView) convertView.findViewById(R.id.goat_vacinated);

            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        // Bind the row data for both new and recycled views
        holder.Vdate.setText(List.get(position).getDate());
        // Counts are held as strings and shown as they are; an entity left at its defaults shows
        // empty text.
        holder.Vdeworm.setText(List.get(position).getNo_of_goat_deworm());
        holder.vacc.setText(List.get(position).getEt_no_of_Goats_vaccinated());


        return convertView;

    }


    private class ViewHolder {
        TextView Vdate, Vdeworm,vacc;

    }
}
