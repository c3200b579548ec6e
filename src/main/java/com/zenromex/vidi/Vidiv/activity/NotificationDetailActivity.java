/*
 * Shows one notification from intent extras: a relative time with weekday and date, the message as
 * HTML with tappable links, and an image loaded by Picasso into a round view. Without extras the
 * views keep their layout content, and only the back button, which finishes the activity, is set
 * up.
 */
package com.zenromex.vidi.Vidiv.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenromex.vidi.R;
import com.zenromex.vidi.Vidiv.utility.Utility;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.ocpsoft.prettytime.PrettyTime;

public class NotificationDetailActivity extends AppCompatActivity {
    CircleImageView profileImage;
    TextView userName_tv, last_wrkout_time_tv, message_mTv;
    String image, created, message;
    ImageView backbutton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_detail);
        profileImage = findViewById(R.id.profileImage);
        userName_tv = findViewById(R.id.userName_tv);
        last_wrkout_time_tv = findViewById(R.id.last_wrkout_time_tv);
        message_mTv = findViewById(R.id.message_mTv);
        backbutton = findViewById(R.id.backbutton);


        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            image = extras.getString("image");
            // The extra named userName carries the creation time in UTC, not a name; it feeds the
            // date label below.
            created = extras.getString("userName");
            message = extras.getString("message");

            try {
                PrettyTime p = new PrettyTime(Locale.getDefault());
                //formatting months,dates,year,time..
                SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss a");
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                //parse the UTC date..
                Date createdDate = Utility.parseUtc(created);
                //converting to local format..
                String after_convert = Utility.localDate(sdf.format(createdDate));
                // PrettyTime turns the converted time into wording relative to now, in the device
                // locale.
                String finalDate = p.format(new Date(after_convert));

                // Formats with the device's default time zone: full weekday name, short month, day
                // and year. The label joins the relative part and this part with " | ".
                String current_date = new SimpleDateFormat("EEEE, MMM dd, yyyy").format(createdDate);
                userName_tv.setText(finalDate + " | " + current_date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            message_mTv.setText(Html.fromHtml(message));
            message_mTv.setMovementMethod(LinkMovementMethod.getInstance());
            Picasso.with(NotificationDetailActivity.this).load(image)
                    .into(profileImage);
        }
        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
