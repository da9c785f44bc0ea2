/*
 * Robolectric tests that drive each calculator screen as a user would: open builds and resumes an
 * activity, type sets a field's text, click fires its listener, and assertions read label text
 * back. The activities run on the JVM with shadows, so started screens are only recorded and
 * posted work runs only when the main looper is idled. Each test opens fresh activities, so no
 * state carries between tests.
 */
package norravo.github.io.gtcalc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static <T extends Activity> T open(Class<T> screen) {
        // setup() takes the activity through create, start and resume, so its layout and listeners
        // exist before the test touches them.
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static String text(Activity a, int id) {
        // The cast fails if the id names a view that is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text in one call without key events.
     */
    private static void type(Activity a, int id, String value) {
        ((TextView) a.findViewById(id)).setText(value);
    }

    private static void click(Activity a, int id) {
        // performClick runs the view's click listener synchronously, so labels are updated when it
        // returns.
        a.findViewById(id).performClick();
    }

    /** Takes pairs of a label id and its expected text. */
    private static void assertLabels(Activity a, Object... idsAndTexts) {
        // Steps by two over id and text pairs; an odd count throws ArrayIndexOutOfBoundsException
        // and a non-Integer id throws ClassCastException.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            assertEquals(idsAndTexts[i + 1], text(a, (Integer) idsAndTexts[i]));
        }
    }

    private static double xp(Activity a) {
        // Cuts the ten-character prefix and parses the rest, so "Total XP: 137.5" gives 137.5; a
        // bare prefix throws NumberFormatException, so call it only after a calculation.
        return Double.parseDouble(text(a, R.id.xptots).substring("Total XP: ".length()));
    }

    @Test
    public void launcherStartsEachScreen() {
        MainActivity main = open(MainActivity.class);
        // Pairs of button id and the screen class that button should start.
        Object[] buttonsAndScreens = {R.id.openatm, ATMCalc.class, R.id.openairduct, AirDuct.class,
                R.id.openantidote, Antidote.class, R.id.openbacon, Bacon.class,
                R.id.opencheckpoint, Checkpoint.class, R.id.opencloud, Cloud.class, R.id.opencouch, Couch.class};
        for (int i = 0; i < buttonsAndScreens.length; i += 2) {
            click(main, (Integer) buttonsAndScreens[i]);
            Class<?> screen = (Class<?>) buttonsAndScreens[i + 1];
            // getNextStartedActivity removes the intent it returns, so each click is checked
            // against its own intent in order.
            assertEquals(screen.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void atmCalcGivesXpWithBothBonusesAndGems() {
        ATMCalc a = open(ATMCalc.class);
        // Before any calculation both labels hold only their prefixes.
        assertLabels(a, R.id.xptots, "Total XP: ", R.id.gemstot, "Total Gems: ");
        type(a, R.id.amoatm, "2");
        type(a, R.id.hrvstd, "50");
        click(a, R.id.ringa);
        click(a, R.id.eggbena);
        click(a, R.id.atmcalc);
        // 137.5 is 100 × 1.1 × 1.25, the no-bonus, ring-only and egg-only results of the next test
        // combined, so the two bonuses multiply.
        assertEquals(137.5, xp(a), 1e-9);
        assertLabels(a, R.id.gemstot, "Total Gems: 1090.0");
    }

    @Test
    public void atmCalcRingAndEggEachChangeXpAndNeverGems() {
        ATMCalc a = open(ATMCalc.class);
        type(a, R.id.amoatm, "2");
        type(a, R.id.hrvstd, "50");
        // With 2 and 50 typed, no box gives 100, the ring 110 and the egg 125.
        double[] expected = {100, 110, 125};
        // 0 is never a resource id, so the first round ticks neither box.
        int[] ticked = {0, R.id.ringa, R.id.eggbena};
        // Both boxes are set on every round so a tick from the round before never carries over.
        for (int i = 0; i < ticked.length; i++) {
            ((CheckBox) a.findViewById(R.id.ringa)).setChecked(ticked[i] == R.id.ringa);
            ((CheckBox) a.findViewById(R.id.eggbena)).setChecked(ticked[i] == R.id.eggbena);
            click(a, R.id.atmcalc);
            assertEquals(expected[i], xp(a), 1e-9);
            // Gems stay 1090.0 whichever box is ticked.
            assertLabels(a, R.id.gemstot, "Total Gems: 1090.0");
        }
    }

    @Test
    public void atmCalcKeepsTotalsWhenAFieldIsEmptyOrNoNumber() {
        ATMCalc a = open(ATMCalc.class);
        type(a, R.id.amoatm, "2");
        type(a, R.id.hrvstd, "50");
        // This calculation sets the totals the end checks for: 100.0 XP and 1090.0 gems.
        click(a, R.id.atmcalc);
        type(a, R.id.hrvstd, "");
        type(a, R.id.amoatm, "3");
        // An empty field leaves both totals as they were, even though the other field changed to
        // 3.
        click(a, R.id.atmcalc);
        type(a, R.id.hrvstd, ".");
        // A lone point is accepted as text but does not parse, so the totals again stay.
        click(a, R.id.atmcalc);
        assertLabels(a, R.id.xptots, "Total XP: 100.0", R.id.gemstot, "Total Gems: 1090.0");
    }

    @Test
    public void airDuctCountsOneSeedOfEachPerTree() {
        AirDuct a = open(AirDuct.class);
        type(a, R.id.ductt, "12");
        click(a, R.id.ductcalc);
        // Twelve trees give twelve of each seed; the ".0" shows the counts are doubles.
        assertLabels(a, R.id.grasssead, "Grass Seed: 12.0", R.id.bricksead, "Brick Seed: 12.0",
                R.id.rocksead, "Rock Seed: 12.0", R.id.seedload, "Seed Loss: Unknown");
    }

    @Test
    public void antidoteCountsItsSeeds() {
        Antidote a = open(Antidote.class);
        type(a, R.id.antit, "10");
        click(a, R.id.calcanti);
        // Per tree this is 2 dirt, 5 lava, 2 rock, 5 grass and 2 brick, so 10 trees give 20, 50,
        // 20, 50, 20.
        assertLabels(a, R.id.dirtanti, "Dirt Seed: 20.0", R.id.lavaanti, "Lava Seed: 50.0",
                R.id.caveanti, "Rock Seed: 20.0", R.id.grassanti, "Grass Seed: 50.0",
                R.id.brickanti, "Brick Seed: 20.0", R.id.seedlossanti, "Seed Loss: 35%");
    }

    @Test
    public void baconCountsItsSeeds() {
        Bacon a = open(Bacon.class);
        type(a, R.id.bacont, "3");
        click(a, R.id.calcbacon);
        // Per tree 2, 4, 6, 2, 3, 1 and 1; the cave label's expected text has no space after its
        // colon and must match exactly.
        assertLabels(a, R.id.dirtseb, "Dirt Seed: 6.0", R.id.lavaseb, "Lava Seed: 12.0",
                R.id.grasseb, "Grass Seed: 18.0", R.id.doorseb, "Door Seed: 6.0",
                R.id.brickseb, "Brick Seed: 9.0", R.id.windowseb, "Window Seed: 3.0",
                R.id.caveseb, "Cave Seed:3.0", R.id.seedlossb, "Seed Loss: 35%");
    }

    @Test
    public void checkpointCountsItsSeeds() {
        Checkpoint a = open(Checkpoint.class);
        type(a, R.id.chkt, "4");
        click(a, R.id.calcchk);
        // Per tree 8, 3, 1, 4, 1, 2, 5 and 2, times 4 trees.
        assertLabels(a, R.id.grasschk, "Grass Seed: 32.0", R.id.brickchk, "Brick Seed: 12.0",
                R.id.woodchk, "Wood Seed: 4.0", R.id.dirtchk, "Dirt Seed: 16.0",
                R.id.doorchk, "Door Seed: 4.0", R.id.cavechk, "Cave Seed: 8.0",
                R.id.lavachk, "Lava Seed: 20.0", R.id.rockchk, "Rock Seed: 8.0",
                R.id.seedchk, "Seed Loss: 15%");
    }

    @Test
    public void checkpointShowsEveryPrefixAndKeepsItWhenTheFieldIsEmpty() {
        Checkpoint a = open(Checkpoint.class);
        // Calculating with the field empty leaves each label as its bare prefix.
        click(a, R.id.calcchk);
        assertLabels(a, R.id.grasschk, "Grass Seed: ", R.id.brickchk, "Brick Seed: ",
                R.id.woodchk, "Wood Seed: ", R.id.dirtchk, "Dirt Seed: ", R.id.doorchk, "Door Seed: ",
                R.id.cavechk, "Cave Seed: ", R.id.lavachk, "Lava Seed: ", R.id.rockchk, "Rock Seed: ");
    }

    /** A lone point fits the number field but is no number: each seed screen keeps its labels. */
    @Test
    public void seedScreensKeepTheirLabelsWhenTheTextIsNoNumber() {
        // Groups of four: screen class, input field id, calculate button id and one label to
        // watch.
        Object[] screens = {AirDuct.class, R.id.ductt, R.id.ductcalc, R.id.grasssead,
                Antidote.class, R.id.antit, R.id.calcanti, R.id.dirtanti,
                Bacon.class, R.id.bacont, R.id.calcbacon, R.id.dirtseb,
                Checkpoint.class, R.id.chkt, R.id.calcchk, R.id.lavachk,
                Cloud.class, R.id.cloudt, R.id.calcclo, R.id.rockclo,
                Couch.class, R.id.dspiket, R.id.calcdspike, R.id.rockseds};
        for (int i = 0; i < screens.length; i += 4) {
            // asSubclass meets open's Activity bound and fails fast if the class is not an
            // Activity.
            Activity a = open(((Class<?>) screens[i]).asSubclass(Activity.class));
            // The label is read before typing, so the check holds whatever text the layout starts
            // with.
            String before = text(a, (Integer) screens[i + 3]);
            type(a, (Integer) screens[i + 1], ".");
            click(a, (Integer) screens[i + 2]);
            assertEquals(before, text(a, (Integer) screens[i + 3]));
        }
    }

    @Test
    public void cloudCountsItsSeeds() {
        Cloud a = open(Cloud.class);
        type(a, R.id.cloudt, "5");
        click(a, R.id.calcclo);
        // Per tree 3, 1, 4, 2, 3, 1, 4 and 4, times 5 trees.
        assertLabels(a, R.id.rockclo, "Rock Seed: 15.0", R.id.woodclo, "Wood Seed: 5.0",
                R.id.lavaclo, "Lava Seed: 20.0", R.id.dirtclo, "Dirt Seed: 10.0",
                R.id.doorclo, "Door Seed: 15.0", R.id.caveclo, "Cave Bg Seed: 5.0",
                R.id.grassclo, "Grass Seed: 20.0", R.id.brickclo, "Brick Seed: 20.0",
                R.id.seedclo, "Seed Loss: 40%");
    }

    @Test
    public void couchCountsOneSeedOfEachPerTree() {
        Couch a = open(Couch.class);
        type(a, R.id.dspiket, "7");
        click(a, R.id.calcdspike);
        // Seven trees give seven of each seed.
        assertLabels(a, R.id.rockseds, "Rock Seed: 7.0", R.id.caveseds, "Cave Bg Seed: 7.0",
                R.id.doorseds, "Door Seed: 7.0", R.id.rockbgseds, "Rock Bg Seed: 7.0",
                R.id.seedlossds, "Seed Loss: Unknown");
    }

    /** Presses a screen's guide button twice and checks that two guides with the text show. */
    private static void assertGuideAddedOnEachPress(Class<? extends Activity> screen, int button, int container, int guide) {
        Activity a = open(screen);
        // Each press commits a fragment transaction that is only posted, not yet run.
        click(a, button);
        click(a, button);
        // Idling the main looper runs the posted transactions; without it the container would
        // still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup guides = (ViewGroup) a.findViewById(container);
        // Two children show that each press adds a new guide rather than replacing the first.
        assertEquals(2, guides.getChildCount());
        for (int i = 0; i < 2; i++) {
            // Each child must be a TextView whose text equals the screen's guide string.
            assertEquals(a.getString(guide), ((TextView) guides.getChildAt(i)).getText().toString());
        }
    }

    @Test
    public void airDuctSpliceGuide() {
        assertGuideAddedOnEachPress(AirDuct.class, R.id.splicairduct, R.id.airductact, R.string.guide_airduct);
    }

    @Test
    public void antidoteSpliceGuide() {
        // Antidote and Checkpoint share the button and container ids but each must show its own
        // guide string.
        assertGuideAddedOnEachPress(Antidote.class, R.id.spliceguide, R.id.spliceguidetext, R.string.guide_antidote);
    }

    @Test
    public void checkpointSpliceGuide() {
        assertGuideAddedOnEachPress(Checkpoint.class, R.id.spliceguide, R.id.spliceguidetext, R.string.guide_checkpoint);
    }
}
