/*
 * Only inflates its layout through view binding and shows it, with no data or listeners. Unlike
 * most screens here, it extends AppCompatActivity rather than BaseActivity.
 */
package com.welnerix.art.generator.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.ActivityNotificationBinding;

public class NotificationActivity extends AppCompatActivity {
    ActivityNotificationBinding binding;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityNotificationBinding inflate = ActivityNotificationBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
    }
}
