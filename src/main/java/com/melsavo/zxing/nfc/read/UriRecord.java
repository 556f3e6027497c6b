package com.melsavo.zxing.nfc.read;

import android.net.Uri;
import android.nfc.NdefRecord;

import java.util.Arrays;

/**
 * A URI record: a well-known URI record (RTD_URI), whose payload is a prefix code followed by the
 * rest of the URI, or an absolute-URI record, whose type field is the URI. The platform's
 * NdefRecord.toUri() expands the prefix.
 */
public class UriRecord implements ParsedNdefRecord {

    private final String uri;

    private UriRecord(String uri) {
        this.uri = uri;
    }

    public static boolean isUri(NdefRecord record) {
        return record.getTnf() == NdefRecord.TNF_ABSOLUTE_URI
                || (record.getTnf() == NdefRecord.TNF_WELL_KNOWN
                && Arrays.equals(record.getType(), NdefRecord.RTD_URI));
    }

    /** A reserved prefix code gives no URI, and so an empty text. */
    public static UriRecord parse(NdefRecord record) {
        Uri uri = record.toUri();
        return new UriRecord(uri != null ? uri.toString() : "");
    }

    @Override
    public String getViewText() {
        return uri;
    }

    @Override
    public String toString() {
        return "UriRecord{" + uri + "}";
    }
}
