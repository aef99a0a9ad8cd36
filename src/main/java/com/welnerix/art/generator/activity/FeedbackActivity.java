/*
 * Checks that the feedback box isn't empty, then offers its text and a subject to other apps
 * through a share chooser and closes. The app itself sends nothing.
 */
package com.welnerix.art.generator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.welnerix.art.generator.R;

import app.base.BaseActivity;

/**
 * Takes the user's feedback and hands it to the app that they choose to send it with.
 */
public class FeedbackActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        EditText feedback = findViewById(R.id.edit_feedback);
        findViewById(R.id.btn_send).setOnClickListener(v -> {
            // TextUtils.isEmpty checks only for zero length, so text made only of spaces passes
            // and is offered.
            if (TextUtils.isEmpty(feedback.getText())) {
                feedback.setError(getString(R.string.enter_anything));
                return;
            }
            Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback))
                    .putExtra(Intent.EXTRA_TEXT, feedback.getText().toString());
            startActivity(Intent.createChooser(intent, getString(R.string.feedback)));
            // The screen closes as soon as the chooser starts, whether or not the user picks an
            // app or sends anything.
            finish();
        });
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
    }
}
