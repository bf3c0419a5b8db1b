/*
 * Holds the fixed catalogue of coupon sites as three parallel arrays sharing one index, plus a
 * single blog address.
 */
package talvavik.savemoney.coupons.vouchers;

public class K {
    /**
     * Entry i of cSites, icons and names describe the same site. SitesFragment takes its item
     * count from cSites and reads icons and names at each position, so all three must keep the
     * same length and order.
     */
    public static final String[] cSites =
            {
                    "https://www.retailmenot.com/",
                    "https://coupons.com",
                    "https://groupon.com",
                    "https://livingsocial.com",
                    "https://shopathome.com",
                    "https://slickdeals.net",
                    "https://woot.com",
                    "http://freeshipping.org",
                    "https://ebates.com",
                    "https://dealcatcher.com",
                    "https://frugaa.com"
            };

    /**
     * Drawable resource ids, one per site, in cSites order.
     */
    public static final int[] icons =
            new int[]{
                    R.drawable.retailmenot,
                    R.drawable.coupons,
                    R.drawable.groupon,
                    R.drawable.livingsocial,
                    R.drawable.shopathome,
                    R.drawable.slickdeals,
                    R.drawable.woot,
                    R.drawable.freeshipping,
                    R.drawable.ebates,
                    R.drawable.dealcatcher,
                    R.drawable.frugaa
            };

    /**
     * Display labels shown under each grid icon.
     */
    public static final String[] names =
            new String[]{
                    "Retail Me Not",
                    "Coupons",
                    "Groupon",
                    "Living Social",
                    "Shop At Home",
                    "Slick Deals",
                    "Woot",
                    "Free Shopping",
                    "EBATES",
                    "Deal Catcher",
                    "Frugaa"
            };

    /**
     * Kept apart from the site arrays, so it is not counted among the grid items.
     */
    public static final String blog = "https://www.couponproblog.com/";
}
