/*
 * Scans a QR code from the camera preview. The SurfaceView created in onCreate triggers
 * surfaceCreated. The camera starts there at once if permission is already granted, or after
 * onRequestPermissionsResult reports a grant. Each preview frame goes to the zxing QR reader, and
 * the first successful decode stops further callbacks, returns the text as the result extra and
 * finishes. surfaceDestroyed releases the camera if one was opened.
 */
package com.welmefen.app.gateway;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

/**
 * Reads the gateway's QR code from the camera preview and returns its text (the MAC) as
 * RESULT_OK with EXTRA_QRCODE. Back, a refused permission or no camera give RESULT_CANCELED.
 */
public class QrScannerActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * Key of the result extra that carries the decoded text. It is package-private, so callers in
     * this package can read it.
     */
    static final String EXTRA_QRCODE = "com.welmefen.comforttouch.intent.extra.QRCODE";

    private SurfaceView mSurface;
    private Camera mCamera;
    /**
     * A single reader is reused for every preview frame.
     */
    private final QRCodeReader mReader = new QRCodeReader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSurface = new SurfaceView(this);
        setContentView(mSurface);
        // Starting the camera waits for surfaceCreated, because setPreviewDisplay needs the
        // holder's surface to exist.
        mSurface.getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            // The result handler ignores request code 0 and calls startCamera once permission is
            // granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults array, as from a cancelled request, counts as a refusal and
        // finishes the activity.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            finish();
        }
    }

    private void startCamera() {
        try {
            mCamera = Camera.open();
            // Rotates only the on-screen preview; the frame bytes passed to onPreviewFrame are not
            // rotated.
            mCamera.setDisplayOrientation(90);
            mCamera.setPreviewDisplay(mSurface.getHolder());
            // Without this callback, no frames reach onPreviewFrame.
            mCamera.setPreviewCallback(this);
            mCamera.startPreview();
        } catch (Exception e) {
            // No back camera (open returns null or throws), or it is in use.
            finish();
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The preview size is read for every frame. PlanarYUVLuminanceSource takes the first width
        // times height bytes as luminance.
        Camera.Size size = camera.getParameters().getPreviewSize();
        try {
            String code = mReader.decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                    data, size.width, size.height, 0, 0, size.width, size.height, false)))).getText();
            // Removing the callback before finishing stops later frames from setting the result a
            // second time.
            camera.setPreviewCallback(null);
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_QRCODE, code));
            finish();
        } catch (ReaderException e) {
            // No readable code in this frame; try the next one.
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // mCamera is null if the camera never opened or was already released.
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            // Setting mCamera to null keeps a second surfaceDestroyed from releasing the camera
            // again.
            mCamera = null;
        }
    }
}
