package com.melsavo.zxing.nfc.read;

import android.nfc.NdefRecord;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A well-known text record (RTD_TEXT). Its payload is a status byte (bit 7: the text is UTF-16,
 * else UTF-8; bits 5..0: length of the language code), the language code (ASCII), then the text.
 */
public class TextRecord implements ParsedNdefRecord {

    private final String languageCode;
    private final String text;

    private TextRecord(String languageCode, String text) {
        this.languageCode = languageCode;
        this.text = text;
    }

    public static boolean isText(NdefRecord record) {
        return record.getTnf() == NdefRecord.TNF_WELL_KNOWN
                && Arrays.equals(record.getType(), NdefRecord.RTD_TEXT);
    }

    public static TextRecord parse(NdefRecord record) {
        byte[] payload = record.getPayload();
        int status = payload[0] & 0xff;
        Charset charset = (status & 0x80) == 0 ? StandardCharsets.UTF_8 : StandardCharsets.UTF_16;
        int languageLength = status & 0x3f;
        String languageCode = new String(payload, 1, languageLength, StandardCharsets.US_ASCII);
        String text = new String(payload, 1 + languageLength, payload.length - 1 - languageLength, charset);
        return new TextRecord(languageCode, text);
    }

    @Override
    public String getViewText() {
        return text;
    }

    @Override
    public String toString() {
        return "TextRecord{" + languageCode + ": " + text + "}";
    }
}
