/*
 * Shows a plain list of ringtone titles. onCreate attaches an empty adapter, then hands this
 * activity to a LoadRingtonThread and starts it. Each onResultLoad call appends the received
 * titles to that adapter in order.
 */
package com.miberel.alkahf.mp3;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.miberel.alkahf.mp3.javafile.ResultLoadListner;
import com.miberel.alkahf.mp3.javafile.RingtoneDetails;
import com.miberel.alkahf.mp3.javathread.LoadRingtonThread;

public class MainActivity extends ListActivity implements ResultLoadListner {

    private ArrayAdapter<String> titles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titles = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        // The adapter is attached before the loader starts, because onResultLoad writes into it.
        setListAdapter(titles);
        new LoadRingtonThread(this).execute();
    }

    @Override
    public void onResultLoad(RingtoneDetails... details) {
        for (RingtoneDetails detail : details) {
            titles.add(detail.getTitle());
        }
    }
}
