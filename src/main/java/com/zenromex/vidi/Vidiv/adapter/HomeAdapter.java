/*
 * Backs the home screen's expandable list: group headers come from the header list, and only group
 * 1 has entries, three of them, labelled from childNames. Tapping a header highlights it and
 * reports its position to the OnGroupClickListener. After 100 ms it opens the screen for groups 0
 * to 3 and restores the grey colours. Tapping an entry opens a screen chosen by its position
 * alone. The context passed in inflates every row and starts every screen, without extra intent
 * flags.
 */
package com.zenromex.vidi.Vidiv.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenromex.vidi.R;
import com.zenromex.vidi.Vidiv.activity.CredentialQuestionsActivity;
import com.zenromex.vidi.Vidiv.activity.GalleryActivity;
import com.zenromex.vidi.Vidiv.activity.InterviewTipsActivity;
import com.zenromex.vidi.Vidiv.activity.RecordingAdviceActivity;

import java.util.ArrayList;

public class HomeAdapter extends BaseExpandableListAdapter {
    private Context _context;
    /**
     * Called on each header tap before the delayed navigation; the adapter never checks it for
     * null.
     */
    OnGroupClickListener onGroupClickListener;

    private ArrayList<String> _listDataHeader;
    /**
     * Labels for group 1's entries; getChildrenCount reports three children there, so this list
     * needs at least three items for getChildView to find a label for each.
     */
    ArrayList<String> childNames;

    /**
     * Keeps references to both lists rather than copies, so changes to them show once the list
     * view asks the adapter again.
     */
    public HomeAdapter(Context context, ArrayList<String> listDataHeader, ArrayList<String> childNames, OnGroupClickListener onGroupClickListener) {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this.onGroupClickListener = onGroupClickListener;
        this.childNames = childNames;
    }

    /**
     * Implemented by the list's owner; receives the tapped header's group position before any
     * screen is started.
     */
    public interface OnGroupClickListener {
        void onGroupClick(int position);
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Only group 1 has entries; any other group returns the Integer 0, though getChildrenCount
        // gives those groups no children.
        if (groupPosition == 1) {
            return childNames.get(childPosititon);
        }
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which is why hasStableIds answers false.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // Rows are recycled: a view is inflated only when none is handed in for reuse. The text
        // and click listener are set again on every call, so a reused row never keeps an earlier
        // entry's handler.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.home_child_adapter_layout, null);
        }

        TextView tv_child_name = (TextView) convertView.findViewById(R.id.tv_child_name);
        tv_child_name.setText(childNames.get(childPosition));

        RelativeLayout rl_child = (RelativeLayout) convertView.findViewById(R.id.rl_child);
        rl_child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The screen opened depends only on the child's position: 0 and 2 (the example
                // videos, its first page) start the recording advice, 1 the interview tips, and no
                // other position does anything.
                if (childPosition == 0) {
                    Intent intent = new Intent(_context, RecordingAdviceActivity.class);
                    _context.startActivity(intent);
                }
                else if (childPosition == 1) {
                    Intent intent = new Intent(_context, InterviewTipsActivity.class);
                    _context.startActivity(intent);
                }
                else if (childPosition == 2) {
                    Intent intent = new Intent(_context, RecordingAdviceActivity.class);
                    _context.startActivity(intent);
                }
            }

        });

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Fixed at three entries under group 1, whatever childNames holds; every other group has
        // none.
        if (groupPosition == 1) {
            return 3;
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this._listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // One group per header; the delayed navigation below handles only positions 0 to 3.
        return this._listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }


    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // Same recycling rule as for entries: inflate only when there is no view to reuse, then
        // rebind text and listener.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.home_group_adapter_layout, null);
        }

        final TextView textView = (TextView) convertView.findViewById(R.id.tv_group_name);
        textView.setText(_listDataHeader.get(groupPosition));

        final RelativeLayout lblListHeader = (RelativeLayout) convertView.findViewById(R.id.rl_group);
        lblListHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                textView.setTextColor(_context.getResources().getColor(R.color.white));
                lblListHeader.setBackgroundColor(_context.getResources().getColor(R.color.colorPrimary));
                // The header also expands or collapses its group, so group 1's entries can be reached.
                onGroupClickListener.onGroupClick(groupPosition);

                // Briefly show the highlight before opening the screen and restoring the colours
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Each handled group starts its screen and then puts back dark grey text
                        // on a grey background; a group past 3 gets neither, so its highlight
                        // stays.
                        if (groupPosition == 0) {

                            Intent intent = new Intent(_context, CredentialQuestionsActivity.class);
                            _context.startActivity(intent);

                            textView.setTextColor(_context.getResources().getColor(R.color.dark_grey));
                            lblListHeader.setBackgroundColor(_context.getResources().getColor(R.color.grey));

                        }
                        else if (groupPosition == 1) {

                            Intent intent = new Intent(_context, InterviewTipsActivity.class);
                            _context.startActivity(intent);

                            textView.setTextColor(_context.getResources().getColor(R.color.dark_grey));
                            lblListHeader.setBackgroundColor(_context.getResources().getColor(R.color.grey));

                        }
                        else if (groupPosition == 2) {

                            Intent intent = new Intent(_context, RecordingAdviceActivity.class);
                            _context.startActivity(intent);

                            textView.setTextColor(_context.getResources().getColor(R.color.dark_grey));
                            lblListHeader.setBackgroundColor(_context.getResources().getColor(R.color.grey));

                        }
                        else if (groupPosition == 3) {

                            Intent intent = new Intent(_context, GalleryActivity.class);
                            _context.startActivity(intent);

                            textView.setTextColor(_context.getResources().getColor(R.color.dark_grey));
                            lblListHeader.setBackgroundColor(_context.getResources().getColor(R.color.grey));

                        }

                    }
                }, 100);
            }
        });


        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // False because ids are positions and shift whenever the header list changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every entry is selectable, so the list can also treat taps on entries as selections.
        return true;
    }
}
