/*
 * Callback through which loaded ringtone details are delivered, any number per call.
 */
package com.miberel.alkahf.mp3.javafile;

public interface ResultLoadListner {

    void onResultLoad(RingtoneDetails... details);
}
