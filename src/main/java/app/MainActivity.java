package app;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import app.ui.MainLayoutBinding;

/**
 * The launcher activity: shows the main layout.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainLayoutBinding.inflate(getLayoutInflater(),
                (ViewGroup) findViewById(android.R.id.content), true);
    }
}
