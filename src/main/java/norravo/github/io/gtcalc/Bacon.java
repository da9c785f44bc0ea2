/*
 * Takes one amount and shows seven seed counts, each the amount times a fixed factor, plus a
 * seed-loss label whose fixed text never changes. All work happens in onCreate: the labels get
 * their bare prefixes, the ad banner loads, and the button handler recomputes and rewrites the
 * seven counts on each press. No state is kept between presses; each result depends only on the
 * current text of the input field.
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

public class Bacon extends AppCompatActivity {

    /**
     * Prefixes for the result labels; each result is written as the prefix plus the double value.
     */
    private static String doorseed = "Door Seed: ";
    private static String windowseed = "Window Seed: ";
    private  static String grassseed = "Grass Seed: ";
    private static String brickseed = "Brick Seed: ";
    private static String seedloss = "Seed Loss: 35%";
    private static String lavaseed = "Lava Seed: ";
    private static String dirtseed = "Dirt Seed: ";
    private static String caveseed = "Cave Seed:";
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bacon);
        mAdView = (AdView) findViewById(R.id.adView);
        // The ad request is built with one test device id and loaded into the banner before the
        // labels are set.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        mAdView.loadAd(adRequest);
        final TextView dirtse = (TextView) findViewById(R.id.dirtseb);
        final TextView doorse = (TextView) findViewById(R.id.doorseb);
        final TextView lavase = (TextView) findViewById(R.id.lavaseb);
        final TextView seedlo = (TextView) findViewById(R.id.seedlossb);
        final TextView cavese = (TextView) findViewById(R.id.caveseb);
        final TextView windowse = (TextView) findViewById(R.id.windowseb);
        final TextView grassse = (TextView) findViewById(R.id.grasseb);
        final TextView brickse = (TextView) findViewById(R.id.brickseb);
        dirtse.setText(dirtseed);
        lavase.setText(lavaseed);
        grassse.setText(grassseed);
        // The seed-loss text is set only here, and the handler leaves it alone.
        seedlo.setText(seedloss);
        doorse.setText(doorseed);
        brickse.setText(brickseed);
        windowse.setText(windowseed);
        cavese.setText(caveseed);
        // The handler below reads the field at press time, so edits take effect only on the next
        // press.
        Button calc = (Button) findViewById(R.id.calcbacon);
        final EditText amounttree = (EditText) findViewById(R.id.bacont);
        calc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens on empty input or on text that parseDouble rejects. It accepts
                // text such as "3" or "2.5".
                if (!amounttree.getText().toString().isEmpty()) {
                    double treeamo;
                    try {
                        treeamo = Double.parseDouble(amounttree.getText().toString());
                    } catch (NumberFormatException e) {
                        // Text such as "." or "-" is no number, so the labels stay as they are.
                        return;
                    }
                    // Per-seed factors; with 2 entered the counts are 4, 8, 12, 4, 6, 2 and 2 for
                    // dirt, lava, grass, door, brick, window and cave.
                    double dirtsef = 2;
                    double lavasef = 4;
                    double grasssef = 6;
                    double doorsef = 2;
                    double bricksef = 3;
                    double windowsef = 1;
                    double cavesef = 1;

                    // Every label is rewritten on each valid press, so values from an earlier
                    // amount never remain.
                    dirtse.setText(dirtseed + Double.valueOf(dirtsef * treeamo));
                    lavase.setText(lavaseed + Double.valueOf(lavasef * treeamo));
                    grassse.setText(grassseed + Double.valueOf(grasssef * treeamo));
                    doorse.setText(doorseed + Double.valueOf(doorsef * treeamo));
                    brickse.setText(brickseed + Double.valueOf(bricksef * treeamo));
                    windowse.setText(windowseed + Double.valueOf(windowsef * treeamo));
                    cavese.setText(caveseed+Double.valueOf(cavesef*treeamo));
                }
            }
        });
    }
}
