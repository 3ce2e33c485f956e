// Stand-in for PictureSelector 2.x's LocalMedia (not served): a picked image; the app reads only the compressed copy.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private final String compressPath;

    /** A picked image whose compressed copy is at compressPath (null: not compressed). */
    public LocalMedia(String compressPath) {
        this.compressPath = compressPath;
    }

    /**
     * Derived from the path; PictureSelector keeps a separate flag.
     */
    public boolean isCompressed() {
        return compressPath != null;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
