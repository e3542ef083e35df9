/*
 * Asks the system camera for a preview photo and saves it as a JPEG in the cache directory. It
 * then opens RecognitionActivity on that file and finishes. A cancelled capture or a failed save
 * just finishes, with no recognition screen.
 */
package com.lanritro.ahuza.icu.activty;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes a photo with the system camera and opens its recognition; a cancelled capture closes it.
 */
public class RecognitionPhotographActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launcher is registered in onCreate, as the Activity Result API requires registration
        // before the activity starts. launch(null) opens the camera right away.
        registerForActivityResult(new ActivityResultContracts.TakePicturePreview(), photo -> {
            // TakePicturePreview hands back a null bitmap when the capture is cancelled.
            if (photo != null) {
                // The timestamp gives each capture its own file, so a new photo never overwrites
                // one still being recognized.
                File file = new File(getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    RecognitionActivity.Companion.start(this, "拍照识别", file.getPath());
                } catch (IOException ignored) {
                    // Nothing to recognize without the saved photo.
                }
            }
            // Runs on every outcome, so this screen never stays on top of the recognition screen.
            finish();
        }).launch(null);
    }
}
