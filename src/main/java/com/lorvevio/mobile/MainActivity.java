/*
 * Keeps one results page on screen as a fragment placed straight into the activity's content view.
 * A fresh start shows page 0. The options menu is built from TITLES, and selecting an entry passes
 * its item id to show, which uses that id as an index into PAGES. TITLES and PAGES are therefore
 * parallel arrays that share their indexes.
 */
package com.lorvevio.mobile;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvevio.mobile.Games.OhioFragment;
import com.lorvevio.mobile.Games.Pick3EveningFragment;
import com.lorvevio.mobile.Games.Pick3MiddayFragment;
import com.lorvevio.mobile.Games.Pick4EveningFragment;
import com.lorvevio.mobile.Games.Pick4MiddayFragment;
import com.lorvevio.mobile.Games.Pick5EveningFragment;
import com.lorvevio.mobile.Games.Pick5MiddayFragment;
import com.lorvevio.mobile.Games.PowerballFragment;

/**
 * Shows one results page at a time, the Ohio page first, and offers all eight in the options menu.
 */
public class MainActivity extends FragmentActivity {

    // The menu's entries, each labelled as the title that its page sets; an entry's item id is its
    // index here.
    static final String[] TITLES = {"Ohio Lottery Results", "Pick 3 Midday", "Pick 3 Evening",
            "Pick 4 Midday", "Pick 4 Evening", "Pick 5 Midday", "Pick 5 Evening", "Powerball"};
    /**
     * The class at each index is the page for the TITLES entry at the same index. Both arrays must
     * keep the same length and order: an extra title would give a menu id past the end of PAGES,
     * and show would throw ArrayIndexOutOfBoundsException.
     */
    static final Class<?>[] PAGES = {OhioFragment.class, Pick3MiddayFragment.class,
            Pick3EveningFragment.class, Pick4MiddayFragment.class, Pick4EveningFragment.class,
            Pick5MiddayFragment.class, Pick5EveningFragment.class, PowerballFragment.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity gets its page back from the fragment manager.
        if (savedInstanceState == null) {
            show(0);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (int i = 0; i < TITLES.length; i++) {
            // The arguments are group NONE, item id i and order i, so entries appear in array
            // order and an id maps straight to a page. For example, "Pick 4 Midday" gets id 3, and
            // show(3) opens Pick4MiddayFragment.
            menu.add(Menu.NONE, i, i, TITLES[i]);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item comes from onCreateOptionsMenu, so the id is used as a page index without a
        // check, and returning true marks the selection handled.
        show(item.getItemId());
        return true;
    }

    /**
     * Replaces the page shown with a new fragment of the page at index.
     */
    @SuppressWarnings("unchecked")
    private void show(int index) {
        // The cast is needed because PAGES is a Class<?> array. Passing a class lets the fragment
        // manager create the page itself, with null arguments. Replace removes the previous page,
        // and commit only schedules the change on the main thread.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, (Class<? extends Fragment>) PAGES[index], null)
                .commit();
    }
}
