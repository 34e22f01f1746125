/*
 * Starts wallet screens directly with the sticky events they read (WalletInfo, AccountBean and
 * WithDrawSuccessEvent) and checks what they show. The data comes from those events and from the
 * stub server's records. rows flattens each shown list row into the texts of chosen views, so a
 * whole list can be compared as one string.
 */
package telnezo.yycarofdriver;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import telnezo.yycarofdriver.Activity.DrawDInfoActivity;
import telnezo.yycarofdriver.Activity.DrawDetailsActivity;
import telnezo.yycarofdriver.Activity.FreezeInfoActivity;
import telnezo.yycarofdriver.Activity.SystemMessageActivity;
import telnezo.yycarofdriver.Activity.TotalRevenueActivity;
import telnezo.yycarofdriver.Activity.WithDrawActivity;
import telnezo.yycarofdriver.Activity.WithDrawSuccessActivity;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.AccountBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.WalletInfo;
import telnezo.yycarofdriver.Event.WithDrawSuccessEvent;
import telnezo.yycarofdriver.Utils.DateUtils;

import static org.junit.Assert.assertEquals;

/** The wallet screens nothing opens: each shows its data when started with what it reads. */
public class UnreachedWalletScreensTest extends AppTest {

    /**
     * One parsed WalletInfo shared by both tests. Its 230.0 total and 80.0 undrawn sum are what
     * the screens show.
     */
    private static final WalletInfo WALLET = new Gson().fromJson("{\"totalMoney\": 230.0, \"undrawnMoney\": 80.0}", WalletInfo.class);

    /** Each shown row's texts of the given views, joined by spaces. */
    private static List<String> rows(Activity a, int list, int... ids) {
        List<String> out = new ArrayList<>();
        for (View row : shownRows((RecyclerView) a.findViewById(list))) {
            StringBuilder sb = new StringBuilder();
            // The texts are joined with single spaces, and no separator goes before the first
            // text. For (applynow_money, applynow_account, applynow_status) this gives "80.0
            // 13800000000 待提现". An empty first text leaves no space before the second.
            for (int id : ids) sb.append(sb.length() == 0 ? "" : " ").append(text(row, id));
            out.add(sb.toString());
        }
        return out;
    }

    @Test
    public void incomeListsShowTheServersRecords() throws Exception {
        login();
        // WalletInfo must be sticky before the start. The title reads its total as "总收入(230.0)".
        EventBus.getDefault().postSticky(WALLET);
        TotalRevenueActivity total = start(TotalRevenueActivity.class);
        assertEquals("总收入(230.0)", text(total, R.id.nk));
        // The list loads asynchronously, so the test waits for the row count before comparing the
        // full texts.
        await(() -> rows(total, R.id.fi, R.id.jn).size() == 3);
        assertEquals("[沪A12345 80.0, 沪B67890 60.0, 沪C24680 90.0]", rows(total, R.id.fi, R.id.jn, R.id.jp).toString());

        FreezeInfoActivity freeze = start(FreezeInfoActivity.class);
        await(() -> rows(freeze, R.id.freeze_recyclerView, R.id.ip).size() == 1);
        assertEquals("[沪B67890 60.0]", rows(freeze, R.id.freeze_recyclerView, R.id.ip, R.id.ir).toString());

        DrawDetailsActivity details = start(DrawDetailsActivity.class);
        assertEquals("提现明细", text(details, R.id.title_img_center));
        await(() -> rows(details, R.id.details_RecyclerView, R.id.applynow_money).size() == 3);
        assertEquals("[80.0 13800000000 待提现, 60.0 13800000000 提现中, 90.0 13800000000 提现成功]",
                rows(details, R.id.details_RecyclerView, R.id.applynow_money, R.id.applynow_account, R.id.applynow_status).toString());
        // Tapping the second record (60.0, 提现中) opens DrawDInfoActivity, which loads that record
        // itself.
        shownRows(details.findViewById(R.id.details_RecyclerView)).get(1).findViewById(R.id.applynow_layout).performClick();
        DrawDInfoActivity record = follow(details, DrawDInfoActivity.class);
        await(() -> text(record, R.id.d8).equals("提现中"));
        assertEquals("沪B67890 60.0", text(record, R.id.d6) + " " + text(record, R.id.d7));
    }

    @Test
    public void withdrawalScreensShowWhatTheyAreGiven() {
        EventBus.getDefault().postSticky(WALLET);
        EventBus.getDefault().postSticky(new AccountBean("13800000000", "AliPay", "支付宝", "张师傅"));
        WithDrawActivity draw = start(WithDrawActivity.class);
        // The account type AliPay is shown as 支付宝, together with the 80.0 undrawn sum from WALLET.
        assertEquals("支付宝: 13800000000 80.0", text(draw, R.id.db) + " " + text(draw, R.id.fl));

        // The end date is three days ahead (3 × 86400000 ms). The expected text comes from
        // DateUtils.formatDate itself, so the assertion follows the app's date format.
        long end = System.currentTimeMillis() + 3 * 86400000L;
        EventBus.getDefault().postSticky(new WithDrawSuccessEvent("160.0", String.valueOf(end), "AliPay", "13800000000"));
        WithDrawSuccessActivity success = start(WithDrawSuccessActivity.class);
        assertEquals("支付宝账户: 13800000000 160.0 " + DateUtils.formatDate(end), text(success, R.id.fp) + " " + text(success, R.id.fq) + " " + text(success, R.id.fr));

        assertEquals("系统消息", text(start(SystemMessageActivity.class), R.id.title_img_center));
    }
}
