/*
 * Displays the activity_popupwindow layout as its whole content, with nothing beyond standard
 * activity setup.
 */
package cn.aldarix.app.activity.lk;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.aldarix.app.R;

public class TestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popupwindow);
    }
}
