/*
 * Takes one amount and shows eight seed counts, each the amount times a fixed factor, while a
 * seed-loss label keeps its fixed text. A second button inserts a CheckpointFragment into the
 * container view. The ad banner is loaded once in onCreate, before the labels get their bare
 * prefixes. Each button acts on its own, and no value is kept between presses.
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

public class Checkpoint extends AppCompatActivity implements AntidoteFragment.OnFragmentInteractionListener {

    /**
     * Prefixes for the result labels; with 1 entered, the grass label shows "Grass Seed: 8.0".
     */
    private static String grassseed = "Grass Seed: ";
    private static String brickseed = "Brick Seed: ";
    private static String woodseed = "Wood Seed: ";
    private static String dirtseed = "Dirt Seed: ";
    private static String doorseed = "Door Seed: ";
    private static String cavebgseed = "Cave Seed: ";
    private static String lavaseed = "Lava Seed: ";
    private static String rockseed = "Rock Seed: ";
    private static String seedloss = "Seed Loss: 15%";
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chkpoint);
        mAdView = (AdView) findViewById(R.id.adView);
        // One test device id is set on the ad request before it is loaded into the banner.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        mAdView.loadAd(adRequest);
        final TextView grassse = (TextView) findViewById(R.id.grasschk);
        final TextView brickse = (TextView) findViewById(R.id.brickchk);
        final TextView woodse = (TextView) findViewById(R.id.woodchk);
        final TextView dirtse = (TextView) findViewById(R.id.dirtchk);
        final TextView doorse = (TextView) findViewById(R.id.doorchk);
        final TextView cavese = (TextView) findViewById(R.id.cavechk);
        final TextView lavase = (TextView) findViewById(R.id.lavachk);
        final TextView rockse = (TextView) findViewById(R.id.rockchk);
        // The seed-loss label is written only here; the handler never touches it.
        final TextView seedlo = (TextView) findViewById(R.id.seedchk);
        rockse.setText(rockseed);
        cavese.setText(cavebgseed);
        doorse.setText(doorseed);
        lavase.setText(lavaseed);
        grassse.setText(grassseed);
        brickse.setText(brickseed);
        woodse.setText(woodseed);
        dirtse.setText(dirtseed);
        seedlo.setText(seedloss);
        Button calc = (Button) findViewById(R.id.calcchk);
        final EditText amounttree = (EditText) findViewById(R.id.chkt);
        calc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank field skips the whole update, so the labels keep their last values.
                if (!amounttree.getText().toString().isEmpty()) {
                    double treeamo;
                    try {
                        treeamo = Double.parseDouble(amounttree.getText().toString());
                    } catch (NumberFormatException e) {
                        // Text such as "." or "-" is no number, so the labels stay as they are.
                        return;
                    }
                    // Factors per seed; with 2 entered the counts are 16 grass, 6 brick, 2 wood, 8
                    // dirt, 2 door, 4 cave, 10 lava and 4 rock.
                    double grasssef = 8;
                    double bricksef = 3;
                    double woodsef = 1;
                    double dirtsef = 4;
                    double doorsef = 1;
                    double cavebgsef = 2;
                    double lavasef = 5;
                    double rocksef = 2;

                    // All eight labels are rewritten together, and their order has no effect on
                    // the result.
                    rockse.setText(rockseed + Double.valueOf(rocksef * treeamo));
                    cavese.setText(cavebgseed + Double.valueOf(cavebgsef * treeamo));
                    doorse.setText(doorseed + Double.valueOf(doorsef * treeamo));
                    dirtse.setText(dirtseed + Double.valueOf(dirtsef * treeamo));
                    woodse.setText(woodseed + Double.valueOf(woodsef * treeamo));
                    brickse.setText(brickseed + Double.valueOf(bricksef * treeamo));
                    grassse.setText(grassseed + Double.valueOf(grasssef * treeamo));
                    lavase.setText(lavaseed+Double.valueOf(lavasef*treeamo));
                }
            }
        });
        // This button is independent of the calculate button and works even before any amount is
        // entered.
        Button splice = (Button) findViewById(R.id.spliceguide);
        splice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                //Add fragment
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                CheckpointFragment fragment = new CheckpointFragment();
                // add is used rather than replace, so repeated presses stack more fragment
                // instances in the container; commit schedules the transaction for later.
                fragmentTransaction.add(R.id.spliceguidetext, fragment);
                fragmentTransaction.commit();
            }
        });
    }

    /**
     * The Uri from the fragment is ignored.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {

    }
}
