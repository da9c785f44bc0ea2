/*
 * Takes one amount and shows grass, brick and rock seed counts, each equal to the amount because
 * every factor is 1. The seed-loss label keeps its fixed text; the calculate handler never
 * rewrites it. A second button inserts an AirDuctFragment into the activity's container view, and
 * the activity serves as that fragment's listener. An ad banner is loaded once during onCreate.
 */
package norravo.github.io.gtcalc;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AirDuct extends AppCompatActivity implements AirDuctFragment.OnFragmentInteractionListener {

    /**
     * Label prefixes; each result is the prefix plus a double, so entering 4 shows "Grass Seed:
     * 4.0".
     */
    private static String grassseed = "Grass Seed: ";
    private static String brickseed = "Brick Seed: ";
    private static String rockseed = "Rock Seed: ";
    private static String seedloss = "Seed Loss: Unknown";
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.airduct);
        // The ad request is built with one test device id and loaded into the banner view.
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        mAdView.loadAd(adRequest);
        final TextView grassse = (TextView) findViewById(R.id.grasssead);
        final TextView rockse = (TextView) findViewById(R.id.rocksead);
        final TextView brickse = (TextView) findViewById(R.id.bricksead);
        final TextView seedlo = (TextView) findViewById(R.id.seedload);
        grassse.setText(grassseed);
        brickse.setText(brickseed);
        rockse.setText(rockseed);
        seedlo.setText(seedloss);
        Button calc = (Button) findViewById(R.id.ductcalc);
        final EditText amounttree = (EditText) findViewById(R.id.ductt);
        calc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field leaves the labels unchanged.
                if (!amounttree.getText().toString().isEmpty()) {
                    double treeamo;
                    try {
                        treeamo = Double.parseDouble(amounttree.getText().toString());
                    } catch (NumberFormatException e) {
                        // Text such as "." or "-" is no number, so the labels stay as they are.
                        return;
                    }
                    // Each count is factor times amount; with factor 1, an entry of 2.5 shows 2.5
                    // for all three.
                    double grasssef = 1;
                    double rocksef = 1;
                    double bricksef = 1;

                    grassse.setText(grassseed + Double.valueOf(grasssef * treeamo));
                    brickse.setText(brickseed + Double.valueOf(bricksef * treeamo));
                    rockse.setText(rockseed + Double.valueOf(rocksef * treeamo));

                }
            }
        });
        Button splice = (Button) findViewById(R.id.splicairduct);
        splice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                //Add fragment
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                AirDuctFragment fragment = new AirDuctFragment();
                // add is used rather than replace, so each press puts one more fragment instance
                // into the container; commit schedules the change rather than running it at once.
                fragmentTransaction.add(R.id.airductact, fragment);
                fragmentTransaction.commit();
            }
        });
    }

    /**
     * Required by the listener interface; the Uri from the fragment is ignored.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {

    }
}
