/*
 * Builds a fixed list of four ringtone entries, each pairing a raw audio resource id with a title,
 * and hands them to the launching activity one at a time while a progress dialog is shown. The
 * constructor binds the activity as listener and shows the dialog, the background step publishes
 * each entry, the UI-thread progress step forwards it, and completion dismisses the dialog.
 */
package com.miberel.alkahf.mp3.javathread;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.miberel.alkahf.mp3.R;
import com.miberel.alkahf.mp3.javafile.ResultLoadListner;
import com.miberel.alkahf.mp3.javafile.RingtoneDetails;

import java.util.ArrayList;
import java.util.List;

public class LoadRingtonThread extends AsyncTask<String, RingtoneDetails, Void> {

    private ProgressDialog dialog;
    private ResultLoadListner resultLoadListner;

    public LoadRingtonThread(Activity activity) {
        // Throws ClassCastException right away if the activity does not implement
        // ResultLoadListner.
        resultLoadListner = (ResultLoadListner) activity;

        dialog = new ProgressDialog(activity);
        dialog.setMessage("Loading...");
        // The dialog appears as soon as the task is constructed, before execute is called.
        dialog.show();
    }

    private static final String RINGTONE_TITLE_1 = "الشيخ المقرئ سعد الغامدي";
    private static final String RINGTONE_TITLE_2 = "الشيخ المقرئ مشاري بن راشد العفاسي";
    private static final String RINGTONE_TITLE_3 = "الشيخ المقرئ محمد جبريل";
    private static final String RINGTONE_TITLE_4 = "الشيخ المقرئ عمر القزابري";

    @Override
    protected Void doInBackground(String... params) {
        List<RingtoneDetails> _details = getRingtoneDetails();
        // The params are never read; the list comes only from getRingtoneDetails.
        for (int i = 0, size = _details.size(); i < size; i++) {
            // Each publishProgress call sends one entry, so onProgressUpdate gets a one-element
            // array each time.
            publishProgress(_details.get(i));
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(RingtoneDetails... values) {
        resultLoadListner.onResultLoad(values);
        super.onProgressUpdate(values);
    }

    @Override
    protected void onPostExecute(Void result) {
        // Checking isShowing first skips the dismiss call when the dialog is already gone.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onPostExecute(result);
    }

    /**
     * The listener receives entries in insertion order, ringtone_1 through ringtone_4.
     */
    public List<RingtoneDetails> getRingtoneDetails() {
        List<RingtoneDetails> details = new ArrayList<>();

        RingtoneDetails ringtone_1 = new RingtoneDetails();
        ringtone_1.setRingtoneid(R.raw.ringtone_1);
        ringtone_1.setTitle(RINGTONE_TITLE_1);
        details.add(ringtone_1);

        RingtoneDetails ringtone_2 = new RingtoneDetails();
        ringtone_2.setRingtoneid(R.raw.ringtone_2);
        ringtone_2.setTitle(RINGTONE_TITLE_2);
        details.add(ringtone_2);

        RingtoneDetails ringtone_3 = new RingtoneDetails();
        ringtone_3.setRingtoneid(R.raw.ringtone_3);
        ringtone_3.setTitle(RINGTONE_TITLE_3);
        details.add(ringtone_3);

        RingtoneDetails ringtone_4 = new RingtoneDetails();
        ringtone_4.setRingtoneid(R.raw.ringtone_4);
        ringtone_4.setTitle(RINGTONE_TITLE_4);
        details.add(ringtone_4);

        return details;
    }
}
