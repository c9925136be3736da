/*
 * Hosts a camera barcode scanner under a toolbar, with a button that switches the camera torch on
 * and off. onCreate builds the view and hands it to a CaptureManager that starts decoding. The
 * lifecycle methods then forward resume, pause, destroy and save-state calls to that same manager.
 * The torch flag is shared between the camera state listener and the button's click handler.
 */
package com.cydenix.barcodeScan;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.journeyapps.barcodescanner.CameraPreview;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.CompoundBarcodeView;
import com.cydenix.activities.BasicActivity;
import com.cydenix.wms.mobile.clientapp.R;

public class BarcodeActivity extends BasicActivity {

    public CompoundBarcodeView barcodeScannerView;
    public CaptureManager capture;
    /**
     * True means the next torch tap turns the light on; it starts false and becomes true only when
     * the preview starts.
     */
    public boolean enableFlash;
    public ImageView btnTorch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.capture_activity);

        initToolbar();
        setToolbarTitle(getString(R.string.QRLoginScreen_Title));

        barcodeScannerView = (CompoundBarcodeView) findViewById(R.id.zxing_barcode_scanner);

        // capture must be assigned here, because onResume, onPause, onDestroy and
        // onSaveInstanceState all call into it.
        capture = new CaptureManager(this, barcodeScannerView);
        // Takes scan options from the launching intent and any saved state before decoding begins.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();

        barcodeScannerView.getBarcodeView().addStateListener(new CameraPreview.StateListener() {
            @Override
            public void previewSized() {
            }

            @Override
            public void previewStarted() {
                // Runs on every preview start, so the first tap after the camera comes up turns
                // the torch on.
                enableFlash = true;
            }

            @Override
            public void previewStopped() {
            }

            @Override
            public void cameraError(Exception error) {
            }

            @Override
            public void cameraClosed() {
            }
        });

        btnTorch = (ImageView) findViewById(R.id.btnTorch);
        // The toggle is posted to the button's queue. Before any preview start the flag is false,
        // so a first tap takes the else branch and turns the torch off.
        btnTorch.setOnClickListener(v -> btnTorch.post(() -> {
            if (enableFlash) {
                btnTorch.setImageResource(R.drawable.torch_active);
                barcodeScannerView.setTorchOn();
                enableFlash = false;
            } else {
                btnTorch.setImageResource(R.drawable.torch);
                barcodeScannerView.setTorchOff();
                enableFlash = true;
            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the key first, and the activity's default handling runs only if
        // the view does not consume it.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public int getFragmentContainerId() {
        return 0;
    }
}
