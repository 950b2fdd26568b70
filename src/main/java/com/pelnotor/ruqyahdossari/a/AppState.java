/*
 * Static fields hold state shared across the app, which the receiver reads and resets when a timer
 * broadcast arrives, and one helper converts an hours-and-minutes string into milliseconds.
 */
package com.pelnotor.ruqyahdossari.a;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppState implements Serializable{
    public static Context context = null;
    public static Boolean soundEnabled = true;
    public static String appTitle = "Ruqya - الرقية الشرعية";
    public static int clickCount = -2;
    public static Boolean audioPlaying = false;
    public static Boolean timerActive = false;
    public static Boolean stopPending = true;
    public static Boolean notifyEnabled = true;
    public static AlarmManager alarmManager;
    public static PendingIntent alarmIntent;

    /**
     * Any single character may sit between the two digit runs, so "1.30" and "1:30" both give
     * 3600000 + 1800000 = 5400000; text that doesn't match, including an empty string, gives 0,
     * and digit runs too long for an int make parseInt throw.
     */
    public static long parseTimeMillis(String time) {

        String delim = "(\\d+).(\\d+)";

        if(time.contains("\\:")){
            delim = "(\\d+):(\\d+)";
        }

        Pattern pattern = Pattern.compile(delim);
        Matcher m = pattern.matcher(time);

        if (m.matches()) {
            int hours = Integer.parseInt(m.group(1));
            int minutes = Integer.parseInt(m.group(2));

            long milliseconds = (hours * 60L * 60L * 1000L) +
                    (minutes * 60 * 1000);

            return milliseconds;
        }else {
            return 0l;
        }

    }
}
