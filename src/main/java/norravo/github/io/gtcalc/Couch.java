/*
 * Takes one amount and shows four seed counts, each equal to the amount because every factor is 1,
 * next to a seed-loss label with fixed text. onCreate loads the ad banner, sets the bare prefixes
 * and attaches the calculate handler, which reruns on each press.
 */
package norravo.github.io.gtcalc;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Couch extends AppCompatActivity {
    /**
     * Label prefixes; with 3 entered, the rock label reads "Rock Seed: 3.0".
     */
    private static String rockseed = "Rock Seed: ";
    private static String cavebgseed = "Cave Bg Seed: ";
    private static String doorseed = "Door Seed: ";
    private static String rockbgseed = "Rock Bg Seed: ";
    private static String seedloss = "Seed Loss: Unknown";
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dspike);
        mAdView = (AdView) findViewById(R.id.adView);
        // One test device id is added to the ad request before it is loaded into the banner.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        mAdView.loadAd(adRequest);
        final TextView rockse = (TextView) findViewById(R.id.rockseds);
        final TextView cavese = (TextView) findViewById(R.id.caveseds);
        final TextView doorse = (TextView) findViewById(R.id.doorseds);
        final TextView rockbgse = (TextView) findViewById(R.id.rockbgseds);
        final TextView seedlo = (TextView) findViewById(R.id.seedlossds);
        rockse.setText(rockseed);
        cavese.setText(cavebgseed);
        doorse.setText(doorseed);
        rockbgse.setText(rockbgseed);
        seedlo.setText(seedloss);
        Button calc = (Button) findViewById(R.id.calcdspike);
        final EditText amounttree = (EditText) findViewById(R.id.dspiket);
        calc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank field skips the update, and the labels keep their previous values.
                if (!amounttree.getText().toString().isEmpty()) {
                    double treeamo;
                    try {
                        treeamo = Double.parseDouble(amounttree.getText().toString());
                    } catch (NumberFormatException e) {
                        // Text such as "." or "-" is no number, so the labels stay as they are.
                        return;
                    }
                    // All factors are 1, so each count is the entered amount as a double; entering
                    // 2.5 shows 2.5 in every label.
                    double rocksef = 1;
                    double cavebgsef = 1;
                    double doorsef = 1;
                    double rockbgsef = 1;

                    // Each label is rebuilt from its prefix on every press, so numbers never pile
                    // up in the text.
                    rockse.setText(rockseed + Double.valueOf(rocksef * treeamo));
                    cavese.setText(cavebgseed + Double.valueOf(cavebgsef * treeamo));
                    doorse.setText(doorseed + Double.valueOf(doorsef * treeamo));
                    rockbgse.setText(rockbgseed + Double.valueOf(rockbgsef * treeamo));

                }
            }
        });
    }
}
