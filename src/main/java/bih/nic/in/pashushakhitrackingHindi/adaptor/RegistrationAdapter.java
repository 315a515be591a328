/*
 * Lists pending registrations as rows with a village and group title, the entry date and a square
 * photo thumbnail. The constructor keeps the caller's list by reference, and getCount reports its
 * size. getView reuses rows through a holder stored in the view tag. Then, on every bind, new or
 * recycled, it sizes the thumbnail from the current screen metrics and decodes the entity's image
 * bytes again.
 */
package bih.nic.in.pashushakhitrackingHindi.adaptor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import bih.nic.in.pashushakhitrackingHindi.R;
import bih.nic.in.pashushakhitrackingHindi.activity.PandingRegistration;
import bih.nic.in.pashushakhitrackingHindi.entity.RegistrationEntity;
import bih.nic.in.pashushakhitrackingHindi.utilities.Utiilties;

import java.util.ArrayList;

public class RegistrationAdapter extends BaseAdapter {

    ArrayList<RegistrationEntity> ThrList = new ArrayList<>();
    Activity activity;
    LayoutInflater mInflater;

    /**
     * Stores the caller's list itself; a null list would make getCount throw.
     */
    public RegistrationAdapter(PandingRegistration ctx, ArrayList<RegistrationEntity> mList) {
        this.activity = ctx;
        this.ThrList = mList;
        mInflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    public int getCount() {
        return ThrList.size();
    }

    /**
     * Every position gives null here and id 0 from getItemId.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row is inflated and its three views are looked up once; recycled rows reuse the
        // holder from their tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adaptor_facilitypropraty_detail, null);
            holder = new ViewHolder();
            holder.FacilityName = (TextView) convertView.findViewById(R.id.txt_facilitynameid);
            holder.Date = (TextView) convertView.findViewById(R.id.edt_entrydate);
            holder.Image = (ImageView) convertView.findViewById(R.id.list_image);

            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        // Bind the row data for both new and recycled views
        holder.FacilityName.setText(ThrList.get(position).getVillageName() + " - " + ThrList.get(position).getSHGName());
        // The title set just above reads like "V1 - G1", village first and group second.
        holder.Date.setText(ThrList.get(position).getEntryDate());

        DisplayMetrics displaymetrics = activity.getResources().getDisplayMetrics();

        // Thumbnail size: half of the shorter screen side
        int area = 0;
        int width = 0;
        int height = 0;
        // A portrait 1080 x 1920 screen gives width 540, so a 540 x 540 thumbnail. Equal sides
        // fall to the else branch, so a 1000 x 1000 screen takes height / 2 = 500.
        if (displaymetrics.widthPixels < displaymetrics.heightPixels) {
            width = activity.getResources().getDisplayMetrics().widthPixels / 2;
            area = width;
        } else {
            height = activity.getResources().getDisplayMetrics().heightPixels / 2;
            area = height;
        }
        // A null image array throws at logo.length and lands in the catch. The ImageView is then
        // cleared, so a recycled row shows no other registration's photo.
        try {
            byte[] logo;
            logo = ThrList.get(position).getImage();

            // Decodes the whole array from offset 0 into a full-size bitmap before it is scaled
            // down.
            Bitmap bmp = BitmapFactory.decodeByteArray(logo, 0, logo.length);
            holder.Image.setImageBitmap(Utiilties.GenerateThumbnail(bmp, area, area));
            // FIT_XY stretches the square thumbnail to fill the ImageView's bounds without keeping
            // the aspect ratio.
            holder.Image.setScaleType(ImageView.ScaleType.FIT_XY);
        } catch (Exception e) {
            // Any other exception raised while decoding or scaling also lands here and leaves the
            // row with no image.
            holder.Image.setImageDrawable(null);
        }


        return convertView;
    }


    private class ViewHolder {
        TextView FacilityName, Date;
        ImageView Image;
    }

}
