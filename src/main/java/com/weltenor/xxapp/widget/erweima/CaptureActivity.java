/*
 * QR code scanner. Camera preview frames are decoded with ZXing until one holds a QR code; the
 * screen then finishes with result code 100 and the code's text in the extra "result", which
 * the login screen and the home tab read in onActivityResult.
 */
package com.weltenor.xxapp.widget.erweima;

import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.BaseActivity;

import java.io.IOException;

/**
 * Receives the preview frames itself and tracks the preview surface. It needs both because the
 * camera is opened in onResume and released in onPause, while the surface has its own lifecycle.
 */
public class CaptureActivity extends BaseActivity implements Camera.PreviewCallback, SurfaceHolder.Callback {
    /**
     * Result code that is set together with the "result" extra holding the decoded text.
     */
    public static final int RESULT_SCANNED = 100;
    private Camera camera;
    /**
     * True between surfaceCreated and surfaceDestroyed; it tells onResume whether the surface
     * already exists.
     */
    private boolean hasSurface;

    @Override
    public int getLayoutId() {
        return R.layout.capture_layout;
    }

    @Override
    public void initView() {
        SurfaceView preview = (SurfaceView) findViewById(R.id.capture_preview);
        preview.getHolder().addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        camera = Camera.open();
        camera.setPreviewCallback(this);
        // When coming back from onPause the surface usually still exists and surfaceCreated will
        // not fire again. The preview display is therefore attached here by hand, before the
        // preview starts.
        if (hasSurface) {
            surfaceCreated(((SurfaceView) findViewById(R.id.capture_preview)).getHolder());
        }
        camera.startPreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera is released on every pause and a fresh one is opened in onResume.
        releaseCamera();
    }

    private void releaseCamera() {
        if (camera != null) {
            // Clearing the callback first stops further frames from reaching onPreviewFrame once
            // the camera is released.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The preview size is read for each frame, so the buffer is read with the dimensions the
        // camera uses.
        Camera.Size size = camera.getParameters().getPreviewSize();
        String text = decode(data, size.width, size.height);
        if (text != null) {
            // Releasing before finish stops later frames from being decoded and delivering a
            // second result.
            releaseCamera();
            setResult(RESULT_SCANNED, new Intent().putExtra("result", text));
            finish();
        }
    }

    /**
     * Reads a QR code from the luminance plane of an NV21 frame; null when the frame holds none.
     */
    static String decode(byte[] data, int width, int height) {
        // The luminance plane comes first in the frame, so the first width × height bytes are used
        // as they are: a 640×480 frame gives 307200 bytes. The crop covers the whole frame and no
        // mirroring is applied.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        // Before onResume opens the camera there is nothing to attach; onResume attaches the
        // display later, using hasSurface.
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag is cleared; the camera itself is released in onPause.
        hasSurface = false;
    }
}
