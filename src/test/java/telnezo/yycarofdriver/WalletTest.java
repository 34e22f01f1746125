/*
 * Tests the wallet, its income and withdrawal lists, applying for a withdrawal and the payout
 * account against the stub server's data. wallet starts MyPurseActivity and waits for the expected
 * undrawn sum. list taps a wallet view or its row and waits until the opened list stops
 * refreshing. items reads the plate and status of the item rows. The tests change server data
 * under its lock before or during a screen to steer what it loads, then check both the screen and
 * the server's records.
 */
package telnezo.yycarofdriver;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import telnezo.yycarofdriver.Activity.DrawDInfoActivity;
import telnezo.yycarofdriver.Activity.EditAccountActivity;
import telnezo.yycarofdriver.Activity.MyPurseActivity;
import telnezo.yycarofdriver.Activity.OrderAnnualInfoActivity;
import telnezo.yycarofdriver.Activity.WithDrawOrderListActivity;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.WithDrawOrderInfoBean;
import telnezo.yycarofdriver.Utils.SharedPrefs;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J16 wallet, J17 income / withdrawal lists and apply, J18 a withdrawal's detail, J19 the payout account. */
public class WalletTest extends AppTest {

    /** The wallet once loaded. */
    private static MyPurseActivity wallet(String undrawn) throws Exception {
        MyPurseActivity a = start(MyPurseActivity.class);
        // The undrawn sum in ea appearing shows that the wallet data has arrived.
        await(() -> text(a, R.id.ea).equals(undrawn));
        return a;
    }

    /** A tap on a wallet row (the view holding id, or its row), then the list screen it opens, loaded. */
    private static WithDrawOrderListActivity list(MyPurseActivity wallet, int id, boolean row) throws Exception {
        View v = wallet.findViewById(id);
        (row ? (View) v.getParent() : v).performClick();
        WithDrawOrderListActivity l = follow(wallet, WithDrawOrderListActivity.class);
        // The refresh indicator turning off means the load has ended, whether it succeeded or
        // failed.
        await(() -> !((SwipeRefreshLayout) l.findViewById(R.id.fm)).isRefreshing());
        return l;
    }

    /** The list's item rows: plate and status of each. */
    private static List<String> items(WithDrawOrderListActivity l) {
        List<String> out = new ArrayList<>();
        for (View row : shownRows((RecyclerView) l.findViewById(R.id.fn)))
            if (row.findViewById(R.id.d6) != null) out.add(text(row, R.id.d6) + " " + text(row, R.id.d8));
        return out;
    }

    @Test
    public void walletShowsTheSumsOpensEachListAndUpdatesTheBoundAccount() throws Exception {
        login();
        MyPurseActivity a = wallet("80.0");
        assertEquals("230.0 60.0 90.0", text(a, R.id.ed) + " " + text(a, R.id.ee) + " " + text(a, R.id.ef));
        assertEquals("已绑定 支付宝: 13800000000", text(a, R.id.eb) + " " + text(a, R.id.eg) + text(a, R.id.ei));
        assertTrue(a.findViewById(R.id.ek).isEnabled());
        int[] rows = {R.id.ed, R.id.ee, R.id.ef};   // "00" (the button ek): see the apply tests
        for (int i = 0; i < 3; i++) {
            ((View) a.findViewById(rows[i]).getParent()).performClick();
            started(a, WithDrawOrderListActivity.class);
            // The rows ed, ee and ef open the list with a sticky WithDrawOrderInfoBean of type
            // "0", "01" and "02", in that order.
            assertEquals(new String[]{"0", "01", "02"}[i], EventBus.getDefault().getStickyEvent(WithDrawOrderInfoBean.class).getType());
        }

        // a bound account is changed to a WeChat one (PUT update; the stub refuses a second add)
        click(a, R.id.ej);
        EditAccountActivity edit = follow(a, EditAccountActivity.class);
        // Tapping the current type opens a popup. Its gp and then gs taps switch the account to
        // WeChat, as the later assertion shows.
        tap(edit, "支付宝");
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.gp).performClick();
        popup.findViewById(R.id.gs).performClick();
        ((EditText) edit.findViewById(R.id.dh)).setText("wx_liu_8899");
        click(edit, R.id.di);
        await(edit::isFinishing);
        await(() -> text(a, R.id.ei).equals("wx_liu_8899"));
        assertEquals("微信: wx_liu_8899 WeChat", text(a, R.id.eg) + text(a, R.id.ei) + " " + record("accounts", "uid", "10001").get("typeCode").getAsString());
        // A single account record remains, so the binding was updated in place.
        assertEquals(1, server.data().getAsJsonArray("accounts").size());
    }

    @Test
    public void bindingAnAccountThenApplyingMovesTheSumsAndListsTheNewRecord() throws Exception {
        // Removing the only account makes the wallet show 未绑定 and disables ek. Paying C3003 adds
        // 80, so undrawn becomes 160.0.
        synchronized (server) { server.data().getAsJsonArray("accounts").remove(0); }
        server.pay("C3003");   // a second undrawn order: 80 more
        login();
        SharedPrefs.getInstance().put("realName", "张师傅");
        MyPurseActivity a = wallet("160.0");
        assertEquals("未绑定", text(a, R.id.eb));
        assertFalse(a.findViewById(R.id.ek).isEnabled());

        click(a, R.id.ej);
        EditAccountActivity edit = follow(a, EditAccountActivity.class);
        assertEquals("张师傅", text(edit, R.id.dg));
        // DriverNameTips is called directly with a null view and shows a dialog. Submit (di) stays
        // disabled while no account has been entered.
        edit.DriverNameTips(null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(edit.findViewById(R.id.di).isEnabled());
        ((EditText) edit.findViewById(R.id.dh)).setText("13911112222");
        click(edit, R.id.di);
        await(edit::isFinishing);
        assertEquals("13911112222", server.data().getAsJsonArray("accounts").get(0).getAsJsonObject().get("account").getAsString());
        await(() -> a.findViewById(R.id.ek).isEnabled());   // the wallet reloaded on RefreshEvent

        WithDrawOrderListActivity l = list(a, R.id.ek, false);
        assertEquals("申请提现", text(l, R.id.nk));
        assertEquals("[沪B67890 待提现, 沪A12345 待提现]", items(l).toString());
        assertEquals(View.VISIBLE, l.findViewById(R.id.fo).getVisibility());
        click(l, R.id.fo);
        // Applying sets both incomes to "01". The wallet then shows 0.0 undrawn and 220.0 frozen,
        // which is the 60.0 before plus 80 + 80.
        assertEquals("提现申请已提交 提现申请已提交", resultDialog());
        assertEquals("01 01", record("incomes", "orderNo", "C3003").get("status").getAsString() + " "
                + record("incomes", "orderNo", "C3005").get("status").getAsString());
        await(() -> text(a, R.id.ea).equals("0.0") && text(a, R.id.ee).equals("220.0"));
        clickDialog(R.id.ji);
        assertTrue(l.isFinishing());
        EventBus.getDefault().unregister(l);   // destroyed, as a finished screen is

        WithDrawOrderListActivity frozen = list(a, R.id.ee, true);
        // The frozen list now holds three items: the earlier 60.0 record plus the two just applied
        // for.
        assertEquals(3, items(frozen).size());
        assertTrue(items(frozen).contains("沪A12345 提现中"));
    }

    @Test
    public void applyingForAnOrderAlreadyAppliedForIsRefused() throws Exception {
        login();
        MyPurseActivity a = wallet("80.0");
        WithDrawOrderListActivity l = list(a, R.id.ek, false);
        assertEquals("[沪A12345 待提现]", items(l).toString());
        int draws = server.data().getAsJsonArray("draws").size();
        synchronized (server) { record("incomes", "orderNo", "C3005").addProperty("status", "01"); }   // applied for meanwhile, elsewhere
        click(l, R.id.fo);
        assertEquals("提现失败 可提现金额不足", resultDialog());
        // The draws count is unchanged, so the refused application recorded nothing on the server.
        assertEquals(draws, server.data().getAsJsonArray("draws").size());
        clickDialog(R.id.ji);
        await(() -> items(l).isEmpty());   // reloaded: nothing left to draw
        assertFalse(l.isFinishing());
    }

    @Test
    public void confirmingBeforeTheListLoadedLoadsItInsteadOfApplying() throws Exception {
        login();
        MyPurseActivity a = wallet("80.0");
        // The list opened offline fails to load and shows the toast. After the network returns,
        // the first confirm only loads the list, which is why the status stays "00", and the
        // second confirm applies.
        network(false);
        WithDrawOrderListActivity l = list(a, R.id.ek, false);
        assertEquals("网络不可用，请检查网络", lastToast());
        network(true);
        click(l, R.id.fo);
        await(() -> items(l).equals(asList("沪A12345 待提现")));
        assertEquals("00", record("incomes", "orderNo", "C3005").get("status").getAsString());
        click(l, R.id.fo);
        assertEquals("提现申请已提交 提现申请已提交", resultDialog());
    }

    @Test
    public void aRecordsDetailShowsItsStatusAndOpensItsOrder() throws Exception {
        login();
        SharedPrefs.getInstance().put("realName", "张师傅");
        WithDrawOrderListActivity l = list(wallet("80.0"), R.id.ee, true);
        assertEquals("[沪B67890 提现中]", items(l).toString());
        shownRows((RecyclerView) l.findViewById(R.id.fn)).get(1).performClick();
        DrawDInfoActivity d = follow(l, DrawDInfoActivity.class);
        await(() -> text(d, R.id.d8).equals("提现中"));
        assertEquals("沪B67890 60.0", text(d, R.id.d6) + " " + text(d, R.id.d7));
        // The double spaces are part of the expected text.
        assertEquals("提现账户:  支付宝13800000000  张师傅", text(d, R.id.db));
        assertEquals("查看年检订单", text(d, R.id.dc));
        click(d, R.id.dc);
        // dc opens the record's order A4003, which is why the next started screen is
        // OrderAnnualInfoActivity.
        assertEquals("A4003 3", openedOrder());
        started(d, OrderAnnualInfoActivity.class);
    }
}
