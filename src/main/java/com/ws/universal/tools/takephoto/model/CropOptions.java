package com.ws.universal.tools.takephoto.model;

/**
 * Crop settings. They are accepted but no crop is done: the ...WithCrop picks return the whole
 * (compressed) image. The app never asks for a crop (PubDiaUtils is always called with isCrop
 * false).
 */
public class CropOptions {

    private int aspectX;
    private int aspectY;
    private boolean withOwnCrop;

    public static class Builder {

        private final CropOptions options = new CropOptions();

        public Builder setAspectX(int aspectX) {
            options.aspectX = aspectX;
            return this;
        }

        public Builder setAspectY(int aspectY) {
            options.aspectY = aspectY;
            return this;
        }

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            options.withOwnCrop = withOwnCrop;
            return this;
        }

        public CropOptions create() {
            return options;
        }
    }
}
