/*
 * Lets a driver view and change four saved places, shown as the family, company and two extra
 * slots. initData sets up the title bar and fetches the saved list. Each returned entry whose name
 * matches one of four string resources fills that slot's id, coordinates and text views. A choose
 * button records which slot (1 to 4) was picked and opens a search screen. An AddressSelectedEvent
 * then delivered on the main thread is saved to the server for that slot, and a successful save
 * reloads the whole list.
 */
package telnezo.yycarofdriver.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.services.core.LatLonPoint;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import telnezo.yycarofdriver.AMap.LocationManager;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.DefaultAddressInfo;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.MyReceiveBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.SearchCollectionBean;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.SearchCollectionPresenter;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.LocationPresenter;
import telnezo.yycarofdriver.DriveOkhttp.api.util.StatusMessages;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.SearchCollectionCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.EditLocationCallback;
import telnezo.yycarofdriver.Event.LocationChosenEvent;
import telnezo.yycarofdriver.Event.AddressSelectedEvent;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.ShowView.ConfirmDialog;
import telnezo.yycarofdriver.Utils.ToastUtils;

@NBSInstrumented
public class MyLocationActivity extends CheckPermissionsActivity implements TraceFieldInterface {

    @BindView(R.id.nk)
    TextView titleImgCenter;
    @BindView(R.id.jb)
    ImageView titleImgLeft;
    @BindView(R.id.nl)
    ImageView titleImgRight;

    @BindView(R.id.k0)
    TextView familyTitle;
    @BindView(R.id.k1)
    TextView familyText;
    @BindView(R.id.k4)
    TextView companyTitle;
    @BindView(R.id.k5)
    TextView companyText;
    @BindView(R.id.k8)
    TextView otherOneTitle;
    @BindView(R.id.k9)
    TextView otherOneText;
    @BindView(R.id.kb)
    TextView otherTwoTitle;
    @BindView(R.id.kc)
    TextView otherTwoText;

    /**
     * Slot picked by the last choose tap, from 1 to 4. The value 0 means nothing has been picked
     * yet, and an incoming address is then discarded without saving.
     */
    private int selectedIndex = 0;
    /**
     * Server ids of the saved places, where indexes 0 to 3 match slots 1 to 4. An entry that no
     * load has filled holds the int default 0, and that 0 is sent as the id when saving.
     */
    private int[] addressIds;
    /**
     * Coordinates per slot, in the same order as addressIds. An entry stays null until a load
     * returns that slot, and chooseLocation passes it on even when it is null.
     */
    private LatLonPoint[] addressPoints;

    public MyLocationActivity() {
        addressIds = new int[4];
        addressPoints = new LatLonPoint[4];
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ab;
    }

    @Override
    protected void initData() throws Exception {
        initTitleBar();
        loadAddresses();
    }

    private void initTitleBar() {
        titleImgLeft.setImageResource(R.mipmap.ar);
        titleImgCenter.setText(getString(R.string.fo));
        titleImgRight.setVisibility(View.GONE);
    }

    /**
     * Requests the saved-places list and fills the matching slot for each returned entry. It runs
     * at start and again after every successful save, so the views follow the server's state.
     * Entries whose name matches none of the four slot names are ignored, and a later entry with
     * the same name overwrites the earlier one.
     */
    private void loadAddresses() {
        SearchCollectionPresenter searchCollectionRequest = new SearchCollectionPresenter(this, new SearchCollectionCallback() {
            @Override
            public void onNoNetwork() {
                ToastUtils.showTopToast(MyLocationActivity.this, getString(R.string.fu));
            }

            @Override
            public void onError(String message) {

            }

            @Override
            public void onSuccess(SearchCollectionBean searchCollectionBean) {
                // An empty list leaves all slots and views as they were.
                if (searchCollectionBean != null && searchCollectionBean.getData().size() > 0) {
                    for (DefaultAddressInfo address : searchCollectionBean.getData()) {

                        // Slots are told apart by comparing the entry's name with localized string
                        // resources, so a server name must equal one of those texts exactly to be
                        // shown.
                        if (address.getName().equals(getString(R.string.ai))) {
                            addressIds[0] = address.getId();
                            addressPoints[0] = new LatLonPoint(address.getLat(), address.getLng());

                            // The detail line is hidden when address2 is empty or null and shown
                            // otherwise; in both cases the main address goes into the title view.
                            if (TextUtils.isEmpty(address.getAddress2())) {
                                familyText.setVisibility(View.GONE);
                            } else {
                                familyText.setText(address.getAddress2());
                                familyText.setVisibility(View.VISIBLE);
                            }
                            familyTitle.setText(address.getAddress());
                        } else if (address.getName().equals(getString(R.string.dw))) {
                            addressIds[1] = address.getId();
                            addressPoints[1] = new LatLonPoint(address.getLat(), address.getLng());

                            if (TextUtils.isEmpty(address.getAddress2())) {
                                companyText.setVisibility(View.GONE);
                            } else {
                                companyTitle.setHint("");
                                companyText.setText(address.getAddress2());
                                companyText.setVisibility(View.VISIBLE);
                            }
                            companyTitle.setText(address.getAddress());
                        } else if (address.getName().equals(getString(R.string.fb))) {
                            addressIds[2] = address.getId();
                            addressPoints[2] = new LatLonPoint(address.getLat(), address.getLng());

                            if (TextUtils.isEmpty(address.getAddress2())) {
                                otherOneText.setVisibility(View.GONE);
                            } else {
                                otherOneTitle.setHint("");
                                otherOneText.setText(address.getAddress2());
                                otherOneText.setVisibility(View.VISIBLE);
                            }
                            otherOneTitle.setText(address.getAddress());
                        } else if (address.getName().equals(getString(R.string.fc))) {
                            addressIds[3] = address.getId();
                            addressPoints[3] = new LatLonPoint(address.getLat(), address.getLng());

                            if (TextUtils.isEmpty(address.getAddress2())) {
                                otherTwoText.setVisibility(View.GONE);
                            } else {
                                otherTwoTitle.setHint("");
                                otherTwoText.setText(address.getAddress2());
                                otherTwoText.setVisibility(View.VISIBLE);
                            }
                            otherTwoTitle.setText(address.getAddress());
                        }

                    }
                }
            }

            @Override
            public void onFailure(String message) {
                // A failure result opens LoginActivity and leaves this screen unfinished
                // underneath it.
                startActivity(new Intent(MyLocationActivity.this, LoginActivity.class));
            }

            @Override
            public void onMessage(String message) {
                ToastUtils.showTopToast(MyLocationActivity.this, message);
            }

            @Override
            public void onErrorDetail(String text, String message) {
                ToastUtils.showTopToast(MyLocationActivity.this, message);
            }

            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }

        });
        searchCollectionRequest.fetchSearchCollection();
    }

    /**
     * Runs on the main thread because the save shows a loading dialog and toasts. The switch maps
     * the 1-based selectedIndex to a slot name and a 0-based array index; for example, 3 becomes
     * R.string.fb with index 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNewLocaInfo(AddressSelectedEvent addressSelectedEvent) {
        switch (selectedIndex) {
            case 1:
                saveAddress(addressSelectedEvent, getString(R.string.ai), 0);
                break;
            case 2:
                saveAddress(addressSelectedEvent, getString(R.string.dw), 1);
                break;
            case 3:
                saveAddress(addressSelectedEvent, getString(R.string.fb), 2);
                break;
            case 4:
                saveAddress(addressSelectedEvent, getString(R.string.fc), 3);
                break;
        }
        // The sticky event is removed whether or not a slot was selected, so the same address is
        // not delivered again to a later subscriber.
        EventBus.getDefault().removeStickyEvent(addressSelectedEvent);
    }

    /**
     * Sends the picked place to the server for one slot. The second address argument joins region
     * and detail with no separator, and addressIds[index] supplies that slot's existing id. On
     * success it shows the server message and reloads the list.
     */
    private void saveAddress(AddressSelectedEvent addressSelectedEvent, String name, int index) {
        LocationPresenter locationPresenter = new LocationPresenter(this, new EditLocationCallback() {
            @Override
            public void onNoNetwork() {
                ToastUtils.showTopToast(MyLocationActivity.this, getString(R.string.fu));
            }

            @Override
            public void onError(String message) {
                ToastUtils.showTopToast(MyLocationActivity.this, StatusMessages.getStatusText(message));
            }

            @Override
            public void onRequestStart() {
                // The loading dialog shown here is hidden again in onRequestEnd.
                showLoading(getString(R.string.f8));
            }

            @Override
            public void onSuccess(DriverBaseData driverBaseData) {
                ToastUtils.showCustomToast(MyLocationActivity.this, driverBaseData.getMessage());
                // Reloading rereads all four slots from the server instead of updating only the
                // edited one.
                loadAddresses();
            }

            @Override
            public void onFailure(String message) {
                startActivity(new Intent(MyLocationActivity.this, LoginActivity.class));
            }

            @Override
            public void onMessage(String message) {
                ToastUtils.showTopToast(MyLocationActivity.this, message);
            }

            @Override
            public void onErrorDetail(String text, String message) {
                ToastUtils.showTopToast(MyLocationActivity.this, message);
            }

            @Override
            public void onRequestEnd() {
                hideLoading();
            }

        });
        locationPresenter.submitLocation(addressSelectedEvent.getTitle(), addressSelectedEvent.getRegion() + addressSelectedEvent.getDetail(), addressSelectedEvent.getLatitude(), addressSelectedEvent.getLongitude(), name, addressIds[index]);
    }

    public void TitleLeft(View view) {
        finish();
    }

    public void ChooseFamilyLocation(View view) {
    }

    public void ChooseCompanyLocation(View view) {
    }

    public void ChooseOtherOneLocation(View view) {
    }

    public void ChooseOtherTwoLocation(View view) {
    }

    /**
     * Each of the four choose handlers stores its 1-based slot number before calling
     * chooseLocation, which uses selectedIndex to pick the coordinates it passes on.
     */
    public void FamilyChoose(View view) {
        selectedIndex = 1;
        chooseLocation();
    }

    public void CompanyChoose(View view) {
        selectedIndex = 2;
        chooseLocation();
    }

    public void OtherOneChoose(View view) {
        selectedIndex = 3;
        chooseLocation();
    }

    public void OtherTwoChoose(View view) {
        selectedIndex = 4;
        chooseLocation();
    }

    /**
     * If location services are off, only the settings prompt appears, and selectedIndex stays set,
     * so an address that arrives later is still saved to that slot. Otherwise the slot's stored
     * point, which may be null, is posted as a sticky event before the search screen starts, so
     * the bus already holds it when that screen opens.
     */
    private void chooseLocation() {
        if (!LocationManager.getInstance().isLocationEnabled(this)) {
            showPermissionDialog();
        } else {
            // Subtracting 1 turns the slot number into an array index. This line is reached only
            // from the four handlers that set 1 to 4, so the index is never -1.
            EventBus.getDefault().postSticky(new LocationChosenEvent(addressPoints[selectedIndex - 1]));
            startActivity(new Intent(MyLocationActivity.this, SearchAdressActivity.class));
        }
    }

    private void showPermissionDialog() {
        // The confirm button opens the system location settings; onCancel does nothing further.
        ConfirmDialog confirmDialog = new ConfirmDialog(this, false, false, R.mipmap.a_,
                getString(R.string.g0), getString(R.string.g1), getString(R.string.ev),
                new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        openLocationSettings();
                    }
                });

        confirmDialog.show();
    }

    @Override
    protected void onMessageReceived(MyReceiveBean myReceiveBean) {
        showOrderHint(myReceiveBean);
        super.onMessageReceived(myReceiveBean);
    }

/** Instrumentation code, don't modify */

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Starts a trace named after this class once the superclass onCreate has returned.
		NBSTraceEngine.startTracing(this.getClass().getName());
	}

	@Override
	/**  Instrumentation code, don't modify  **/
	public void onPostCreate(Bundle bundle) {
		com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
		super.onPostCreate(bundle);
	}

	@Override
	/**  Instrumentation code, don't modify  **/
	public void onPostResume() {
		com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
		super.onPostResume();
	}

	@Override
	public void onStart() {
		// Reports the start to the application state monitor before the superclass handles
		// onStart; onStop reports the stop in the same way.
		com.networkbench.agent.impl.background.NBSApplicationStateMonitor.getInstance().activityStarted(this
				.getClass().getName());
		/**Instrumentation code, don't modify*/
		super.onStart();
	}

	@Override
	public void onStop() {
		NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
		super.onStop();
	}
}
