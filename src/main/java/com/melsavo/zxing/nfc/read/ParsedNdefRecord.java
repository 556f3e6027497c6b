package com.melsavo.zxing.nfc.read;

/**
 * An NDEF record read into something to show: a text record's text, a URI record's URI.
 */
public interface ParsedNdefRecord {

    /** The text the record carries. */
    String getViewText();
}
