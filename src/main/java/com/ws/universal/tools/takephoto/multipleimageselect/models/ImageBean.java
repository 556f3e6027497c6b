/*
 * Values for one gallery entry, all fixed at construction; a change of selection needs a new
 * ImageBean.
 */
package com.ws.universal.tools.takephoto.multipleimageselect.models;

/**
 * A gallery entry.
 */
public class ImageBean {

    public final long id;
    public final String path;
    public final long size;
    public final String mimeType;
    public final boolean isSelected;

    public ImageBean(long id, String path, long size, String mimeType, boolean isSelected) {
        this.id = id;
        this.path = path;
        this.size = size;
        this.mimeType = mimeType;
        this.isSelected = isSelected;
    }
}
