/*
 * Launches MainActivity under Robolectric and prints each card label in the sites grid to standard
 * output. It asserts nothing, so it fails only if setup or a view lookup throws.
 */
package talvavik.savemoney.coupons.vouchers;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app: launches MainActivity and prints the names on the grid's cards. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.rvSites);
        // getChildCount counts only cards laid out as views, which can be fewer than the adapter's
        // items.
        for (int i = 0; i < grid.getChildCount(); i++) {
            System.out.println(((TextView) grid.getChildAt(i).findViewById(R.id.tvCoupon)).getText());
        }
    }
}
