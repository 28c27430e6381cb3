package kr.co.welvirel.view;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Live preview of the back camera for the photo translation screen. The screen registers the view
 * as its holder's callback: the camera opens when the surface is created and is released when it
 * is destroyed.
 */
@SuppressWarnings("deprecation")
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    private static final String TAG = "CameraPreview";

    private Camera mCamera;

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startCameraPreView();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (mCamera == null || holder.getSurface() == null) {
            return;
        }
        try {
            mCamera.stopPreview();
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "preview restart failed", e);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * Opens the camera when it is not open and shows its preview on this view's surface.
     */
    public void startCameraPreView() {
        try {
            if (mCamera == null) {
                mCamera = Camera.open();
            }
            if (mCamera == null) {
                Log.e(TAG, "no back camera");
                return;
            }
            mCamera.setDisplayOrientation(90);
            mCamera.setPreviewDisplay(getHolder());
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "preview start failed", e);
        }
    }

    /**
     * Takes a still picture; the JPEG data goes to the callback.
     */
    public void takePhoto(Camera.PictureCallback callback) {
        if (mCamera == null) {
            throw new IllegalStateException("camera is not open");
        }
        mCamera.takePicture(null, null, callback);
    }
}
