/*
 * Builds its whole UI in onCreate: super.onCreate runs first, then the layout binding inflates
 * straight into the activity's content frame.
 */
package app;

import android.app.Activity;
import android.os.Bundle;

import app.ui.MainLayoutBinding;

/**
 * The launcher activity: shows the main layout.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainLayoutBinding.inflate(getLayoutInflater(),
                findViewById(android.R.id.content), true);
    }
}
