// Stands in for zxing Android's BarcodeHelper: the camera is a device, so it decodes the frames handed to it with zxing core and gives a code found while scanning to its listener.
package com.google.zxing.client.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

public final class BarcodeHelper {
    private static BarcodeHelper instance;

    private final CameraManager cameraManager;
    private final MultiFormatReader reader = new MultiFormatReader();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable restartPreview = () -> BarcodeHelper.this.scanning = BarcodeHelper.this.resumed;
    private DecodeListener decodeListener;
    private volatile boolean resumed;
    private volatile boolean scanning;

    private BarcodeHelper(Context context) {
        cameraManager = new CameraManager(context);
    }

    public static synchronized BarcodeHelper getInstance(Context context) {
        if (instance == null) {
            instance = new BarcodeHelper(context.getApplicationContext());
        }
        return instance;
    }

    public void setDecodeListener(DecodeListener listener) {
        decodeListener = listener;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public void onResume(SurfaceView previewView, ViewfinderView viewfinder) {
        resumed = true;
        scanning = true;
    }

    public void onPause() {
        resumed = false;
        scanning = false;
        handler.removeCallbacks(restartPreview);
    }

    // After a decode scanning waits for this.
    public void restartPreviewAfterDelay(long delayMillis) {
        handler.removeCallbacks(restartPreview);
        handler.postDelayed(restartPreview, delayMillis);
    }

    /**
     * Decodes one camera frame. While scanning, a code found stops scanning and reaches the
     * listener on the main thread. Answers whether a code was found.
     */
    public synchronized boolean decode(Bitmap frame) {
        if (!scanning) {
            return false;
        }
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        Result result;
        try {
            result = reader.decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
        } catch (NotFoundException e) {
            return false;
        } finally {
            reader.reset();
        }
        scanning = false;
        handler.post(() -> {
            if (decodeListener != null) {
                decodeListener.handleDecode(result, frame, 1f);
            }
        });
        return true;
    }

    public interface DecodeListener {
        void handleDecode(Result rawResult, Bitmap barcodeBitmap, float scaleFactor);
    }
}
