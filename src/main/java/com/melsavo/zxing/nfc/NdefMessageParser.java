package com.melsavo.zxing.nfc;

import android.nfc.NdefMessage;
import android.nfc.NdefRecord;

import com.melsavo.zxing.nfc.read.ParsedNdefRecord;
import com.melsavo.zxing.nfc.read.TextRecord;
import com.melsavo.zxing.nfc.read.UriRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the records of an NDEF message into readable records, in message order. Text and URI
 * records are read; records of other kinds are left out.
 */
public class NdefMessageParser {

    public static List<ParsedNdefRecord> parse(NdefMessage message) {
        List<ParsedNdefRecord> records = new ArrayList<>();
        for (NdefRecord record : message.getRecords()) {
            if (UriRecord.isUri(record)) {
                records.add(UriRecord.parse(record));
            } else if (TextRecord.isText(record)) {
                records.add(TextRecord.parse(record));
            }
        }
        return records;
    }
}
