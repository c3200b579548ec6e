/*
 * RecyclerView adapter that shows each notification row either as an HTML message or as a video
 * thumbnail, along with a profile image and a timestamp line. onBindViewHolder picks the form by
 * whether the message is empty. It wires two taps: the thumbnail opens VideoPlayerActivity with
 * the row's video, and the card opens NotificationDetailActivity. getItemCount returns the size of
 * data's row list, so both data and that list must be non-null.
 */
package com.zenromex.vidi.Vidiv.notification;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenromex.vidi.R;
import com.zenromex.vidi.Vidiv.activity.NotificationDetailActivity;
import com.zenromex.vidi.Vidiv.activity.VideoPlayerActivity;
import com.zenromex.vidi.Vidiv.utility.Utility;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.ocpsoft.prettytime.PrettyTime;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
    Context context;
    Data data;

    public NotificationAdapter(Context context, Data data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_item_layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A non-empty message shows the HTML text and hides the thumbnail and play icon. An empty
        // message shows the Picasso-loaded thumbnail instead. Holders are recycled, so both
        // branches set all three visibilities.
        if (!data.getRow().get(position).getMessage().equals("")) {
            holder.messageTv.setText(Html.fromHtml(data.getRow().get(position).getMessage()));
            holder.thumbnailIv.setVisibility(View.GONE);
            holder.play_con.setVisibility(View.GONE);
            holder.messageTv.setVisibility(View.VISIBLE);
        } else {
            holder.thumbnailIv.setVisibility(View.VISIBLE);
            holder.messageTv.setVisibility(View.GONE);
            holder.play_con.setVisibility(View.VISIBLE);
            Picasso.with(context).load(data.getRow().get(position).getThumbnail()).into(holder.thumbnailIv);
        }
        // The round profile image loads from the row's getUser_video() value, the same value the
        // card tap passes as "image".
        Picasso.with(context).load(data.getRow().get(position).getUser_video()).into(holder.profile_image);
        // The listener is set on every bind, even when the thumbnail is hidden. The position it
        // captures is the one passed to this bind.
        holder.thumbnailIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, VideoPlayerActivity.class);
                intent.putExtra("VIDEO_PATH", data.getRow().get(position).getVideo());
                context.startActivity(intent);
            }
        });
        // The created string is parsed as UTC into a Date, formatted back to text by sdf in UTC,
        // and passed to Utility.localDate. The millisecond value that returns becomes the Date
        // that PrettyTime renders as relative text. The day part formats the same parsed Date in
        // the device's default zone.
        try {
            PrettyTime p = new PrettyTime(Locale.getDefault());
            SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss a");
            // created is UTC, and Utility.localDate reads sdf's text as UTC.
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date created = Utility.parseUtc(data.getRow().get(position).getCreated());
            String str=sdf.format(created);
            Date date = new Date(Utility.localDate(str));
            SimpleDateFormat simpleDateformat = new SimpleDateFormat("EEEE, MMM dd, yyyy");
            String day=simpleDateformat.format(created);
            holder.user_name_tv.setText(p.format(date) + " | " + day);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.main_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NotificationDetailActivity.class);
                intent.putExtra("image", data.getRow().get(position).getUser_video());
                intent.putExtra("message", data.getRow().get(position).getMessage());
                // The "userName" extra carries the row's created value.
                intent.putExtra("userName", data.getRow().get(position).getCreated());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.getRow().size();
    }

    /**
     * Caches the item's views once per holder so that binding does not search the view tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        CardView main_layout;
        TextView messageTv, user_name_tv, last_wrkout_time_tv;
        ImageView play_con, thumbnailIv;
        CircleImageView profile_image;

        public ViewHolder(View itemView) {
            super(itemView);
            main_layout = itemView.findViewById(R.id.main_layout);
            messageTv = itemView.findViewById(R.id.messageTv);
            play_con = itemView.findViewById(R.id.play_con);
            thumbnailIv = itemView.findViewById(R.id.thumbnailIv);
            user_name_tv = itemView.findViewById(R.id.user_name_tv);
            last_wrkout_time_tv = itemView.findViewById(R.id.last_wrkout_time_tv);
            profile_image = itemView.findViewById(R.id.profile_Image);

        }
    }

}
