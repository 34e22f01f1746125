/*
 * Shows a filter popup with three groups of choices: a type (all, "0" or "1"), an amount (5000,
 * 10000 or 20000) and a four-column grid of seven items whose ids are "1" to "7". The constructor
 * seeds the fields from its arguments and copies them into the selected state of the image views.
 * Clicks then change filterType and filterAmount, while the grid adapter reports item taps back
 * through onItemSelected and onItemDeselected into selectedItems. Reset restores the defaults
 * without notifying anyone. Confirm dismisses the popup and hands the amount, the type, the joined
 * unchosen ids and the joined chosen ids to FilterSelectListener. showAt toggles: it shows the
 * popup under an anchor or, if it is already showing, unbinds and hides it.
 */
package telnezo.yycarofdriver.ShowView;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.List;

import telnezo.yycarofdriver.Adapter.ShowFilterAdapter;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.RecyclerViewUtils.MySpaceItemDecoration;

@NBSInstrumented
public class FilterPopupWindow extends PopupWindow implements View.OnClickListener, ShowFilterAdapter.OnFilterSelectListener {
    /**
     * Views filled in by FilterPopupWindow_ViewBinding when the constructor calls
     * ButterKnife.bind; the Img views take clicks and carry the selected state, while the Text
     * views are only bound.
     */
    @BindView(R.id.h8)
    ImageView filterAllImg;
    @BindView(R.id.h9)
    TextView filterAllText;
    @BindView(R.id.h_)
    ImageView filterSingImg;
    @BindView(R.id.ha)
    TextView filterSingText;
    @BindView(R.id.hb)
    ImageView filterDoubleImg;
    @BindView(R.id.hc)
    TextView filterDoubleText;
    @BindView(R.id.hd)
    RecyclerView filterRecyclerView;
    @BindView(R.id.he)
    ImageView filter5Img;
    @BindView(R.id.hf)
    TextView filter5Text;
    @BindView(R.id.hg)
    ImageView filter10Img;
    @BindView(R.id.hh)
    TextView filter10Text;
    @BindView(R.id.hi)
    ImageView filter20Img;
    @BindView(R.id.hj)
    TextView filter20Text;
    @BindView(R.id.hk)
    TextView filterReset;
    @BindView(R.id.hl)
    TextView filterEnsure;
    @BindView(R.id.hm)
    View viewBack;
    /**
     * Holds the binding; the hide branch of showAt calls unbind, which sets every bound view field
     * back to null.
     */
    private final Unbinder unbinder;
    /**
     * Amount choice; the constructor overwrites this default with its argument, and only 5000,
     * 10000 and 20000 light up an image.
     */
    private int filterAmount = 20000;
    /**
     * Comma-separated ids given to the constructor; after confirm it holds the joined ids that
     * were not chosen, and reset sets it to null.
     */
    private String selectedIdsText;
    /**
     * Type choice: "0" and "1" select filterSingImg and filterDoubleImg, while null or any other
     * value counts as all.
     */
    private String filterType;
    private final ShowFilterAdapter filterAdapter;
    /**
     * Ids of chosen grid items as the strings "1" to "7", appended in the order they arrive; being
     * an ArrayList, it keeps an id twice if it is added twice.
     */
    private ArrayList<String> selectedItems;
    /**
     * Seven icons handed to the adapter; onItemSelected maps grid positions 0 to 5 to ids "2" to
     * "7" and position 6 to id "1".
     */
    private Integer[] filterIcons = {R.drawable.bp, R.drawable.bt, R.drawable.bs, R.drawable.bo, R.drawable.bn, R.drawable.br, R.drawable.bq};
    // 全部可选项，确认时去掉已选项后剩下未选项
    private List<String> unselectedItems;
    private FilterSelectListener listener;
    private View contentView;

    public FilterPopupWindow(Context context, String selectedIds, String selectedType, int amount, FilterSelectListener listener) {
        super(context);
        this.listener = listener;
        contentView = LayoutInflater.from(context).inflate(R.layout.bh, null);
        setContentView(contentView);

        // Binding must come after the inflation above and before any use of a view field below, or
        // those fields are still null.
        unbinder = ButterKnife.bind(this, contentView);

        this.selectedIdsText = selectedIds;
        this.filterType = selectedType;
        this.filterAmount = amount;

        initItems();

        // Created before the adapter so that adapter callbacks and applySelectedItems have a list
        // to fill.
        selectedItems = new ArrayList<>();
        // Four columns, so the seven icons fill one full row of four and a second row of three.
        filterRecyclerView.setLayoutManager(new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));
        filterRecyclerView.addItemDecoration(new MySpaceItemDecoration(context.getResources().getDimensionPixelOffset(R.dimen.dh)));
        filterAdapter = new ShowFilterAdapter(filterIcons, this, context);

        filterRecyclerView.setAdapter(filterAdapter);
        filterRecyclerView.setNestedScrollingEnabled(false);

        bindClicks();

        // These three steps copy the constructor arguments into view state; applySelectedItems
        // must run after the adapter exists because it passes the list to it.
        updateTypeSelection();

        updateAmountSelection();

        applySelectedItems();

        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(null);
        // The wrap-content height set here is replaced in showAt on some devices; the dialog
        // animation style is used for showing and hiding.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setAnimationStyle(android.R.style.Animation_Dialog);
    }

    /**
     * Builds the full id list "1" to "7", from which confirm later removes the chosen ids.
     */
    private void initItems() {
        unselectedItems = new ArrayList<>();
        unselectedItems.add("1");
        unselectedItems.add("2");
        unselectedItems.add("3");
        unselectedItems.add("4");
        unselectedItems.add("5");
        unselectedItems.add("6");
        unselectedItems.add("7");
    }

    /**
     * Compares only after a null check, so a null type falls through to the all choice.
     */
    private void updateTypeSelection() {
        if (filterType != null && filterType.equals("0"))
            selectType(filterSingImg, filterAllImg, filterDoubleImg);
        else if (filterType != null && filterType.equals("1"))
            selectType(filterDoubleImg, filterAllImg, filterSingImg);
        else
            selectType(filterAllImg, filterSingImg, filterDoubleImg);
    }

    /**
     * Parses the constructor's id string: for example, "2,,5" splits into "2", "", "5", and only
     * "2" and "5" are added. A null string skips the adapter call entirely.
     */
    private void applySelectedItems() {
        if (selectedIdsText != null) {
            String[] selectedIds = splitIds(selectedIdsText);
            for (String selectId : selectedIds) {
                if (!selectId.equals(""))
                    selectedItems.add(selectId);
            }

            filterAdapter.setFilterValues(selectedItems);
        }
    }

    /**
     * Any amount other than the three listed falls to the empty default and leaves all three
     * amount images as they were.
     */
    private void updateAmountSelection() {
        switch (filterAmount) {
            case 5000:
                selectAmount(filter5Img, filter10Img, filter20Img);
                break;
            case 10000:
                selectAmount(filter10Img, filter5Img, filter20Img);
                break;
            case 20000:
                selectAmount(filter20Img, filter10Img, filter5Img);
                break;
            default:
        }
    }

    /**
     * All nine clickable views route to onClick, which switches on the view id.
     */
    private void bindClicks() {
        filterAllImg.setOnClickListener(this);
        filterSingImg.setOnClickListener(this);
        filterDoubleImg.setOnClickListener(this);
        filter5Img.setOnClickListener(this);
        filter10Img.setOnClickListener(this);
        filter20Img.setOnClickListener(this);
        filterReset.setOnClickListener(this);
        filterEnsure.setOnClickListener(this);
        viewBack.setOnClickListener(this);
    }

    /**
     * Marks one image selected and clears the other two, so exactly one type image is selected
     * afterwards.
     */
    private void selectType(ImageView selectedImg, ImageView otherImg1, ImageView otherImg2) {
        selectedImg.setSelected(true);
        otherImg1.setSelected(false);
        otherImg2.setSelected(false);
    }

    /**
     * Same behaviour for the three amount images.
     */
    private void selectAmount(ImageView selectedImg, ImageView otherImg1, ImageView otherImg2) {
        selectedImg.setSelected(true);
        otherImg1.setSelected(false);
        otherImg2.setSelected(false);
    }

    @Override
    public void onClick(View v) {
        // The enter and exit calls bracket the whole switch, so the trace engine sees every click,
        // including clicks that match no case.
        NBSEventTraceEngine.onClickEventEnter(v, this);

        switch (v.getId()) {
            // selectType
            case R.id.h8:
                // null stands for the all type, matching the fallback in updateTypeSelection.
                filterType = null;
                selectType(filterAllImg, filterSingImg, filterDoubleImg);
                break;
            case R.id.h_:
                filterType = "0";
                selectType(filterSingImg, filterAllImg, filterDoubleImg);
                break;
            case R.id.hb:
                filterType = "1";
                selectType(filterDoubleImg, filterAllImg, filterSingImg);
                break;

            // selectAmount
            case R.id.he:
                filterAmount = 5000;
                selectAmount(filter5Img, filter10Img, filter20Img);
                break;
            case R.id.hg:
                filterAmount = 10000;
                selectAmount(filter10Img, filter5Img, filter20Img);
                break;
            case R.id.hi:
                filterAmount = 20000;
                selectAmount(filter20Img, filter5Img, filter10Img);
                break;

            // reset
            case R.id.hk:
                // Reset restores every default: no ids, all types, amount 20000, and no marks in
                // the adapter; the listener is not called.
                selectedIdsText = null;
                selectedItems.clear();

                filterType = null;

                filterAmount = 20000;

                filterAdapter.clearSelection();

                selectType(filterAllImg, filterSingImg, filterDoubleImg);
                selectAmount(filter20Img, filter5Img, filter10Img);
                break;

            // ensure
            case R.id.hl:
                // Confirm: for example, chosen ["2","5"] leaves unselectedItems as
                // "1","3","4","6","7", so the listener gets "1,3,4,6,7" as its third argument and
                // "2,5" as its fourth. removeAll drops every copy of a chosen id.
                dismiss();
                unselectedItems.removeAll(selectedItems);
                selectedIdsText = joinIds(unselectedItems);

                String selectedIds = joinIds(selectedItems);

                // listener is called without a null check, so the constructor needs a non-null
                // listener.
                listener.onFilterConfirmed(filterAmount, filterType, selectedIdsText, selectedIds);

                break;

            // The back view only hides the popup; nothing is reported to the listener.
            case R.id.hm:
                dismiss();
                break;

            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * String.split drops trailing empty pieces but keeps empty ones in the middle, and
     * applySelectedItems filters those out.
     */
    private String[] splitIds(String selectedIdsText) {
        return selectedIdsText.split(",");
    }

    /**
     * Joins the non-empty ids with commas and no trailing separator; for example, ["2","","5"]
     * gives "2,5", and an empty list gives an empty string.
     */
    private String joinIds(List<String> ids) {

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ids.size(); i++) {
            if (!ids.get(i).equals("")) {
                if (sb.length() <= 0) {
                    sb.append(ids.get(i));
                } else {
                    sb.append("," + ids.get(i));
                }
            }
        }

        return sb.toString();
    }

    /**
     * If the popup is hidden, shows it below view with a topMargin gap; otherwise it unbinds and
     * dismisses, after which the view fields are null.
     */
    public void showAt(View view, int topMargin) {
        if (!isShowing()) {
            // From API 24 on, devices whose Build.BRAND equals the literal here get an absolute
            // placement instead of showAsDropDown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if ("HUAWEI".equals(Build.BRAND)) {
                    int[] location = new int[2];
                    view.getLocationOnScreen(location); // 获取view在屏幕上的位置
                    // From API 25, the height is cut to the screen space below the anchor: with
                    // screen height 1920, anchor top 200, anchor height 100 and topMargin 10, it
                    // becomes 1920 - 200 - 100 - 10 = 1610.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                        //获取屏幕的高度
                        int maxHeight = ((WindowManager) getContentView().getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
                        //设置PopupWindow的高度为view下方剩余的屏幕高度
                        setHeight(maxHeight - location[1] - view.getHeight() - topMargin);
                    }

                    // Places the window at the anchor's bottom plus topMargin in screen
                    // coordinates, which is 310 in the example above, using the same x of -1 as
                    // the drop-down calls.
                    showAtLocation(view, Gravity.NO_GRAVITY, -1, location[1] + view.getHeight() + topMargin);
                } else {
                    showAsDropDown(view, -1, topMargin);
                }
            } else {
                showAsDropDown(view, -1, topMargin);
            }
            // Applies the window attributes set above to the window that is now showing.
            update();
        } else {
            unbinder.unbind();
            dismiss();
        }
    }

    @Override
    public void onItemSelected(int position) {
        // Positions 0 to 5 map to ids "2" to "7" (position 3 gives "5"); position 6 and any higher
        // position map to "1".
        if (position < 6) {
            selectedItems.add(String.valueOf(position + 2));
        } else {
            selectedItems.add(String.valueOf(1));
        }
    }

    @Override
    public void onItemDeselected(int position) {
        // Uses the same mapping as onItemSelected and removes only the first matching id string.
        if (position < 6) {
            selectedItems.remove(String.valueOf(position + 2));
        } else {
            selectedItems.remove(String.valueOf(1));
        }
    }

    /**
     * Implemented by the caller to receive the confirmed choices; the third argument carries the
     * comma-joined ids that were not chosen, and the fourth carries the chosen ones.
     */
    public interface FilterSelectListener {
        void onFilterConfirmed(int amount, String selectedType, String selectedIdsText, String selectedIds);
    }
}
