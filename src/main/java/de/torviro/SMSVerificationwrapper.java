package de.torviro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import anywheresoftware.b4a.BA;

/**
 * Keeps the text of the last SMS the system delivers (android.provider.Telephony.SMS_RECEIVED,
 * through a registered receiver; needs RECEIVE_SMS). getSMSMessage returns "---" until one
 * arrives after Initialize.
 */
@BA.ShortName("SMSVerification")
public class SMSVerificationwrapper {
	private Context context;
	private BroadcastReceiver receiver;
	/**
	 * onReceive writes this field, and getSMSMessage may read it from another thread.
	 */
	private volatile String message = "---";

	/**
	 * Starts listening again and forgets an earlier message.
	 */
	public void Initialize(BA ba, String EventName) {
		// A second Initialize takes the old receiver off first; otherwise both would stay
		// registered.
		if (receiver != null) context.unregisterReceiver(receiver);
		// The application context, so the receiver is not tied to the lifetime of the caller's
		// activity.
		context = ba.context.getApplicationContext();
		message = "---";
		receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// A long SMS arrives as several parts, and their bodies are joined in order.
				StringBuilder sb = new StringBuilder();
				SmsMessage[] ms = Telephony.Sms.Intents.getMessagesFromIntent(intent);
				if (ms != null)
					for (SmsMessage m : ms)
						if (m != null) sb.append(m.getMessageBody());
				// A delivery with no text keeps the previous message.
				if (sb.length() > 0) message = sb.toString();
			}
		};
		context.registerReceiver(receiver, new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION));
	}

	public String getSMSMessage(BA ba) {
		return message;
	}
}
