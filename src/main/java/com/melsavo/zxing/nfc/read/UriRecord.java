package com.melsavo.zxing.nfc.read;

import android.nfc.NdefRecord;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A URI record: a well-known URI record (RTD_URI), whose payload is a prefix code (an index into
 * the URI record type's table of abbreviations) followed by the rest of the URI in UTF-8; or an
 * absolute-URI record, whose type field is the URI.
 */
public class UriRecord implements ParsedNdefRecord {

    /** The abbreviations of the NFC Forum URI record type, by prefix code. */
    private static final String[] URI_PREFIXES = {
            "",                           // 0x00
            "http://www.",                // 0x01
            "https://www.",               // 0x02
            "http://",                    // 0x03
            "https://",                   // 0x04
            "tel:",                       // 0x05
            "mailto:",                    // 0x06
            "ftp://anonymous:anonymous@", // 0x07
            "ftp://ftp.",                 // 0x08
            "ftps://",                    // 0x09
            "sftp://",                    // 0x0A
            "smb://",                     // 0x0B
            "nfs://",                     // 0x0C
            "ftp://",                     // 0x0D
            "dav://",                     // 0x0E
            "news:",                      // 0x0F
            "telnet://",                  // 0x10
            "imap:",                      // 0x11
            "rtsp://",                    // 0x12
            "urn:",                       // 0x13
            "pop:",                       // 0x14
            "sip:",                       // 0x15
            "sips:",                      // 0x16
            "tftp:",                      // 0x17
            "btspp://",                   // 0x18
            "btl2cap://",                 // 0x19
            "btgoep://",                  // 0x1A
            "tcpobex://",                 // 0x1B
            "irdaobex://",                // 0x1C
            "file://",                    // 0x1D
            "urn:epc:id:",                // 0x1E
            "urn:epc:tag:",               // 0x1F
            "urn:epc:pat:",               // 0x20
            "urn:epc:raw:",               // 0x21
            "urn:epc:",                   // 0x22
            "urn:nfc:",                   // 0x23
    };

    private final String uri;

    private UriRecord(String uri) {
        this.uri = uri;
    }

    public static boolean isUri(NdefRecord record) {
        return record.getTnf() == NdefRecord.TNF_ABSOLUTE_URI
                || (record.getTnf() == NdefRecord.TNF_WELL_KNOWN
                && Arrays.equals(record.getType(), NdefRecord.RTD_URI));
    }

    public static UriRecord parse(NdefRecord record) {
        if (record.getTnf() == NdefRecord.TNF_ABSOLUTE_URI) {
            return new UriRecord(new String(record.getType(), StandardCharsets.UTF_8));
        }
        byte[] payload = record.getPayload();
        int code = payload[0] & 0xff;
        // A code outside the table (reserved) abbreviates nothing.
        String prefix = code < URI_PREFIXES.length ? URI_PREFIXES[code] : "";
        return new UriRecord(prefix + new String(payload, 1, payload.length - 1, StandardCharsets.UTF_8));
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
