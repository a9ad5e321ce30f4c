package defpackage;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps result callbacks by key and buffers results that arrive before a matching
 * callback has been registered or launched.
 */
public final class ActivityResultRegistry {
	public final HashMap<Integer, String> requestCodeToKey = new HashMap<>();
	public final HashMap<String, Integer> keyToRequestCode = new HashMap<>();
	public final HashMap keyToLaunchCallbacks = new HashMap<>();
	public ArrayList<String> launchedKeys = new ArrayList<>();
	public final transient HashMap<String, PendingCallback> keyToCallbacks = new HashMap<>();
	public final HashMap<String, Object> pendingResults = new HashMap<>();
	public final Bundle pendingIntents = new Bundle();

	/**
	 * Dispatches the result for the given request code to its registered callback,
	 * or buffers it until a callback for the associated key is registered.
	 *
	 * @param requestCode the request code received with the result
	 * @param resultCode  the Activity result code
	 * @param data        the data associated with the result
	 * @return false if no key is bound to {@code requestCode}, true otherwise
	 */
	public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		// A request code with no bound key returns false, and nothing is buffered.
		String key = requestCodeToKey.get(requestCode);
		if (key == null) {
			return false;
		}

		doDispatch(key, resultCode, data, keyToCallbacks.get(key));
		return true;
	}

	private void doDispatch(String key, int resultCode, Intent data,
			PendingCallback pendingCallback) {
		BaseResultCallback callback;
		// Delivers only when a callback is registered and the key is marked launched. Otherwise
		// the raw result is buffered under the key and replaces any parsed result already waiting.
		if (pendingCallback != null && (callback = pendingCallback.callback) != null
				&& launchedKeys.contains(key)) {
			Object parsedResult = pendingCallback.contract.parseResult(data, resultCode);
			((ResultCallback) callback).onResult(parsedResult);
			// Unmarking the key means a second result for it is buffered instead of delivered.
			launchedKeys.remove(key);
		} else {
			// Remove any parsed pending result
			pendingResults.remove(key);
			// And add these pending results in their place
			IntentRequest intentRequest = new IntentRequest(data, resultCode);
			pendingIntents.putParcelable(key, intentRequest);
		}
	}

	/**
	 * Registers a result callback and its contract under the given key, delivers any
	 * buffered result for that key and returns a {@link RemoteConfigDao} for it.
	 */
	public final RemoteConfigDao register(
			String key,
			BaseFactory contract,
			ResultCallback callback) {
		// A key keeps its first request code across re-registrations.
		bindRcId(key);
		keyToCallbacks.put(key, new PendingCallback(callback, contract));

		// Dispatch if we have any pending results
		if (pendingResults.containsKey(key)) {
			final Object pendingResult = pendingResults.get(key);
			pendingResults.remove(key);
			callback.onResult(pendingResult);
		}

		final IntentRequest pendingIntentRequest =
				pendingIntents.getParcelable(key);
		if (pendingIntentRequest != null) {
			pendingIntents.remove(key);
			callback.onResult(contract.parseResult(
					pendingIntentRequest.data,
					pendingIntentRequest.resultCode));
		}

		return new RemoteConfigDao(this, key, contract);
	}

	private void bindRcId(String key) {
		final Integer existedRemoteConfigId = keyToRequestCode.get(key);
		if (existedRemoteConfigId == null) {
			registerNewRemoteConfigId(key);
		}
	}

	private void registerNewRemoteConfigId(String key) {
		// Loop until we find a free request code for this key
		final int rcIdRangeStart = 0x10000;
		final int rcIdRangeEnd = 0x7FFF0000;
		int rcId;
		rcId = Shared.random.getImpl().nextInt(rcIdRangeEnd);
		// nextInt gives 0..0x7FFEFFFF, so adding 0x10000 gives 0x10000..0x7FFFFFFF without
		// overflow. For example, 5 becomes 0x10005. The addition is redone on every new candidate.
		while (requestCodeToKey.containsKey(rcId += rcIdRangeStart)) {
			rcId = Shared.random.getImpl().nextInt(rcIdRangeEnd);
		}

		requestCodeToKey.put(rcId, key);
		keyToRequestCode.put(key, rcId);
	}

}
