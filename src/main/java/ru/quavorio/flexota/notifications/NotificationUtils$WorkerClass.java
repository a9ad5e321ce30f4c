/*
 * A WorkManager worker whose doWork calls AdFactory.warmUp on the worker's background thread and
 * then returns a success outcome, using no input data.
 */
package ru.quavorio.flexota.notifications;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import defpackage.AdFactory;
import defpackage.OutcomeType;
import defpackage.WorkOutcome;

public final class NotificationUtils$WorkerClass extends Worker {
	public NotificationUtils$WorkerClass(Context ctx, WorkerParameters params) {
		super(ctx, params);
	}

	@Override
	public final WorkOutcome doWork() {
		AdFactory.warmUp();
		return new WorkOutcome(OutcomeType.SUCCESS);
	}
}
