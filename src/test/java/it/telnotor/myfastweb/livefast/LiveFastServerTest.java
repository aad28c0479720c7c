package it.telnotor.myfastweb.livefast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static it.telnotor.myfastweb.AppStart.findText;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkManagerImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.LiveFastLightActivity;
import it.telnotor.myfastweb.bl.StubLogin;
import it.telnotor.myfastweb.livefast.activities.LiveFastProductDetailActivity;
import it.telnotor.myfastweb.livefast.activities.LivefastVenuesActivity;
import stubserver.StubServer;

/**
 * LiveFast against the server stand-in after the seed customer's login: the catalogue screen lists
 * the seed's products, a product's detail redeems it, and the product reopened from a reloaded
 * catalogue can no longer be redeemed; a product's map opens the venues the server has for it; the
 * instant win opened from the catalogue is played once.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveFastServerTest {

    private static final String REDEEM = "POST telnotor/livefast-r2/redeemProduct.sr";
    private static final String DETAILS = "POST telnotor/livefast-r2/getProductDetailsR3.sr";
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubLogin.server();
        WorkManagerImpl.setDelegate(null);
    }

    @Before
    public void signIn() throws Exception {
        StubLogin.logIn(server);
    }

    @After
    public void forgetWorkManager() {
        WorkManagerImpl.setDelegate(null);
    }

    @Test
    public void redeemedProductCannotBeRedeemedAgain() throws Exception {
        LiveFastProductDetailActivity detail = openFirstProduct();
        View cta = detail.findViewById(R.id.livefast_product_detail_cta);
        AppStart.waitFor(server, cta::isEnabled);
        assertEquals("Buono cinema", ((TextView) detail.findViewById(R.id.livefast_product_detail_title)).getText().toString());

        cta.performClick();
        AppStart.waitFor(server, () -> cta.getVisibility() == View.GONE);
        assertTrue(server.calls().contains(REDEEM));

        int asked = Collections.frequency(server.calls(), DETAILS);
        LiveFastProductDetailActivity again = openFirstProduct();
        AppStart.waitFor(server, () -> Collections.frequency(server.calls(), DETAILS) > asked);
        long settle = System.currentTimeMillis() + 500;
        AppStart.waitFor(server, () -> System.currentTimeMillis() > settle);
        assertFalse(again.findViewById(R.id.livefast_product_detail_cta).isEnabled());
    }

    @Test
    public void productsMapOpensItsVenues() throws Exception {
        LiveFastProductDetailActivity detail = openFirstProduct();
        View map = detail.findViewById(R.id.livefast_product_details_venues_mappreview);
        AppStart.waitFor(server, () -> detail.findViewById(R.id.livefast_prodictdetails_cities_container).getVisibility() == View.VISIBLE);
        // the map preview lies in the venues box, shown only for a product with venues
        assertSame(detail.findViewById(R.id.livefast_prodictdetails_cities_container), map.getParent());
        map.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(LivefastVenuesActivity.class.getName(), next.getComponent().getClassName());

        // the venues screen loads the product's venues from the server and lists them
        LivefastVenuesActivity venues = Robolectric.buildActivity(LivefastVenuesActivity.class, next).setup().get();
        // the list button answers once the venues are in and the map shows them
        AppStart.waitFor(server, () -> venues.getSupportFragmentManager().findFragmentById(R.id.content_frame) != null);
        venues.findViewById(R.id.map_selector_show_list).performClick();
        AppStart.waitFor(server, () -> venues.findViewById(R.id.venuesListRv) != null
                && ((RecyclerView) venues.findViewById(R.id.venuesListRv)).getAdapter().getItemCount() == 2);
        AppStart.waitFor(server, () -> findText(venues.getWindow().getDecorView(), "Cinema Odeon") != null);
    }

    @Test
    public void instantWinFromTheCataloguePlaysOnce() throws Exception {
        LiveFastLightActivity list = Robolectric.buildActivity(LiveFastLightActivity.class).setup().get();
        RecyclerView products = list.findViewById(R.id.livefast_products_list);
        AppStart.waitFor(server, () -> products.getAdapter() != null && products.getAdapter().getItemCount() == 4);
        products.scrollToPosition(3);
        AppStart.waitFor(server, () -> findText(list.getWindow().getDecorView(), "DreamFAST") != null);
        AppStart.tap(findText(list.getWindow().getDecorView(), "DreamFAST"));
        LiveFastProductDetailActivity game = Robolectric.buildActivity(LiveFastProductDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        View play = game.findViewById(R.id.livefast_iw_btn_play);
        AppStart.waitFor(server, play::isEnabled);
        assertEquals("DreamFAST", ((TextView) game.findViewById(R.id.livefast_iw_title)).getText().toString());

        // the first of three attempts loses: the screen says so and leaves two attempts to play
        AppStart.tap(play);
        View lost = game.findViewById(R.id.livefast_iw_result_msg);
        AppStart.waitFor(server, lost::isShown);
        assertTrue(play.isEnabled());
        assertFalse(game.findViewById(R.id.livefast_iw_win_msg).isShown());
        AppStart.assertApart(game.findViewById(R.id.livefast_iw_title), game.findViewById(R.id.livefast_iw_attempts), play, lost,
                game.findViewById(R.id.instantwin_btn_gohome));
    }

    /** The catalogue as its screen loads it, then the first card clicked and the screen it asks for opened. */
    private static LiveFastProductDetailActivity openFirstProduct() throws InterruptedException {
        LiveFastLightActivity list = Robolectric.buildActivity(LiveFastLightActivity.class).setup().get();
        RecyclerView products = list.findViewById(R.id.livefast_products_list);
        AppStart.waitFor(server, () -> products.getAdapter() != null
                && products.findViewHolderForAdapterPosition(0) != null);
        assertEquals(4, products.getAdapter().getItemCount());
        products.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(LiveFastProductDetailActivity.class, next).setup().get();
    }
}
