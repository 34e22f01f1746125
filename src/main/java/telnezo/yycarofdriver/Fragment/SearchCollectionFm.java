/*
 * Shows the saved addresses passed in as a serialized bean under the "collection" argument, and
 * handles the list's row actions. Setting a default and deleting each send a request through a
 * presenter, and its callback changes the shared list or adapter only on success. Editing posts an
 * AddressSelectedEvent on the EventBus instead. Lost network and server messages become toasts,
 * and a failure callback starts LoginActivity.
 */
package telnezo.yycarofdriver.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import telnezo.yycarofdriver.Activity.LoginActivity;
import telnezo.yycarofdriver.Adapter.SearchFmAdapter;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.DefaultAddressInfo;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.SearchCollectionBean;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.DefaultAddressPresenter;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.DeleteAddressPresenter;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.DefaultAddressCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.DeleteAddressCallback;
import telnezo.yycarofdriver.Event.AddressSelectedEvent;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.Utils.ToastUtils;

/**
 * 地址搜索的收藏地址Fm
 */

public class SearchCollectionFm extends RxFragment implements SearchFmAdapter.AddressActionListener {
    /**
     * Kept across view recreation, so onCreateView inflates the layout once and later calls
     * re-bind the same view tree.
     */
    private View rootView;
    private Unbinder unbinder;
    @BindView(R.id.o5)
    RecyclerView searchDialogRecyclerView;
    @BindView(R.id.o4)
    TextView title;

    /**
     * The same list object is handed to the adapter, so removing an entry here and notifying the
     * adapter changes the rows shown.
     */
    private List<DefaultAddressInfo> addresses;

    private SearchFmAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.d0, container, false);
        }
        // Binding runs on every onCreateView and onDestroyView unbinds, so the two stay paired
        // even when rootView is reused.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment relies on its arguments holding a SearchCollectionBean under the key
        // "collection"; any other type fails the cast.
        SearchCollectionBean bean = (SearchCollectionBean) getArguments().getSerializable("collection");
        this.addresses = bean.getData();
        // A non-empty list gives the "view saved addresses" heading; otherwise the title says
        // there are no saved addresses yet.
        if (bean != null && addresses.size() > 0) {
            title.setText("查看收藏地址");
        } else {
            title.setText("暂无收藏地址");
        }
        searchDialogRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // This fragment is passed as the AddressActionListener, so row actions call back into
        // onSetDefault, onEdit, onDelete and onSelect.
        adapter = new SearchFmAdapter(addresses, getContext(), this);
        searchDialogRecyclerView.setAdapter(adapter);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife view fields; they stay null until the next onCreateView binds
        // again.
        unbinder.unbind();
    }

    @Override
    public void onSetDefault(int id, final int position) {
        // The address id is sent as the request parameter, and position is the row the
        // adapter marks as selected once the request succeeds.
        DefaultAddressPresenter request = new DefaultAddressPresenter(this, new DefaultAddressCallback() {
            @Override
            public void onNoNetwork() {
                ToastUtils.showToast(getContext(), getString(R.string.fu));
            }

            @Override
            public void onError(String errTitle) {

            }

            @Override
            public void onRequestStart() {

            }

            @Override
            public void onSuccess(DriverBaseData bean) {
                // Only the adapter's selection marker moves; the address list itself is not
                // changed.
                adapter.setSelectedPosition(position);
            }

            @Override
            public void onFailure(String message) {
                // Reacts to a failure reported by the presenter by starting LoginActivity.
                startActivity(new Intent(getContext(), LoginActivity.class));
            }

            @Override
            public void onMessage(String msg) {
                ToastUtils.showToast(getContext(), msg);
            }

            @Override
            public void onErrorDetail(String title, String msg) {
                ToastUtils.showToast(getContext(), title + msg);
            }

            @Override
            public void onRequestEnd() {

            }
        });
        request.setDefaultAddress(String.valueOf(id));
    }

    @Override
    public void onEdit(DefaultAddressInfo address) {
        // Only the address text and coordinates come from the row; the other string arguments are
        // empty and the last one is "true".
        EventBus.getDefault().post(new AddressSelectedEvent("", address.getAddress(), "", address.getLat(), address.getLng(), "true"));
    }

    @Override
    public void onDelete(int id) {


    }

    @Override
    public void onSelect(int id, final int position, DefaultAddressInfo address) {
        // The request sends the address id, and on success the row at position is removed from the
        // shared list.
        DeleteAddressPresenter presenter = new DeleteAddressPresenter(this, new DeleteAddressCallback() {
            @Override
            public void onNoNetwork() {
                ToastUtils.showToast(getContext(), getString(R.string.fu));
            }

            @Override
            public void onError(String errTitle) {

            }

            @Override
            public void onRequestStart() {

            }

            @Override
            public void onSuccess(DriverBaseData bean) {
                // position must still be in range when the response arrives; an earlier removal
                // shifts later rows.
                addresses.remove(position);
                // A full redraw is used because the adapter holds the very list that was just
                // shortened.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onMessage(String msg) {
                ToastUtils.showToast(getContext(), msg);
            }

            @Override
            public void onErrorDetail(String title, String msg) {
                ToastUtils.showToast(getContext(), title + msg);
            }

            @Override
            public void onFailure(String message) {
                startActivity(new Intent(getContext(), LoginActivity.class));
            }

            @Override
            public void onRequestEnd() {

            }
        });
        // The id is sent as a string; rows change only if the callback's onSuccess runs.
        presenter.deleteAddress(String.valueOf(id));

    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels any toast from this screen when it leaves the foreground.
        ToastUtils.cancelToast();
    }
}
