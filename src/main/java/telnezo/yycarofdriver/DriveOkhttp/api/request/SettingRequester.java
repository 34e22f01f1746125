package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.CarInfoView;

public interface SettingRequester {
    void updateSetting(int isAuth, String avatar, boolean settingType, LifecycleProvider provider, CarInfoView callback);
}
