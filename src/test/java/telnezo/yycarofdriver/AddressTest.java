/*
 * Robolectric tests that drive the address screens through their views. They cover choosing a
 * saved slot or the current position on ChangeOrderLocationActivity, editing a slot from
 * MyLocationActivity, and picking places in SearchAdressActivity by map or keyword. Each test logs
 * in, starts a screen, and clicks by view id. It then idles the main looper or awaits a condition
 * before checking sticky events, the next started activity, toasts, list rows or saved address
 * records. System properties amap.location and amap.poi.file set up the cases with no location fix
 * and with a failed search.
 */
package telnezo.yycarofdriver;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import telnezo.yycarofdriver.Activity.ChangeOrderLocationActivity;
import telnezo.yycarofdriver.Activity.GetOrderActivity;
import telnezo.yycarofdriver.Activity.MyLocationActivity;
import telnezo.yycarofdriver.Activity.SearchAdressActivity;
import telnezo.yycarofdriver.Event.LocationChosenEvent;
import telnezo.yycarofdriver.Event.LocationEvent;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J3 start point, J14 saved addresses, J15 address picker (nearby places on the map, keyword search). */
public class AddressTest extends AppTest {
    /**
     * The two footer texts of a place list, which rows() reports as its last entry.
     */
    private static final String MORE = "上拉加载更多", END = "没有更多了";

    /** A slot's row (choose it) or, with edit, its "修改" button. */
    private static void slot(Activity a, int titleId, boolean edit) {
        // The title view sits two levels below its row, and the row's second child is the edit
        // button.
        ViewGroup row = (ViewGroup) a.findViewById(titleId).getParent().getParent();
        (edit ? row.getChildAt(1) : row).performClick();
        // Idling runs the work the click posted before the caller asserts.
        shadowOf(getMainLooper()).idle();
    }

    /** What each row of a place list shows: a place's title, and last the footer's text. */
    @SuppressWarnings("unchecked")
    private static List<String> rows(RecyclerView list) {
        RecyclerView.Adapter a = list.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < a.getItemCount(); i++) {
            // Binds each position into a fresh holder instead of reading on-screen views, so rows
            // outside the visible window are read too.
            RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            // View type 0 is a place row, read through its title. Any other type is the footer,
            // read through its text. For example, 20 places and a footer give 21 strings ending in
            // MORE.
            out.add(text(h.itemView, a.getItemViewType(i) == 0 ? R.id.od : R.id.hp));
        }
        return out;
    }

    private static void scrollToEnd(RecyclerView list) {
        // Scrolls to the footer's position so the footer becomes visible, which SearchKeyFragment
        // requires along with the idle state before asking for the next page.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        // Two seconds of looper time let the smooth scroll finish and settle into the idle state.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Opens keyword mode and types the word; the results list once shown. */
    private static RecyclerView type(SearchAdressActivity picker, String word) throws Exception {
        // The switch to keyword mode is clicked only while field f0 is hidden, so calling type
        // again with keyword mode already open clicks nothing.
        if (picker.findViewById(R.id.f0).getVisibility() != View.VISIBLE) ((View) picker.findViewById(R.id.f1).getParent()).performClick();
        ((EditText) picker.findViewById(R.id.f0)).setText(word);
        await(() -> picker.findViewById(R.id.oa) != null && picker.findViewById(R.id.f7).getVisibility() == View.GONE);
        return picker.findViewById(R.id.oa);
    }

    @Test
    public void choosesASavedSlotOrTheCurrentPositionAndOpensTheOrderHall() throws Exception {
        // The home record is edited under the server's lock before login, so the screen loads the
        // changed record.
        synchronized (server) { record("addresses", "name", "家").addProperty("address2", ""); }   // a home with no second line
        login();
        ChangeOrderLocationActivity screen = start(ChangeOrderLocationActivity.class);
        // Slots k0 and k4 show the saved names once they load.
        await(() -> "世纪城".equals(text(screen, R.id.k0)));
        assertEquals("金融城", text(screen, R.id.k4));
        slot(screen, R.id.k0, false);
        // A chosen slot is read back as the sticky LocationEvent carrying that slot's coordinates.
        LocationEvent home = EventBus.getDefault().getStickyEvent(LocationEvent.class);
        assertEquals(30.5728, home.getLatLonPoint().getLatitude(), 1e-9);
        assertEquals(104.0668, home.getLatLonPoint().getLongitude(), 1e-9);
        // The order hall that opens next shows the chosen name in jc.
        assertEquals("世纪城", text(follow(screen, GetOrderActivity.class), R.id.jc));
        click(screen, R.id.d5);
        // d5 posts a new sticky event that replaces the home one, named after the located address.
        // Here its point equals home's.
        LocationEvent here = EventBus.getDefault().getStickyEvent(LocationEvent.class);
        assertEquals("四川省成都市武侯区天府大道", here.getLocationName());
        assertEquals(30.5728, here.getLatLonPoint().getLatitude(), 1e-9);
        assertEquals(104.0668, here.getLatLonPoint().getLongitude(), 1e-9);
        started(screen, GetOrderActivity.class);
    }

    @Test
    public void withoutAFixTheCurrentPositionWaitsAndAnEmptySlotOpensThePicker() throws Exception {
        System.setProperty("amap.location", "none");   // AppTest clears it for the next test
        login();
        ChangeOrderLocationActivity screen = start(ChangeOrderLocationActivity.class);
        await(() -> "世纪城".equals(text(screen, R.id.k0)));
        // Without a fix, d5 only shows a toast and starts nothing.
        click(screen, R.id.d5);
        assertEquals("正在定位，请稍后再试", lastToast());
        assertNull(nextStarted(screen));
        // Choosing empty slot k8, rather than editing it, still opens the picker.
        slot(screen, R.id.k8, false);
        started(screen, SearchAdressActivity.class);
    }

    @Test
    public void editsASlotByKeywordAndShowsWhatWasSaved() throws Exception {
        login();
        MyLocationActivity screen = start(MyLocationActivity.class);
        await(() -> "金融城".equals(text(screen, R.id.k4)));
        // The edit button of slot k8 opens the picker for that slot.
        slot(screen, R.id.k8, true);
        SearchAdressActivity picker = follow(screen, SearchAdressActivity.class);
        RecyclerView found = type(picker, "环球中心");
        // The keyword result at position 1 is clicked, and its place is what slot k8 shows
        // afterwards.
        found.getLayoutManager().findViewByPosition(1).performClick();
        shadowOf(getMainLooper()).idle();
        // Confirming with le saves the slot and finishes the picker.
        click(picker, R.id.le);
        assertTrue(picker.isFinishing());
        // The slot shows the place's title in k8 and its address line in k9.
        await(() -> "环球中心地下停车场".equals(text(screen, R.id.k8)));
        assertEquals("成都市武侯区天府大道北段1700号B2层", text(screen, R.id.k9));
        // The record for this slot stores the place's coordinates.
        JsonObject custom = record("addresses", "name", "常用地址1");
        assertEquals(30.570464, custom.get("lat").getAsDouble(), 1e-9);
        assertEquals(104.064922, custom.get("lng").getAsDouble(), 1e-9);
    }

    /** The company slot's picker, opened to edit it, once its first page of places shows. */
    private static SearchAdressActivity companyPicker(ChangeOrderLocationActivity screen) throws Exception {
        await(() -> "金融城".equals(text(screen, R.id.k4)));
        slot(screen, R.id.k4, true);
        SearchAdressActivity picker = follow(screen, SearchAdressActivity.class);
        // 21 rows are a full first page of 20 places plus the footer.
        await(() -> rows(picker.findViewById(R.id.f4)).size() == 21);
        return picker;
    }

    @Test
    public void nearbyPlacesFollowTheCameraPageByPageAndTheChoiceIsSaved() throws Exception {
        login();
        ChangeOrderLocationActivity screen = start(ChangeOrderLocationActivity.class);
        SearchAdressActivity picker = companyPicker(screen);
        RecyclerView list = picker.findViewById(R.id.f4);
        // The list starts around the slot's point, not around the driver 3 km away nor the camera's fixed default
        // far off: the first page of places within 5 km, nearest first.
        assertEquals(Arrays.asList("中石化加油站(剑南大道站)", MORE), Arrays.asList(rows(list).get(0), rows(list).get(20)));
        // After f3, the list is rebuilt for the new camera position, starting from another place.
        click(picker, R.id.f3);
        await(() -> "环球中心地下停车场".equals(rows(list).get(0)));
        assertEquals(21, rows(list).size());
        assertEquals(MORE, rows(list).get(20));
        scrollToEnd(list);
        // One more page brings 19 places: 20 + 19 places + the END footer make 40 rows.
        await(() -> rows(list).size() == 40);
        List<String> places = rows(list);
        assertEquals(END, places.get(39));
        // 40 distinct strings mean no place repeats across the two pages.
        assertEquals(40, new HashSet<>(places).size());
        // Row 38 is the last place above the footer. Scrolling to it first lays it out, so
        // findViewByPosition finds a view.
        list.scrollToPosition(38);
        shadowOf(getMainLooper()).idle();
        list.getLayoutManager().findViewByPosition(38).performClick();
        click(picker, R.id.le);
        await(() -> places.get(38).equals(text(screen, R.id.k4)));
        JsonObject office = record("addresses", "name", "公司");
        // The company slot keeps record id 2 and now holds the chosen title, an address line
        // starting with 成都市, and a latitude within 0.1 of 30.57.
        assertEquals(2, office.get("id").getAsInt());
        assertEquals(places.get(38), office.get("address").getAsString());
        assertTrue(office.get("address2").getAsString().startsWith("成都市"));
        assertEquals(30.57, office.get("lat").getAsDouble(), 0.1);
    }

    @Test
    public void leavingTheKeywordSearchChoosesNothingAndTheMapSearchesAgain() throws Exception {
        login();
        ChangeOrderLocationActivity screen = start(ChangeOrderLocationActivity.class);
        SearchAdressActivity picker = companyPicker(screen);
        RecyclerView list = picker.findViewById(R.id.f4);
        // a search that fails answers after it was left
        System.setProperty("amap.poi.file", "stubs/data/none.json");
        ((View) picker.findViewById(R.id.f1).getParent()).performClick();
        // The keyword field opens before the word is typed into it.
        shadowOf(getMainLooper()).idle();
        ((EditText) picker.findViewById(R.id.f0)).setText("区");
        picker.findViewById(R.id.lc).performClick();
        shadowOf(getMainLooper()).idle();
        // The failure toast still shows, although lc left keyword mode before the answer came.
        assertEquals("搜索失败，请稍后重试", lastToast());
        // Clearing the property restores normal search answers for the rest of the test.
        System.clearProperty("amap.poi.file");
        // a word typed, then search left: the map's next move lists the places around it
        type(picker, "区");
        click(picker, R.id.lc);
        click(picker, R.id.f3);
        // The nearby list is refreshed for the map's new position.
        await(() -> "环球中心地下停车场".equals(rows(list).get(0)));
        // a picked place's list pages no nearby places onto it
        RecyclerView found = type(picker, "区");
        found.getLayoutManager().findViewByPosition(1).performClick();
        shadowOf(getMainLooper()).idle();
        List<String> picked = rows(list);
        // The picked keyword place appears at row 1 of the nearby list.
        assertEquals("天府软件园A区", picked.get(1));
        scrollToEnd(list);
        // The snapshot taken before scrolling still matches, so no page was added.
        assertEquals(picked, rows(list));
        // the first place of a word left unpicked is not chosen
        type(picker, "区");
        click(picker, R.id.lc);
        click(picker, R.id.le);
        // The slot gets the place picked earlier, not the first place of the word that was left.
        await(() -> "天府软件园A区".equals(text(screen, R.id.k4)));
    }

    @Test
    public void keywordResultsLoadMorePagesAndAWordWithNoPlaceFindsNothing() throws Exception {
        login();
        EventBus.getDefault().postSticky(new LocationChosenEvent(null));
        SearchAdressActivity picker = start(SearchAdressActivity.class);
        RecyclerView found = type(picker, "区");
        // The first keyword page is full: 20 places and the MORE footer.
        assertEquals(21, rows(found).size());
        assertEquals(MORE, rows(found).get(20));
        scrollToEnd(found);
        // The second page is also full, and 20 items keep hasMore true in showResults, giving 40
        // places and a footer still reading MORE.
        await(() -> rows(found).size() == 41);
        scrollToEnd(found);
        // The third page has 5 places, fewer than 20, so hasMore turns false: 45 places plus the
        // END footer.
        await(() -> rows(found).size() == 46);
        assertEquals(END, rows(found).get(45));
        // 46 distinct rows mean no place repeats across the three pages.
        assertEquals(46, new HashSet<>(rows(found)).size());
        // A word with no places gives an empty page, leaving only the END footer.
        assertEquals(Arrays.asList(END), rows(type(picker, "区区")));
    }
}
