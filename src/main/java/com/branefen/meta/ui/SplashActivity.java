/*
 * Shows a portrait-locked splash screen, then after 500 ms opens ContainerWebActivity and finishes
 * itself with no transition animation. On every resume it compares the installed versionCode with
 * the one last saved in default SharedPreferences and saves a newer one, but both branches end in
 * the same delayed jump through goHome. The timer field is shared by goHome and onDestroy so a
 * pending jump can be cancelled.
 */
package com.branefen.meta.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;

import com.branefen.meta.R;
import com.branefen.meta.brower.ContainerWebActivity;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends AppCompatActivity {

    Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_splash);
    }

    private void goGuide() {
        goHome();
    }

    public void goHome() {
        // 通过Timer 来跳转
        if (timer != null) {
            // Cancelling the earlier timer stops repeated resumes from stacking several jumps.
            timer.cancel();
        }
        timer = new Timer();
        TimerTask task = new TimerTask() {
            // Runs on the Timer's own background thread, not the main thread.
            public void run() {
                Intent mainIntent = new Intent(getApplicationContext(), ContainerWebActivity.class);
                SplashActivity.this.startActivity(mainIntent);
                SplashActivity.this.overridePendingTransition(0, 0);
                SplashActivity.this.finish();
            }
        };
        timer.schedule(task, 500);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            int version = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
            // The stored default is 0, so on first launch any positive versionCode counts as new.
            if (version > sp.getInt("versionCode", 0)) {
                sp.edit().putInt("versionCode", version).apply();
                goGuide();
            } else {
                goHome();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A failed package lookup still continues to the home screen.
            goHome();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
		// Cancelling here keeps a pending task from starting ContainerWebActivity after this
		// activity is gone.
		if (timer != null){
			timer.cancel();
			timer = null;
		}
        super.onDestroy();
    }
}
