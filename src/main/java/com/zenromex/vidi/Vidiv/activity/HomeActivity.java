/*
 * Runs the home screen. Its buttons open the practice, tips, recording, gallery and notification
 * screens or a prefilled feedback email. A confirmed logout is sent to LoginPresenter with this
 * activity as the SubscriptionInteractor, and onSuccess or onError handles the reply. State that
 * outlives the screen is kept in PreferenceConnector keys: the one-time seeding flag, the
 * notification badge, an in-progress recording, the user id, the login flag and the subscription
 * result. Each onResume either seeds the question table from the three hard-coded arrays or
 * refreshes it, then redraws the badge. The BillingProcessor made in onCreate reports back through
 * onBillingInitialized or onBillingError, which write the subscription flag.
 */
package com.zenromex.vidi.Vidiv.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.zenromex.vidi.R;
import com.zenromex.vidi.Vidiv.adapter.HomeAdapter;
import com.zenromex.vidi.Vidiv.callback.SubscriptionInteractor;
import com.zenromex.vidi.Vidiv.database.VidivDatabase;
import com.zenromex.vidi.Vidiv.loader.CustomProgressDialog;
import com.zenromex.vidi.Vidiv.model.CredentialsQuestions;
import com.zenromex.vidi.Vidiv.notification.NotificationActivity;
import com.zenromex.vidi.Vidiv.preferences.PreferenceConnector;
import com.zenromex.vidi.Vidiv.presentor.LoginPresenter;
import com.zenromex.vidi.Vidiv.utility.ConnectionCheck;
import com.zenromex.vidi.Vidiv.utility.Utility;
import com.zenromex.vidi.databinding.ActivityHomeBinding;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is a HomeActivity class to show home screen.
 */
public class HomeActivity extends AppCompatActivity implements SubscriptionInteractor, HomeAdapter.OnGroupClickListener, BillingProcessor.IBillingHandler {
    /**
     * Data-binding object for activity_home. Every view access goes through it, so it must be set
     * in onCreate before any listener or onResume uses it.
     */
    ActivityHomeBinding binding;
    /**
     * Set in onCreate from the ConnectionCheck singleton after the singleton is given this
     * activity as context. The logout handler reads it to choose between calling the server and
     * showing a snackbar.
     */
    ConnectionCheck connectionCheck;
    /**
     * Created in onCreate with this activity as its handler. The library then calls
     * onBillingInitialized or onBillingError, which store the subscription result in preferences.
     */
    BillingProcessor billingProcessor;
    /**
     * Replaced by each showLoader call, and onSuccess and onError dismiss whichever dialog was
     * created last, so the loader must be shown before a logout request goes out.
     */
    private CustomProgressDialog mCustomProgressDialog;
    /**
     * Seed data for insertIntoDatabase: 42 personality questions, inserted first under the
     * personality type string.
     */
    String personalityQuestions[] = new String[]{"Introduction", "Tell me about yourself.", "What do you consider to be your strengths?", "What would you say are your weaknesses?", "Why do you want this job?", "What word best describes you and why?", "Why should you get the job?", "What would you contribute to a team?", "If you had a personal mission statement, what would it be?", "What do you feel makes you unique?", "What are the top three qualities you look for in a workplace?", "What do you find motivating in a job?", "How do you define and measure personal success?", "Where do you see yourself in three years?", "How does this job fit in with your chosen career path?", "Do you think you are a big-picture or a detail-oriented person and why?", "Do you prefer working in a team or alone and why?", "Describe your work style.", "What were some of your favourite things to do in your last job?", "What were some of your least favourite things to do in your last job?", "What motivates you to come into work everyday?", "What was it like working at your last company?", "What are some of your workplace values?", "What would your last manager say are your best strengths?", "What would your last manager say are your development areas?", "How do you make decisions?", "What could you contribute to make the company better?", "What are you looking for in your next job?", "What’s your style of management?", "How would you deal with a coworker you don’t get along with?", "How good are you at adapting to change?", "How do you manage your time and workload?", "What career development opportunities are you looking for in your next role?", "What’s a goal you have for yourself in the next year?", "If you got this job, what would you want to achieve in the first year?", "What does good teamwork mean to you?", "What are you passionate about?", "Describe your ideal company culture.", "Who inspires you and why?", "Do you prefer a layer or flat management structure and why?", "What personality types would you say you work best with?", "What would your friends tell me about you?"};
    /**
     * 14 wild-card questions, inserted last.
     */
    String wildCardQuestions[] = new String[]{"How many tennis balls can you fit inside an Olympic swimming pool?", "What dinosaur would you be and why?", "How good is your memory?", "What’s your favorite season of the year and why?", "If you could be anyone else for a day, who would you be and why?", "You are a new pair of socks in a sock draw, what colour would you be and why?", "Teach me something I don’t know.", "Would you rather have trombones for legs or cucumbers for arms, why?", "How many apples would you need to stack to reach the same height as the Statue of Liberty?", "Would you rather be scared of clouds or sneeze when you see the moon?", "If you win the lottery what would you do in the first 5 days?", "Which shoe is the correct shoe to tie first and why?", "If you were stuck on a desert island what three things would you bring and why?", "You become CEO of a company, what are the first three things you do on day one?"};
    /**
     * 24 experience questions, inserted between the personality and wild-card sets.
     */
    String experienceQuestions[] = new String[]{"Can you describe a time you demonstrated leadership?", "Can you name a time you made a bad decision and why?", "Can you describe a time that you received criticism of your work, how did you react?", "Can you tell me about a time when your workload was too much, how did you deal with it?", "What would you do if you were asked to take on more work than you could realistically finish?", "Can you give me an example of a time you had to follow a company policy that didn’t make sense?", "Can you tell me about a time you went above expectations at work?", "Have you ever worked on a team where another team member was not pulling their weight? What did you do?", "Have you ever had trouble working with a manager?", "Tell me about a time you disagreed with your Boss. How did you deal with it?", "How do you handle difficult customers?", "How do you deal with stressful situations?", "Tell me about a time that you faced a difficult situation with a colleague.", "Can you give me an example of a time that you failed?", "Have you ever had to give someone negative feedback? How did you go about that?", "Have you ever gone against company policy? Why did you do so?", "Can you give me an example of a conflict you faced at work? How did you handle it?", "What’s your biggest failure?", "What’s your greatest achievement?", "Tell be about a time you helped a colleague reach their potential.", "Describe the best boss you ever had.", "Describe the worst boss you ever had.", "How has your education prepared you for your career?", "What were your responsibilities in your previous job?"};
    public static final String MESSAGE_STATUS = "message_status";

    /**
     * Builds and shows a new progress dialog just before the logout request, so the user waits
     * until the presenter's reply reaches onSuccess or onError.
     */
    private void showLoader() {
        mCustomProgressDialog = new CustomProgressDialog();
        mCustomProgressDialog.createDialog(HomeActivity.this);
        mCustomProgressDialog.showDialog();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates activity_home through data binding. The binding fields used below only exist
        // after this call.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);


        if (connectionCheck == null) {
            // The singleton gets this activity as its context before it is read, so later
            // isNetworkConnected checks run through this screen.
            ConnectionCheck.getInstance().setContext(HomeActivity.this);
            connectionCheck = ConnectionCheck.getInstance();

        }

        //  configure the billing processor

        billingProcessor = new BillingProcessor(this, getString(R.string.google_licence_key), this);

        // Fills the expandable list before the button listeners are attached.
        setAdapter();
        // Logout asks for confirmation first. Only the Yes button can reach the server, and No
        // just closes the dialog.
        binding.logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder a_builder = new AlertDialog.Builder(HomeActivity.this);
                a_builder.setMessage(R.string.logout_msg)
                        .setTitle("Logout");
                a_builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Without a connection no request is sent and the user stays logged in;
                        // only a snackbar explains why.
                        if (HomeActivity.this.connectionCheck.isNetworkConnected()) {
                            JSONObject jobj = new JSONObject();
                            try {
                                // The stored user id is kept as a string and sent as a JSON
                                // integer. For example, a stored "17" becomes {"id":17}.
                                jobj.put("id", Integer.parseInt(PreferenceConnector.readString("PREF_USER_ID", "", HomeActivity.this)));
                                // The loader appears only after the id has been put, so a
                                // JSONException goes to the catch without leaving a dialog open.
                                showLoader();
                                // This activity is passed twice and implements
                                // SubscriptionInteractor. Its onSuccess and onError below dismiss
                                // the loader, and onSuccess also clears the session.
                                new LoginPresenter().logout(HomeActivity.this, HomeActivity.this, jobj);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Utility.showSnackbar(HomeActivity.this, binding.getRoot(), HomeActivity.this.getResources().getString(R.string.noInternet));
                        }

                        // Dismissed in both branches, so the confirmation closes whether or not a
                        // request was sent.
                        dialog.dismiss();
                    }
                });
                a_builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alert = a_builder.create();
                alert.show();
            }
        });

        // The practice, tips and recording buttons each just open their screen and keep
        // HomeActivity on the back stack.
        binding.btnPractice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeActivity.this, CredentialQuestionsActivity.class);
                startActivity(intent);
            }
        });

        binding.btnTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(HomeActivity.this, InterviewTipsActivity.class);
                startActivity(intent);
            }
        });

        binding.btnRecording.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(HomeActivity.this, RecordingAdviceActivity.class);
                startActivity(intent);
            }
        });

        binding.btnMyVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An unfinished recording is marked by inprogress_status "INPROGRESS", compared
                // ignoring case. Its saved paths and question JSON are handed to GalleryActivity
                // together with the value of Utility.utcformate(), and HomeActivity stays open
                // underneath.
                if (PreferenceConnector.readString("inprogress_status", "", HomeActivity.this).equalsIgnoreCase("INPROGRESS")) {
                    Intent intent = new Intent(HomeActivity.this, GalleryActivity.class);
                    intent.putExtra("inputCompressPath", PreferenceConnector.readString("inputCompressPath", "", HomeActivity.this));
                    intent.putExtra("outputFilePath", PreferenceConnector.readString("outputFilePath", "", HomeActivity.this));
                    intent.putExtra("json_questions", PreferenceConnector.readString("json_questions", "", HomeActivity.this));
                    intent.putExtra("created", Utility.utcformate());
                    startActivity(intent);
                } else {
                    // With no recording in progress, the gallery opens without extras and
                    // HomeActivity finishes, so pressing back in the gallery does not return here.
                    Intent intent = new Intent(HomeActivity.this, GalleryActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });

        binding.btnNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting the badge to "0" before leaving makes onResume hide the count when the
                // user comes back.
                PreferenceConnector.writeString("badge", "0", HomeActivity.this);
                Intent intent = new Intent(HomeActivity.this, NotificationActivity.class);
                startActivity(intent);
            }
        });

        binding.btnFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a send intent with recipient, subject and body prefilled, typed as HTML
                // and restricted to the Gmail package.
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"feedback@app.example"});
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Interview App Feedback");
                intent.putExtra(android.content.Intent.EXTRA_TEXT, "Feedback");
                intent.setType("text/html");
                intent.setPackage("com.google.android.gm");
                // start the mail activity
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    Toast.makeText(HomeActivity.this, "Gmail App is not installed", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    /**
     * Group and child labels are handed to HomeAdapter in this order, and onGroupClick expands or
     * collapses by the same group index.
     */
    public void setAdapter() {
        ArrayList<String> group = new ArrayList<>();
        group.add(getString(R.string.practice_now));
        group.add(getString(R.string.interview_tip));
        group.add(getString(R.string.record_advice));
        group.add(getString(R.string.my_videos));

        ArrayList<String> child = new ArrayList<>();
        child.add(getString(R.string.recording_advice));
        child.add(getString(R.string.interview_tips));
        child.add(getString(R.string.example_videos));

        // The activity is passed as the group-click listener, so taps on a group header come back
        // to onGroupClick.
        HomeAdapter adapter = new HomeAdapter(this, group, child, this);
        binding.expListview.setAdapter(adapter);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // The flag is stored as the string "false" or "true" and defaults to "false" when unset.
        // The first resume after install therefore seeds the table, and every later resume takes
        // the update branch.
        String pref_val = PreferenceConnector.readString("PREF_IS_DATA_INSERT_N", "false", this);
        if (pref_val.equals("false")) {
            // Writing "true" before inserting means later resumes never seed again, so the 80 rows
            // are added only once.
            PreferenceConnector.writeString("PREF_IS_DATA_INSERT_N", "true", this);
            insertIntoDatabase();
        } else {
            // Update the questions in the database

            VidivDatabase vidivDatabase = new VidivDatabase(this);
            vidivDatabase.updateAllQuestionsData();
        }

        // An empty badge string hides the count. Otherwise the string is parsed as a number and
        // shown only when above zero: "3" shows 3, while "0" hides it. The notification button
        // writes "0" and logout writes "", so both paths end with the badge hidden.
        if (PreferenceConnector.readString("badge", "", HomeActivity.this).equalsIgnoreCase("")) {
            binding.badgeCountMTv.setVisibility(View.GONE);
        } else {
            Integer counter = Integer.valueOf(PreferenceConnector.readString("badge", "", HomeActivity.this));
            Log.e("Badge", "" + PreferenceConnector.readString("badge", "", HomeActivity.this));
            Log.e("Badge", "" + counter);
            if (counter > 0) {

                binding.badgeCountMTv.setText(PreferenceConnector.readString("badge", "0", HomeActivity.this));
                binding.badgeCountMTv.setVisibility(View.VISIBLE);
            } else {
                binding.badgeCountMTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Inserts the three hard-coded sets in the order personality, experience, wild card, giving 42
     * + 24 + 14 = 80 rows. Each row is unchecked, stored as the string "false", and tagged with
     * its type's string resource. onResume's one-time flag keeps this to a single run.
     */
    public void insertIntoDatabase() {

        VidivDatabase vidivDatabase = new VidivDatabase(this);

        for (int i = 0; i < personalityQuestions.length; i++) {
            CredentialsQuestions question = new CredentialsQuestions();
            question.setQues(personalityQuestions[i]);
            question.setIsChecked("false");
            question.setQuesType(getString(R.string.personality));
            vidivDatabase.insertQuestionsData(question);
        }

        for (int j = 0; j < experienceQuestions.length; j++) {
            CredentialsQuestions question = new CredentialsQuestions();
            question.setQues(experienceQuestions[j]);
            question.setIsChecked("false");
            question.setQuesType(getString(R.string.experience));
            vidivDatabase.insertQuestionsData(question);
        }

        for (int j = 0; j < wildCardQuestions.length; j++) {
            CredentialsQuestions question = new CredentialsQuestions();
            question.setQues(wildCardQuestions[j]);
            question.setIsChecked("false");
            question.setQuesType(getString(R.string.wild_card));
            vidivDatabase.insertQuestionsData(question);
        }

    }

    /**
     * Toggles the tapped group: it collapses the group if it is open, otherwise it expands it with
     * animation, which is what the true argument requests.
     */
    @Override
    public void onGroupClick(int position) {
        if (binding.expListview.isGroupExpanded(position)) {
            binding.expListview.collapseGroup(position);
        } else {
            binding.expListview.expandGroup(position, true);
        }
    }


    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {

    }

    /**
     * Any billing error records the user as not subscribed, the same value a failed check in
     * onBillingInitialized writes.
     */
    @Override
    public void onBillingError(int errorCode, Throwable error) {
        PreferenceConnector.writeString("CHECK_SUBSCRIPTION", "false", HomeActivity.this);

    }

    /**
     * Called by the billing library once setup completes. Owned purchases are reloaded from Google
     * Play first, so isSubscribed checks the current state for the monthly product id. The outcome
     * is stored as the string "true" or "false" under CHECK_SUBSCRIPTION.
     */
    @Override
    public void onBillingInitialized() {

        if (billingProcessor != null) {
            billingProcessor.loadOwnedPurchasesFromGoogle();

            if (billingProcessor.isSubscribed(getResources().getString(R.string.monthly))) {
                Log.d("Billing", "done");
                PreferenceConnector.writeString("CHECK_SUBSCRIPTION", "true", HomeActivity.this);
            } else {
                Log.d("Billing", "undone");
                PreferenceConnector.writeString("CHECK_SUBSCRIPTION", "false", HomeActivity.this);
            }
        }
    }

    @Override
    public void onPurchaseHistoryRestored() {

    }

    /**
     * After a successful logout, closes the loader and clears the saved in-progress recording keys
     * and the badge. It then marks the user logged out and replaces this screen with
     * LoginActivity; finish keeps back from returning to Home.
     */
    @Override
    public void onSuccess(String message) {
        mCustomProgressDialog.dismissDialog();
        PreferenceConnector.writeString("inputCompressPath", "", HomeActivity.this);
        PreferenceConnector.writeString("outputFilePath", "", HomeActivity.this);
        PreferenceConnector.writeString("json_questions", "", HomeActivity.this);
        PreferenceConnector.writeString("inprogress_status", "", HomeActivity.this);
        PreferenceConnector.writeBoolean("PREF_IS_USER_LOGGEDIN", false, HomeActivity.this);
        PreferenceConnector.writeString("badge", "", this);
        startActivity(new Intent(HomeActivity.this, LoginActivity.class));
        finish();
    }

    /**
     * On failure only the loader closes. Preferences are left as they were, so the user stays
     * logged in on this screen.
     */
    @Override
    public void onError(String message) {
        mCustomProgressDialog.dismissDialog();
    }
}
