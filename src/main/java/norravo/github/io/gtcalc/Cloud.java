/*
 * Takes one amount and fills eight seed labels with the amount times fixed factors, leaving the
 * seed-loss label with its fixed text. onCreate loads the ad banner, puts the bare prefixes on the
 * labels and attaches the button handler; every later change comes from that handler. Each press
 * rereads the field, so the results reflect the text present at that moment.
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

public class Cloud extends AppCompatActivity{
    /**
     * Label prefixes; each result is the prefix followed by the double, e.g. "Rock Seed: 6.0" when
     * 2 is entered.
     */
    private static String rockseed = "Rock Seed: ";
    private static String woodseed = "Wood Seed: ";
    private static String lavaseed = "Lava Seed: ";
    private static String dirtseed = "Dirt Seed: ";
    private static String doorseed = "Door Seed: ";
    private static String cavebgseed = "Cave Bg Seed: ";
    private static String grassseed = "Grass Seed: ";
    private static String brickseed = "Brick Seed: ";
    private static String seedloss = "Seed Loss: 40%";
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cloud);
        mAdView = (AdView) findViewById(R.id.adView);
        // Builds an ad request carrying one test device id and loads it into the banner view.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        mAdView.loadAd(adRequest);
        final TextView rockse = (TextView) findViewById(R.id.rockclo);
        final TextView woodse = (TextView) findViewById(R.id.woodclo);
        final TextView lavase = (TextView) findViewById(R.id.lavaclo);
        final TextView dirtse = (TextView) findViewById(R.id.dirtclo);
        final TextView doorse = (TextView) findViewById(R.id.doorclo);
        final TextView cavese = (TextView) findViewById(R.id.caveclo);
        final TextView grassse = (TextView) findViewById(R.id.grassclo);
        final TextView brickse = (TextView) findViewById(R.id.brickclo);
        final TextView seedlo = (TextView) findViewById(R.id.seedclo);
        rockse.setText(rockseed);
        cavese.setText(cavebgseed);
        doorse.setText(doorseed);
        lavase.setText(lavaseed);
        woodse.setText(woodseed);
        dirtse.setText(dirtseed);
        grassse.setText(grassseed);
        brickse.setText(brickseed);
        // The seed-loss text is set once here; the handler never rewrites it.
        seedlo.setText(seedloss);
        // The handler captures the final views below and uses them on each press.
        Button calc = (Button) findViewById(R.id.calcclo);
        final EditText amounttree = (EditText) findViewById(R.id.cloudt);
        calc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text and text that is no number are skipped. Negative numbers pass
                // through and give negative counts.
                if (!amounttree.getText().toString().isEmpty()) {
                    double treeamo;
                    try {
                        treeamo = Double.parseDouble(amounttree.getText().toString());
                    } catch (NumberFormatException e) {
                        // Text such as "." or "-" is no number, so the labels stay as they are.
                        return;
                    }
                    // Factors per seed; with 2 entered the labels show 6 rock, 2 cave bg, 2 wood,
                    // 6 door, 4 dirt, 8 grass, 8 brick and 8 lava.
                    double rocksef = 3;
                    double cavebgsef = 1;
                    double woodsef = 1;
                    double doorsef = 3;
                    double dirtsef = 2;
                    double grasssef = 4;
                    double bricksef = 4;
                    double lavasef = 4;

                    // A very large input can overflow to Infinity in the product, which
                    // Double.valueOf shows as "Infinity".
                    rockse.setText(rockseed + Double.valueOf(rocksef * treeamo));
                    cavese.setText(cavebgseed + Double.valueOf(cavebgsef * treeamo));
                    doorse.setText(doorseed + Double.valueOf(doorsef * treeamo));
                    lavase.setText(lavaseed + Double.valueOf(lavasef * treeamo));
                    woodse.setText(woodseed + Double.valueOf(woodsef * treeamo));
                    brickse.setText(brickseed + Double.valueOf(bricksef * treeamo));
                    grassse.setText(grassseed + Double.valueOf(grasssef * treeamo));
                    // All eight labels change together on one valid press, so no label is left
                    // over from an earlier amount.
                    dirtse.setText(dirtseed + Double.valueOf(dirtsef * treeamo));

                }
            }
        });
    }
}
