/*
 * Handles broadcasts carrying the download action by reading the app_id extra, which is 0 when
 * absent, and subscribing a JobProxy built from this receiver and context.
 */
package ru.quavorio.flexota.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import defpackage.ComposeSubscriber;
import defpackage.JobProxy;

import java.util.Objects;

public class NotificationReceiver extends BroadcastReceiver {
	@Override
	public final void onReceive(Context context, Intent intent) {
		// Objects.equals keeps a null action from throwing, and any other action is ignored.
		if (Objects.equals(intent.getAction(), "ru.quavorio.flexota.action.DOWNLOAD")) {
			new ComposeSubscriber(intent.getIntExtra("app_id", 0)).subscribe(new JobProxy(this, 13, context));
		}
	}
}
