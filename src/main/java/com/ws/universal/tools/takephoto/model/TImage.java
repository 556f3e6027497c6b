package com.ws.universal.tools.takephoto.model;

/**
 * One taken or picked image.
 */
public class TImage {

    private final String compressPath;

    public TImage(String compressPath) {
        this.compressPath = compressPath;
    }

    /**
     * @return the path of the compressed JPEG file in the app's cache folder
     */
    public String getCompressPath() {
        return compressPath;
    }
}
