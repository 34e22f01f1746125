package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.BankListener;

public interface BankRequester {
    void bindBank(String driverId, String accountNumber, LifecycleProvider provider, BankListener listener);
}
