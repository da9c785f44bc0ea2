/*
 * Sets the launcher layout, then binds each of seven buttons to start its own screen. open looks
 * up a button by id and gives it a click listener that builds an explicit Intent for the captured
 * class. setContentView must run before any open call, or findViewById has no views to search.
 */
package norravo.github.io.gtcalc;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Launcher screen with one button per calculator screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        open(R.id.openatm, ATMCalc.class);
        open(R.id.openairduct, AirDuct.class);
        open(R.id.openantidote, Antidote.class);
        open(R.id.openbacon, Bacon.class);
        open(R.id.opencheckpoint, Checkpoint.class);
        open(R.id.opencloud, Cloud.class);
        open(R.id.opencouch, Couch.class);
    }

    /**
     * screen is final so the anonymous listener can capture it and use it on each later click.
     */
    private void open(int buttonId, final Class<?> screen) {
        // The cast fails at once if the id names a view that is not a Button.
        Button button = (Button) findViewById(buttonId);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
