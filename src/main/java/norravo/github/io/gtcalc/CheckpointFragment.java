/*
 * Inflates the fragment_checkpoint layout as this fragment's whole view, with no state, listeners
 * or callback interface.
 */
package norravo.github.io.gtcalc;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Splice guide for the Checkpoint screen: it shows the guide's text.
 */
public class CheckpointFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot stays false so the fragment manager alone places the view.
        return inflater.inflate(R.layout.fragment_checkpoint, container, false);
    }
}
