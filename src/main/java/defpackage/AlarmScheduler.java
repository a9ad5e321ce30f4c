/*
 * Sets a job's alarms with AlarmManager.setWindow, type 1 (RTC_WAKEUP), against wall-clock time
 * from currentTimeMillis. The offsets come from AlarmTimes, and each alarm is logged through the
 * inherited logger after it is set.
 */
package defpackage;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

public final class AlarmScheduler extends RemoteConfigDao {
    public AlarmScheduler(Context context, String displayName) {
        super(context, displayName);
    }


    @Override
    public final void scheduleRepeatingAlarm(JobSpec jobSinfo, AlarmManager alarmManager, PendingIntent schedulerIntent) {
        long elapsedRealtime = System.currentTimeMillis();
        long startTimeOffset = elapsedRealtime + AlarmTimes.delay(jobSinfo);
        TimeWindow window = jobSinfo.window;
        // The window opens delay ms from now and lasts window.end minus delay. With a delay of
        // 60000 and an end of 300000, it opens in one minute and stays open 240000 ms.
        alarmManager.setWindow(1, startTimeOffset, window.end - AlarmTimes.delay(jobSinfo), schedulerIntent);
        JobLogger jobLogger = (JobLogger)logger;
        String delay = TimeFormat.format(AlarmTimes.delay(jobSinfo));
        String start = TimeFormat.format(window.end);
        String end = TimeFormat.format(window.flex);
        jobLogger.log("Scheduled repeating alarm (flex support), %s, start %s, end %s, flex %s", jobSinfo, delay, start, end);
    }

    @Override
    public final void scheduleAlarm(JobSpec jobSinfo, AlarmManager alarmManager, PendingIntent schedulerIntent) {
        long elapsedRealtime = System.currentTimeMillis();
        // The window runs from startOffset to endOffset after now. With a start of 10000 and an
        // end of 30000, it opens in 10 s and lasts 20 s.
        alarmManager.setWindow(1, elapsedRealtime + AlarmTimes.startOffset(jobSinfo), AlarmTimes.endOffset(jobSinfo, false) - AlarmTimes.startOffset(jobSinfo), schedulerIntent);
        ((JobLogger)logger).log("Schedule alarm, %s, start %s, end %s", jobSinfo, TimeFormat.format(AlarmTimes.startOffset(jobSinfo)), TimeFormat.format(AlarmTimes.endOffset(jobSinfo, false)));
    }

}
