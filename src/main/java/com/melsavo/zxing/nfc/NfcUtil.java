package com.melsavo.zxing.nfc;

import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.os.Parcelable;

/**
 * Reads what an NFC tag carried from the intent Android delivers for it.
 */
public class NfcUtil {

    /**
     * The NDEF messages of the tag (NfcAdapter.EXTRA_NDEF_MESSAGES), or null when the intent
     * carries none.
     */
    public static NdefMessage[] getNdefMsg(Intent intent) {
        Parcelable[] rawMessages = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
        if (rawMessages == null) {
            return null;
        }
        NdefMessage[] messages = new NdefMessage[rawMessages.length];
        for (int i = 0; i < rawMessages.length; i++) {
            messages[i] = (NdefMessage) rawMessages[i];
        }
        return messages;
    }
}
