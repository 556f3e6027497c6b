package com.ws.universal.tools.takephoto.model;

import java.io.Serializable;

public class TakePhotoOptions implements Serializable {

    /** Turn the image upright by its EXIF orientation (camera photos are often stored rotated). */
    private boolean correctImage;

    public boolean isCorrectImage() {
        return correctImage;
    }

    public static class Builder {

        private final TakePhotoOptions options = new TakePhotoOptions();

        public Builder setCorrectImage(boolean correctImage) {
            options.correctImage = correctImage;
            return this;
        }

        public TakePhotoOptions create() {
            return options;
        }
    }
}
