/*
 * Takes one amount and fills five seed labels with the amount times fixed factors, while a
 * seed-loss label keeps its fixed text. The handler declares three factors, 5, 2 and 2, and all
 * five labels draw on these. A second button inserts an AntidoteFragment into the container view,
 * and the activity acts as that fragment's listener. The ad banner is loaded once in onCreate.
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

public class Antidote extends AppCompatActivity implements AntidoteFragment.OnFragmentInteractionListener {

    /**
     * Label prefixes, shown alone until the first valid press and then followed by a double such
     * as "10.0".
     */
    private static String dirtseed = "Dirt Seed: ";
    private  static String lavaseed = "Lava Seed: ";
    private static String caveseed = "Rock Seed: ";
    private static String grassseed = "Grass Seed: ";
    private static String brickseed = "Brick Seed: ";
    private static String seedloss = "Seed Loss: 35%";
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.antidote);
        // Builds an ad request with one test device id and loads it into the banner.
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        mAdView.loadAd(adRequest);
        final TextView lavase = (TextView) findViewById(R.id.lavaanti);
        final TextView dirtse = (TextView) findViewById(R.id.dirtanti);
        final TextView cavese = (TextView) findViewById(R.id.caveanti);
        final TextView grassse = (TextView) findViewById(R.id.grassanti);
        final TextView brickse = (TextView) findViewById(R.id.brickanti);
        final TextView seedlo = (TextView) findViewById(R.id.seedlossanti);

        dirtse.setText(dirtseed);
        lavase.setText(lavaseed);
        cavese.setText(caveseed);
        grassse.setText(grassseed);
        brickse.setText(brickseed);
        seedlo.setText(seedloss);
        Button calc = (Button) findViewById(R.id.calcanti);
        final EditText amounttree = (EditText) findViewById(R.id.antit);
        calc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank field leaves every label as it was.
                if (!amounttree.getText().toString().isEmpty()) {
                    double treeamo;
                    try {
                        treeamo = Double.parseDouble(amounttree.getText().toString());
                    } catch (NumberFormatException e) {
                        // Text such as "." or "-" is no number, so the labels stay as they are.
                        return;
                    }
                    // With 3 entered, the lava label shows 15.0 and the dirt label 6.0.
                    double lavasef = 5;
                    double dirtsef = 2;
                    double cavesef = 2;

                    // Results are written as prefix plus Double.valueOf(...), so whole numbers
                    // keep a trailing ".0".
                    dirtse.setText(dirtseed + Double.valueOf(dirtsef * treeamo));
                    lavase.setText(lavaseed + Double.valueOf(lavasef * treeamo));
                    cavese.setText(caveseed + Double.valueOf(cavesef * treeamo));
                    grassse.setText(grassseed+Double.valueOf(lavasef*treeamo));
                    brickse.setText(brickseed+Double.valueOf(cavesef*treeamo));
                }
            }
        });

        Button splice = (Button) findViewById(R.id.spliceguide);
        splice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                //Add fragment
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                AntidoteFragment fragment = new AntidoteFragment();
                // Each press adds another fragment instance to the container rather than replacing
                // one; commit only schedules the transaction.
                fragmentTransaction.add(R.id.spliceguidetext, fragment);
                fragmentTransaction.commit();
            }
        });
    }

    /**
     * Required by the listener interface; the Uri passed in is ignored.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {

    }
}
