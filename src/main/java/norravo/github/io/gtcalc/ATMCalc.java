/*
 * Multiplies two entered numbers and shows the product as an XP total, and the product times 10.9
 * as a gem total. Two check boxes raise only the XP total, by factors 1.1 and 1.25. The boxes are
 * read at the moment of the press, so toggling one changes nothing until the button is pressed
 * again. An ad banner is loaded once in onCreate.
 */
package norravo.github.io.gtcalc;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ATMCalc extends AppCompatActivity {

    /**
     * Prefixes shown alone at start and in front of each result, e.g. "Total XP: 20.0".
     */
    private static String xpstr = "Total XP: ";
    private static String gemstr = "Total Gems: ";
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.atmcalc);
        Button calc = (Button) findViewById(R.id.atmcalc);
        final TextView xpt = (TextView) findViewById(R.id.xptots);
        final TextView gemst = (TextView) findViewById(R.id.gemstot);
        final EditText amoatm = (EditText) findViewById(R.id.amoatm);
        final EditText hrvstd = (EditText) findViewById(R.id.hrvstd);
        final CheckBox egg = (CheckBox) findViewById(R.id.eggbena);
        final CheckBox ring= (CheckBox) findViewById(R.id.ringa);

        xpt.setText(xpstr);
        gemst.setText(gemstr);
        mAdView = (AdView) findViewById(R.id.adView);
        // Builds an ad request with one test device id and hands it to the banner.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        mAdView.loadAd(adRequest);

        calc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // Both fields must be non-empty; if either is empty, the press does nothing.
                if (!amoatm.getText().toString().isEmpty() && !hrvstd.getText().toString().isEmpty()){
                    double atm;
                    double hrvst;
                    try {
                        atm = Double.parseDouble(amoatm.getText().toString());
                        hrvst = Double.parseDouble(hrvstd.getText().toString());
                    } catch (NumberFormatException e) {
                        // Text such as "." or "-" is no number, so the last totals stay.
                        return;
                    }
                    // With 2 and 10 entered, xp is 20 and gems about 218.
                    double xp = hrvst * atm;
                    double gems = atm * hrvst * 10.9;
                    if (ring.isChecked()){
                        xp = xp * 1.1;
                    }
                    // The factors stack: 20 becomes about 22 with the ring box and about 27.5 with
                    // both boxes.
                    if (egg.isChecked()){
                        xp = xp * 1.25;
                    }
                    xpt.setText(xpstr+Double.valueOf(xp));
                    gemst.setText(gemstr+Double.valueOf(gems));
                }
            }
        });
    }
}
