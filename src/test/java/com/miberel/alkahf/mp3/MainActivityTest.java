/*
 * Robolectric test that launches MainActivity and checks that its list shows four titles. They
 * must match, in order, the details that LoadRingtonThread reports for four raw resources.
 */
package com.miberel.alkahf.mp3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListAdapter;

import com.miberel.alkahf.mp3.javafile.RingtoneDetails;
import com.miberel.alkahf.mp3.javathread.LoadRingtonThread;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchListsTheFourRingtonesInOrder() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListAdapter titles = activity.getListAdapter();
        // Pumps the main looper for at most 10 seconds. It stops once four titles are present and
        // the latest dialog is closed, so the load and its delivery can finish.
        long end = System.currentTimeMillis() + 10000;
        while ((titles.getCount() < 4 || ShadowDialog.getLatestDialog().isShowing())
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A fresh loader is built only to read the expected details directly; it is never executed
        // here.
        List<RingtoneDetails> details = new LoadRingtonThread(activity).getRingtoneDetails();
        int[] ids = {R.raw.ringtone_1, R.raw.ringtone_2, R.raw.ringtone_3, R.raw.ringtone_4};
        assertEquals(4, titles.getCount());
        for (int i = 0; i < 4; i++) {
            // Index i ties each raw resource id to the title at the same list position.
            assertEquals(ids[i], details.get(i).getRingtoneid());
            assertEquals(details.get(i).getTitle(), titles.getItem(i));
        }
    }
}
