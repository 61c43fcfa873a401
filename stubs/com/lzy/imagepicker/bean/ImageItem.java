/*
 * Stand-in for com.lzy.imagepicker.bean.ImageItem (lzy ImagePicker, not served): one picked image.
 */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    /** The image file's path. */
    public String path;
}
