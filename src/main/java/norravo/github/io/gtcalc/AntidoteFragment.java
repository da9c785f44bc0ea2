/*
 * Inflates the fragment_antidote layout as this fragment's entire view, with no state or click
 * handling; the nested listener interface declares a Uri callback that nothing in this class ever
 * calls.
 */
package norravo.github.io.gtcalc;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Splice guide for the Antidote screen: it shows the guide's text.
 */
public class AntidoteFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to container here, since the fragment manager adds it on
        // commit.
        return inflater.inflate(R.layout.fragment_antidote, container, false);
    }

    /**
     * Implemented by the Antidote and Checkpoint screens.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
