/*
 * Runs MainActivity under Robolectric and follows both ways into WebViewActivity: tapping a site
 * card and picking the blog menu item. openedPager takes the intent that MainActivity started and
 * builds a real WebViewActivity from it. urlOnScreen then has that pager's adapter make the
 * current page and reads the URL the shadow WebView last loaded.
 */
package talvavik.savemoney.coupons.vouchers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance of the class for each test method, so every test gets its own
     * activity.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    @Test
    public void gridShowsSitesAndTapOpensThatSite() {
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.rvSites);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(K.cSites.length, grid.getAdapter().getItemCount());
        // Index 2 is used so that both the card contents and the pager's start page differ from
        // the default 0.
        View card = grid.getLayoutManager().findViewByPosition(2);
        assertEquals(K.names[2], ((TextView) card.findViewById(R.id.tvCoupon)).getText());
        ImageView icon = card.findViewById(R.id.ivCoupon);
        // This compares the resource id the drawable was created from, not its pixels.
        assertEquals(K.icons[2], shadowOf(icon.getDrawable()).getCreatedFromResId());

        card.performClick();
        ViewPager pager = openedPager();
        assertEquals(K.cSites.length, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        assertEquals(K.cSites[2], urlOnScreen(pager));
    }

    @Test
    public void blogItemOpensBlog() {
        shadowOf(activity).clickMenuItem(R.id.blog);
        ViewPager pager = openedPager();
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(K.blog, urlOnScreen(pager));
    }

    private ViewPager openedPager() {
        // This takes the next intent the activity started, so it sees only what the click or menu
        // tap above requested.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return (ViewPager) Robolectric.buildActivity(WebViewActivity.class, intent).setup().get()
                .findViewById(R.id.pager);
    }

    /** The page that the pager shows, as its adapter makes it. */
    private static String urlOnScreen(ViewPager pager) {
        // Calling instantiateItem directly makes a fresh WebView and adds it to the pager; the
        // test only needs the URL it loads.
        WebView page = (WebView) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return shadowOf(page).getLastLoadedUrl();
    }
}
