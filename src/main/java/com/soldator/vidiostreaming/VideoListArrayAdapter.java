/*
 * Shows Video objects as list rows inflated from item_inflated, each opening StreamingActivity
 * when tapped. getCount, getItem and remove work on the adapter's own mVideos reference rather
 * than the superclass storage. Every row shows the same fixed image and texts, whatever its
 * position.
 */
package com.soldator.vidiostreaming;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class VideoListArrayAdapter<T> extends ArrayAdapter<Video> {

    private Activity mContext;
    private ArrayList<Video> mVideos;

    public VideoListArrayAdapter(Activity context, ArrayList<Video> videos) {
        super(context, R.layout.item_inflated, videos);
        mContext = context;
        // A null list becomes an empty one, so getCount returns 0 instead of failing.
        mVideos = new ArrayList<Video>();
        if ( videos != null )
            mVideos = videos;
    }

    public ArrayList<Video> getVideos() { return mVideos; }
    /**
     * No notifyDataSetChanged is called here or in remove, so the caller must call it for the list
     * to redraw.
     */
    public void setVideos(ArrayList<Video> videos) { mVideos = videos; }
    @Override
    public int getCount() {
        return mVideos.size();
    }
    @Override
    public Video getItem(int position) {
        return mVideos.get(position);
    }
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }
    @Override
    public void remove(Video video) { mVideos.remove(video); }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView != null) {
            // A recycled row already carries the holder that the inflate branch below stored in
            // its tag.
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_inflated, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        Picasso.with(mContext).load(R.drawable.nikahan).into(viewHolder.image);
        viewHolder.name.setText("Wedding Ceremony");
        viewHolder.price.setText("Bandung, Lembang");
        viewHolder.strike_price.setText("");

        convertView.setClickable(true);
        // Each bind replaces the row's listener; the intent has no stream_url extra, so
        // StreamingActivity plays its default source.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, StreamingActivity.class);
                mContext.startActivity(intent);

            }
        });

        return convertView;
    }

    static class ViewHolder {

        @Bind(R.id.image_item)
        ImageView image;
        @Bind(R.id.name_item)
        TextView name;
        @Bind(R.id.price_item)
        TextView price;
        @Bind(R.id.strike_price_item)
        TextView strike_price;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }



    }
}
