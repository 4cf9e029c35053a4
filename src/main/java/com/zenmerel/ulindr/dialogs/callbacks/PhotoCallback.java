/*
 * Single-method listener that receives a Photo together with the integer request code it answers.
 */
package com.zenmerel.ulindr.dialogs.callbacks;

import com.zenmerel.ulindr.model.api.Photo;

public interface PhotoCallback {
    public void photoResult(int requestcode, Photo photo);
}
