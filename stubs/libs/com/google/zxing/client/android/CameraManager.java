// Stands in for zxing Android's CameraManager: only the framing rectangle, the card-shaped part of the preview that is scanned.
package com.google.zxing.client.android;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;

public final class CameraManager {
    // The width to height ratio of a bank card.
    private static final float CARD_RATIO = 85.6f / 54f;

    private int width;
    private int height;

    // Until the preview area is measured, the whole screen is the boundary.
    CameraManager(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }

    public void setFramingBoundaries(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // Centred, at most four fifths of the width and of the height.
    public Rect getFramingRect() {
        int frameWidth = (int) Math.min(width * 0.8f, height * 0.8f * CARD_RATIO);
        int frameHeight = (int) (frameWidth / CARD_RATIO);
        int left = (width - frameWidth) / 2;
        int top = (height - frameHeight) / 2;
        return new Rect(left, top, left + frameWidth, top + frameHeight);
    }
}
