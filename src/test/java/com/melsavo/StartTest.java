package com.melsavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melsavo.ui.MainActivity;
import com.melsavo.ui.StartActivity;
import com.melsavo.ui.fragment.CardPackageFragment;

import org.junit.Test;

/** The launcher hands over to the main screen, whose home tab shows what the server served. */
public class StartTest extends AppTest {

    @Test
    public void startShowsHomeRowsThenTheCardTab() {
        StartActivity start = open(StartActivity.class, null);
        assertTrue(start.isFinishing());
        MainActivity main = follow(MainActivity.class);

        View home = main.findViewById(R.id.viewHostFragment);
        RecyclerView rows = home.findViewById(R.id.rcyData);
        // the recommended tab opens first, with the cases the stand-in's seed marks as recommended
        assertEquals(3, rows.getChildCount());
        assertEquals("山海异兽·第一弹", ((TextView) rows.getChildAt(0).findViewById(R.id.tvItemPreSaleTitle)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.banner).getVisibility());

        BottomNavigationView nav = main.findViewById(R.id.navView);
        nav.setSelectedItemId(R.id.navigation_card);
        settle();
        Fragment card = null;
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            assertEquals(tab instanceof CardPackageFragment, tab.isVisible());
            if (tab instanceof CardPackageFragment) card = tab;
        }
        // no wallet on this device yet: the card package offers to create one
        assertTrue(card.getView().findViewById(R.id.btnNoData).isShown());
    }
}
